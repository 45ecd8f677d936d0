/*
 * Renders a list of PermissionData rows and styles each row by its integer status, adding click
 * handling only for the states that still need user action. onBindViewHolder reads the title,
 * content, icon and status from dataList at the bound position. Rows in status 0 or 2 get a detail
 * area that a tap on the row toggles, and a status label whose tap goes to the registered
 * OnItemClickListener along with the position and that row's data. upDateList swaps the backing
 * list and forces a full rebind, and getItemCount treats a null list as empty.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Setting.Permission.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.activity.Setting.Permission.PermissionData;
import com.obdanor.tw.app.android.ccfappvender.databinding.ItemSettingPermissionBinding;

import java.util.List;

public class PermissionListAdapter extends RecyclerView.Adapter<PermissionListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Stays null until setOnItemClickListener is called, and status-label taps are dropped while
     * it is null.
     */
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Held by reference, so edits to the caller's list show on screen only after a rebind, such as
     * the one upDateList triggers.
     */
    private List<PermissionData> dataList;

    public PermissionListAdapter(Context mContext, List<PermissionData> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This binding is used only to get the inflated root, and ViewHolder binds that root again
        // to fill its own fields. The false flag leaves adding the item view to RecyclerView.
        ItemSettingPermissionBinding binding = ItemSettingPermissionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Stores the adapter position on the item view as its tag, though nothing in this adapter
        // reads it back.
        viewHolder.itemView.setTag(position);
        viewHolder.tv_title.setText(dataList.get(position).getTitle());
        viewHolder.tv_content.setText(dataList.get(position).getContent());
        viewHolder.img_title.setImageResource(dataList.get(position).getImg());

        // status: 0 = denied, 1 = granted, 2 = not yet requested
        switch (dataList.get(position).getStatus()) {
            // A status other than 0, 1 or 2 matches no case, so a recycled holder keeps the
            // colours, visibility and listeners from the row it showed before.
            case 0 :
                viewHolder.rl_item.setBackgroundResource(R.drawable.bg_border_e3e6e8_r20);
                viewHolder.tv_title.setTextColor(mContext.getColor(R.color.gray_8E9294));
                viewHolder.tv_title.setTypeface(Typeface.DEFAULT_BOLD);
                viewHolder.tv_content.setTextColor(mContext.getColor(R.color.gray_8E9294));
                viewHolder.tv_status.setTextColor(mContext.getColor(R.color.gray_8E9294));
                viewHolder.tv_status.setText("已關閉，請前往系統設定開啟");
                viewHolder.tv_status.setTypeface(Typeface.DEFAULT_BOLD);
                // Denied rows start with the detail area expanded.
                viewHolder.rl_content.setVisibility(View.VISIBLE);
                viewHolder.img_selected.setVisibility(View.GONE);

                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Collapses unless the area is hidden and the row's current status in
                        // dataList is still 0. For example, a row bound as 0 whose data later
                        // changed to 1 without a rebind can only collapse and never re-expand.
                        if (viewHolder.rl_content.getVisibility() == View.GONE && dataList.get(position).getStatus() == 0) {
                            viewHolder.rl_content.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.rl_content.setVisibility(View.GONE);
                        }
                    }
                });
                // Only the status label reports to the outside listener, while a tap elsewhere on
                // the row just toggles the detail area.
                viewHolder.tv_status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            // position is the index captured at bind time, so the callback gets
                            // that index and whatever element dataList holds there when the tap
                            // happens.
                            mOnItemClickListener.onItemClick(v, position, dataList.get(position));
                        }
                    }
                });
                break;
            case 1 :
                viewHolder.rl_item.setBackgroundResource(R.drawable.bg_border_e3e6e8_r20);
                viewHolder.tv_title.setTextColor(mContext.getColor(R.color.text_black));
                viewHolder.tv_title.setTypeface(Typeface.DEFAULT_BOLD);
                viewHolder.tv_content.setTextColor(mContext.getColor(R.color.text_black));
                // Granted rows hide the detail area and show the selected image instead.
                viewHolder.rl_content.setVisibility(View.GONE);
                viewHolder.img_selected.setVisibility(View.VISIBLE);
                // Both listeners are cleared because holders are recycled. A holder that last
                // showed a status 0 or 2 row would otherwise keep toggling and firing callbacks.
                viewHolder.itemView.setOnClickListener(null);
                viewHolder.tv_status.setOnClickListener(null);
                break;
            // Styled like status 0 apart from black text and different label text.
            case 2 :
                viewHolder.rl_item.setBackgroundResource(R.drawable.bg_border_e3e6e8_r20);
                viewHolder.tv_title.setTextColor(mContext.getColor(R.color.text_black));
                viewHolder.tv_title.setTypeface(Typeface.DEFAULT_BOLD);
                viewHolder.tv_content.setTextColor(mContext.getColor(R.color.text_black));
                viewHolder.tv_status.setTextColor(mContext.getColor(R.color.text_black));
                viewHolder.tv_status.setTypeface(Typeface.DEFAULT_BOLD);
                viewHolder.tv_status.setText("開啟");
                viewHolder.rl_content.setVisibility(View.VISIBLE);
                viewHolder.img_selected.setVisibility(View.GONE);

                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the same toggle rule as status 0, but checks for status 2.
                        if (viewHolder.rl_content.getVisibility() == View.GONE && dataList.get(position).getStatus() == 2) {
                            viewHolder.rl_content.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.rl_content.setVisibility(View.GONE);
                        }
                    }
                });
                viewHolder.tv_status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(v, position, dataList.get(position));
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, which also refreshes the positions the click
     * listeners captured. Passing null empties the list.
     */
    public void upDateList(List<PermissionData> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Built from itemView in the constructor, and the fields below are shortcuts to its views
         * that onBindViewHolder uses directly.
         */
        ItemSettingPermissionBinding binding;

        RelativeLayout rl_item;
        ImageView img_title, img_selected;
        TextView tv_title;
        RelativeLayout rl_content;
        TextView  tv_content,  tv_status;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = ItemSettingPermissionBinding.bind(itemView);

            rl_item = binding.rlItem;

            img_title = binding.imgTitle;
            img_selected = binding.imgSelected;

            tv_title = binding.tvTitle;
            rl_content = binding.rlContent;

            tv_content = binding.tvContent;
            tv_status = binding.tvStatus;


        }
    }

    /**
     * Receives the tapped status-label view, the position captured at bind time and the
     * PermissionData at that position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, PermissionData data);
    }

}
