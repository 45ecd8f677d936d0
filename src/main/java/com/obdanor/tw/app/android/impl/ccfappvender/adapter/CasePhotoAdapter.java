/*
 * Shows case photos grouped by upload entry. Each outer row holds one FILE_LIST, showing its
 * FILE_DT text and a nested three-column grid of its FILES drawn by a CasePhotoItemAdapter. Each
 * ViewHolder builds its inner adapter once, and onBindViewHolder swaps in the row's FILES with
 * update. It also installs a listener that turns an inner click into a local path under the files
 * directory, "Case" and the case id, and passes that path to this adapter's listener through
 * onPhotoClick. Clicks on the outer row itself go through onClick and onItemClick, using the
 * position tag.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.databinding.CaseItemPhotoListBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.OnItemClickListener;
import com.obdanor.tw.app.android.impl.ccfappvender.model.FileData;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CasePhotoAdapter extends RecyclerView.Adapter<CasePhotoAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<FileData.FILE_LIST> photoItemList;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Case id used as the folder name in built paths and handed to every inner adapter.
     */
    private String Case_ID;
    private File caseFolder;
    private String filesPath;

    public CasePhotoAdapter(Context mContext, List<FileData.FILE_LIST> photoItemList,String case_id) {
        this.mContext = mContext;
        this.photoItemList = photoItemList;
        this.Case_ID = case_id;
        this.filesPath = mContext.getFilesDir().getPath();
        // Base folder for all case photos: the app files directory plus "Case".
        this.caseFolder = new File(filesPath, "Case");
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

        mOnItemClickListener = onItemClickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // 取代 ListView 中 getView 的方法
        View v = LayoutInflater.from(mContext).inflate(R.layout.case_item_photo_list, parent, false);
        CasePhotoAdapter.ViewHolder holder = new CasePhotoAdapter.ViewHolder(v);
        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(final CasePhotoAdapter.ViewHolder holder, final int position) {
        // 設定資料


        holder.itemView.setTag(position);

        holder.uploadtime.setText(photoItemList.get(position).getFILE_DT());
        // The inner adapter keeps the list it is given, so this row's FILES list is shown without
        // being copied.
        holder.casePhotoItemAdapter.update(photoItemList.get(position).getFILES());
        // Each bind installs a new listener, so a recycled holder reports clicks for the position
        // it was last bound to.
        holder.casePhotoItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position_child) {

                // The regex splits on a single backslash and keeps the last segment, so
                // "dir\sub\img1.jpg" gives "img1.jpg", and a name with no backslash is used whole.
                String[] fileName = photoItemList.get(position).getFILES().get(position_child).getFILE_NAME().split("\\\\");
                // With case id "C1" this gives "<files dir>/Case/C1/img1.jpg", the same path
                // CasePhotoItemAdapter loads the thumbnail from.
                String  fullFilesPath= caseFolder.getPath() + "/" + Case_ID + "/"+fileName[fileName.length-1];
                // The path goes through onPhotoClick because onItemClick can carry only a
                // position.
                mOnItemClickListener.onPhotoClick(view, fullFilesPath);
            }

            @Override
            public void onPhotoClick(View view, String deleteFileName) {
            }
        });

    }

    /**
     * Turns yyyyMMdd text into yyyy/MM/dd, and non-lenient parsing makes an impossible value such
     * as month 13 throw ParseException instead of rolling over.
     */
    private String strToDateFormat(String time) throws ParseException {
        SimpleDateFormat BasicFormat = new SimpleDateFormat("yyyyMMdd");//輸入的時間格式
        BasicFormat.setLenient(false);
        Date date = BasicFormat.parse(time);
        // 輸出的時間格式
        SimpleDateFormat SimpleFormat = new SimpleDateFormat("yyyy/MM/dd");
        String temp = SimpleFormat.format(date);
        return temp;
    }


    @Override
    public int getItemCount() {
        return photoItemList != null ? photoItemList.size() : 0;
    }

    @Override
    public void onClick(View v) {

        // Fires for the row root views registered in onCreateViewHolder, and the position comes
        // from the tag set in onBindViewHolder.
        if (mOnItemClickListener != null) {
            int position = (Integer) v.getTag();
            mOnItemClickListener.onItemClick(v, position);
        }
    }

    public void update(List<FileData.FILE_LIST> photoItemList) {
        this.photoItemList = photoItemList;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private CaseItemPhotoListBinding binding;

        TextView uploadtime;
        RecyclerView mRecycler;
        private CasePhotoItemAdapter casePhotoItemAdapter;
        private GridLayoutManager gridLayoutManager;
        private List<FileData.FILES> photoItemList;

        public ViewHolder(final View itemView) {
            super(itemView);
            binding = CaseItemPhotoListBinding.bind(itemView);
            uploadtime = binding.uploadtime;
            // Find all views ids
            mRecycler = binding.recycler;
            // Three thumbnails per row in the nested grid.
            gridLayoutManager = new GridLayoutManager(mContext, 3);
            mRecycler.setLayoutManager(gridLayoutManager);
            // The inner adapter starts with an empty list, and the real FILES list arrives through
            // update in onBindViewHolder.
            photoItemList = new ArrayList<>();
            casePhotoItemAdapter = new CasePhotoItemAdapter(mContext, photoItemList, Case_ID);
            mRecycler.setAdapter(casePhotoItemAdapter);


        }
    }
}
