/*
 * Binds notification rows from a list the caller owns; update swaps in a new list and redraws
 * everything. Each bind fills the title, content and date texts. It hides the unread dot for items
 * marked read and hangs a click handler on the row's layout that forwards the tap to the listener
 * set through setOnItemClickListener.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Notification.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.databinding.ItemNotificationBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.EP_VENDER_NOTI.VENDER_GET_NOTI_LIST.VENDER_GET_NOTI_LISTData;

import java.util.List;

/**
 * Adapter for the notification list. Each row shows the title, the text and the date, with the
 * unread dot until the item is read, and a tap reports that row's adapter position.
 */
public class NotiAdapter extends RecyclerView.Adapter<NotiAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied, so the caller's list must not change without a notify call on
     * this adapter.
     */
    private List<VENDER_GET_NOTI_LISTData> mData;
    private OnItemClickListener onItemClickListener;

    public NotiAdapter(List<VENDER_GET_NOTI_LISTData> mData) {
        this.mData = mData;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void update(List<VENDER_GET_NOTI_LISTData> mData) {
        this.mData = mData;
        // notifyDataSetChanged rebinds every row, since update gives no hint of which items
        // changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        VENDER_GET_NOTI_LISTData item = mData.get(position);
        holder.tv_noti_title.setText(item.getNOTI_TITLE());
        holder.tv_noti_cnt.setText(item.getNOTI_CNT());
        holder.tv_noti_date.setText(item.getNOTI_DT());
        // Only IS_READ "1" hides the dot; null or any other value shows it. INVISIBLE rather than
        // GONE keeps the dot's space, so the row's text does not shift.
        holder.iv_noti_unread.setVisibility("1".equals(item.getIS_READ()) ? View.INVISIBLE : View.VISIBLE);
        // The position is read when tapped, not captured at bind time, so a row moved since
        // binding reports where it now is; a row being removed reports -1.
        holder.rl_noti.setOnClickListener(view -> onItemClickListener.onItemClick(view, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemNotificationBinding binding;
        RelativeLayout rl_noti;
        TextView tv_noti_title, tv_noti_cnt, tv_noti_date;
        ImageView iv_noti_unread;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding's views are copied into named fields once per holder, so each bind reads
            // them directly.
            binding = ItemNotificationBinding.bind(itemView);
            rl_noti = binding.rlNoti;
            tv_noti_title = binding.tvNotiTitle;
            tv_noti_cnt = binding.tvNotiCnt;
            tv_noti_date = binding.tvNotiDate;
            iv_noti_unread = binding.ivNotiUnread;
        }
    }
}
