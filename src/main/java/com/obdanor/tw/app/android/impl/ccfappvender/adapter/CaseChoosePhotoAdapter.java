/*
 * Shows a list of selectable photos from PhotoItem entries, each row with its image and a checked
 * or unchecked state. onCreateViewHolder inflates a row and makes this adapter its click handler.
 * onBindViewHolder draws the item's state and stores the row position as the view tag, and onClick
 * reads that tag back and passes it to the OnItemClickListener. The adapter keeps the caller's
 * list by reference, so changes such as toggling isCheck show only after the caller notifies the
 * adapter or calls update.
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
import com.obdanor.tw.app.android.impl.ccfappvender.model.PhotoItem;

import java.util.List;

public class CaseChoosePhotoAdapter extends RecyclerView.Adapter<CaseChoosePhotoAdapter.ViewHolder> implements View.OnClickListener{

    private Context mContext;
    private List<PhotoItem> photoItemList;
    /**
     * Stays null until setOnItemClickListener is called, and clicks before then are ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;


    public CaseChoosePhotoAdapter(Context mContext, List<PhotoItem> photoItemList) {
        this.mContext = mContext;
        this.photoItemList = photoItemList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener!=null) {
            // The tag holds the position from the last bind of this row, as set in
            // onBindViewHolder.
            mOnItemClickListener.onItemClick(v,(Integer) v.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // 取代 ListView 中 getView 的方法
        View v = LayoutInflater.from(mContext).inflate(R.layout.case_item_choose_photo_list, parent, false);
        ViewHolder holder = new ViewHolder(v);
        // A single handler serves every row, and each row is told apart by its position tag rather
        // than by a listener of its own.
        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // 設定資料
        if ( photoItemList.get(position).isCheck()){
            // Checked rows show the checked checkbox drawable plus the photo_check overlay, and
            // unchecked rows hide the overlay with GONE.
            holder.checkbox.setImageResource(R.drawable.checkbox);
            holder.photo_check.setVisibility(View.VISIBLE);
        }else{
            holder.checkbox.setImageResource(R.drawable.photo_uncheck);
            holder.photo_check.setVisibility(View.GONE);
        }

        // Items flagged isNoImage get a fixed drawable and skip the Glide load.
        if (photoItemList.get(position).isNoImage() ){
            holder.photoview.setImageResource(R.mipmap.no_image);
        }else{
            // centerCrop fills the cell, and the placeholder shows while the bitmap at getPath
            // loads.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.image_downloading);

            Glide.with(mContext)
                    .asBitmap()
                    .load(photoItemList.get(position).getPath())
                    .apply(options)
                    .into(holder.photoview);
        }

        // Has to run on every bind because holders are recycled across positions, and onClick
        // relies on this tag.
        holder.itemView.setTag(position);
    }


    public void update(List<PhotoItem> photoItemList) {
        // Swaps the list reference and redraws every row, and a null list gives zero items through
        // getItemCount.
        this.photoItemList = photoItemList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return photoItemList != null ? photoItemList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CaseItemChoosePhotoListBinding binding;

        ImageView photoview;
        ImageView photo_check;
        ImageView checkbox;

        public ViewHolder(final View itemView) {
            super(itemView);
            binding = CaseItemChoosePhotoListBinding.bind(itemView);
            // Find all views ids
            photoview = binding.photo;
            photo_check = binding.photoCheck;
            checkbox = binding.checkbox;
        }
    }
}
