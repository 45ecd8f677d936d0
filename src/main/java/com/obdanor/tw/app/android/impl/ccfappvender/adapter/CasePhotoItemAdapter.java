/*
 * Shows the thumbnails of one upload entry's FILES inside the grid that CasePhotoAdapter nests in
 * each row. onBindViewHolder cuts each stored file name down to its last backslash-separated
 * segment, builds a path under the files directory's "Case" folder and the case id, and loads that
 * file with Glide. Rows reuse the choose-photo layout with its checkbox hidden. Clicks report the
 * bound position through onItemClick to the listener set by the outer adapter.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.databinding.CaseItemChoosePhotoListBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.OnItemClickListener;
import com.obdanor.tw.app.android.impl.ccfappvender.model.FileData;

import java.io.File;
import java.util.List;

public class CasePhotoItemAdapter extends RecyclerView.Adapter<CasePhotoItemAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<FileData.FILES> photoItemList;
    private OnItemClickListener mOnItemClickListener = null;
    private String Case_ID;
    /**
     * Root of every thumbnail path: the files directory plus "Case".
     */
    private File caseFolder;
    private String filesPath;




    public CasePhotoItemAdapter(Context mContext, List<FileData.FILES> photoItemList, String case_id) {
        this.mContext = mContext;
        this.photoItemList = photoItemList;
        this.Case_ID = case_id;
        this.filesPath = mContext.getFilesDir().getPath();
        this.caseFolder = new File(filesPath, "Case");
    }


    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // 取代 ListView 中 getView 的方法
        View v = LayoutInflater.from(mContext).inflate(R.layout.case_item_choose_photo_list, parent, false);
        ViewHolder holder = new ViewHolder(v);
        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // 設定資料

        String[] fileName = photoItemList.get(position).getFILE_NAME().split("\\\\");

        // Only centerCrop is applied, and no placeholder is set.
        RequestOptions options = new RequestOptions()
                .centerCrop();
        // With case id "C1" this gives "<files dir>/Case/C1/img1.jpg", matching the path
        // CasePhotoAdapter builds when the thumbnail is clicked.
        String  fullFilesPath= caseFolder.getPath() + "/" + Case_ID + "/"+fileName[fileName.length-1];
        Glide.with(mContext)
                .asBitmap()
                .load(fullFilesPath)
                .apply(options)
                .into(holder.photoview);

        // onClick reads this tag back as the clicked position.
        holder.itemView.setTag(position);


    }


    public void update(List<FileData.FILES> photoItemList) {
        // CasePhotoAdapter calls this each time it binds the outer row.
        this.photoItemList = photoItemList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return photoItemList != null ? photoItemList.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // Ignores clicks until the outer adapter has installed its listener.
        if (mOnItemClickListener != null) {
            //注意這裡使用getTag方法獲取數據
            mOnItemClickListener.onItemClick(v,(Integer) v.getTag());
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private CaseItemChoosePhotoListBinding binding;

        ImageView photoview;
        ImageView checkbox;

        public ViewHolder(final View itemView) {
            super(itemView);
            binding = CaseItemChoosePhotoListBinding.bind(itemView);
            // Find all views ids
            photoview = binding.photo;
            checkbox = binding.checkbox;
            // The shared layout has a checkbox that this read-only grid never uses, so it is
            // hidden once when the holder is created.
            checkbox.setVisibility(View.GONE);

        }
    }
}
