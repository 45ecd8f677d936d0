/*
 * Shows the photos chosen for sending, with a delete mode in which each row shows a checkbox and a
 * checked overlay. setDeleteMode flips the flag and redraws every row. Clicks reach the listener
 * through onClick with the row's position tag, items are marked with isCheck, and delete removes
 * every checked item and redraws. In normal mode both selection views are hidden and only the
 * photo shows. The list is held by reference, so delete also changes the caller's list.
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
import com.obdanor.tw.app.android.ccfappvender.databinding.SendCasePhotoItemBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.OnItemClickListener;
import com.obdanor.tw.app.android.impl.ccfappvender.model.PhotoItem;

import java.util.ArrayList;
import java.util.List;

public class SendCasePhotoAdapter extends RecyclerView.Adapter<SendCasePhotoAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<PhotoItem> photoItemList;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Starts false, so rows first appear without checkboxes.
     */
    private boolean isDeleteMode = false;


    public SendCasePhotoAdapter(Context mContext, List<PhotoItem> photoItemList) {
        this.mContext = mContext;
        this.photoItemList = photoItemList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener!=null) {
            mOnItemClickListener.onItemClick(v,(Integer) v.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // 取代 ListView 中 getView 的方法
        View v = LayoutInflater.from(mContext).inflate(R.layout.send_case_photo_item, parent, false);
        ViewHolder holder = new ViewHolder(v);
        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // 設定資料
        holder.itemView.setTag(position);
        // In delete mode both the checkbox's visibility and its image are set, because a recycled
        // holder may come from either mode or either check state.
        if (isDeleteMode) {
            holder.checkbox.setVisibility(View.VISIBLE);
            if ( photoItemList.get(position).isCheck()){
                holder.checkbox.setImageResource(R.drawable.checkbox);
                holder.photo_check.setVisibility(View.VISIBLE);
            }else{
                holder.checkbox.setImageResource(R.drawable.photo_uncheck);
                holder.photo_check.setVisibility(View.GONE);
            }

            if (photoItemList.get(position).isNoImage() ){
                // Clearing first cancels any Glide load still pending for this recycled view, so a
                // late bitmap from its previous item cannot replace the no-image drawable.
                Glide.with(mContext).clear(holder.photoview);
                holder.photoview.setImageResource(R.mipmap.no_image);
            }else{
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.image_downloading);

                // centerCrop with a download placeholder, loaded from the item's path.
                Glide.with(mContext)
                        .asBitmap()
                        .load(photoItemList.get(position).getPath())
                        .apply(options)
                        .into(holder.photoview);
            }

        } else {
            // Both selection views are hidden on purpose, since this holder may last have been
            // shown in delete mode.
            holder.photo_check.setVisibility(View.GONE);
            holder.checkbox.setVisibility(View.GONE);
            if (photoItemList.get(position).isNoImage() ){
                Glide.with(mContext).clear(holder.photoview);
                holder.photoview.setImageResource(R.mipmap.no_image);
            }else{
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.image_downloading);

                Glide.with(mContext)
                        .asBitmap()
                        .load(photoItemList.get(position).getPath())
                        .apply(options)
                        .into(holder.photoview);
            }
        }
    }

    public boolean isDeleteMode() {
        return isDeleteMode;
    }

    public void setDeleteMode(boolean isDeleteMode) {
        this.isDeleteMode = isDeleteMode;
        // Every row depends on the flag, so all rows are redrawn.
        notifyDataSetChanged();
    }

    public void update(List<PhotoItem> photoItemList) {
        this.photoItemList = photoItemList;
        notifyDataSetChanged();
    }



    /**
     * Changes the list given to the constructor or to update, so the caller's list loses the same
     * items, and the delete-mode flag is left as it was.
     */
    public void delete() {
        // 1.取得 Delete 選取的相簿資料
        List<PhotoItem> deleteList = new ArrayList<>();
        // Checked items are gathered first and removed afterwards, because removing by index
        // inside this loop would shift later items and skip some. removeAll then drops every
        // element equal to a gathered one, and with nothing checked the list stays as it is but is
        // still redrawn.
        for (int i = 0; i < photoItemList.size(); i++) {
            if (photoItemList.get(i).isCheck()) {
                deleteList.add(photoItemList.get(i));
            }
        }
        // 2. 刪除資料
        photoItemList.removeAll(deleteList);
        // 3. 更新相簿列表
        notifyDataSetChanged();


    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return photoItemList != null ? photoItemList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        SendCasePhotoItemBinding binding;

        ImageView photoview;
        ImageView photo_check;
        ImageView checkbox;

        public ViewHolder(final View itemView) {
            super(itemView);
            binding = SendCasePhotoItemBinding.bind(itemView);
            // Find all views ids
            photoview = binding.photo;
            photo_check = binding.photoCheck;
            checkbox = binding.checkbox;
        }
    }
}
