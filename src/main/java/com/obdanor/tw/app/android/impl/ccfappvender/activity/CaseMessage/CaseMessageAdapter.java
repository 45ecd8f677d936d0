/*
 * Binds each message record of a case to a chat-style row. The record's text and date are shown,
 * and the sender field picks the avatar, the bubble background and the text colour. update swaps
 * the whole list and redraws every row. Each holder looks up its row views once through view
 * binding.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.CaseMessage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.databinding.ItemCaseMessageBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.model.Record;

import java.text.ParseException;
import java.util.List;

/**
 * 案件留言
 * data adapter: a record written by the member (RECORD_USR "1") in the member's style, any other
 * in the company's.
 */
public class CaseMessageAdapter extends RecyclerView.Adapter<CaseMessageAdapter.MyViewHolder> {

    /**
     * Held by reference, so later changes to the caller's list appear once the adapter is
     * notified.
     */
    private List<Record> mData;
    private Context mContext;

    public CaseMessageAdapter(List<Record> mData, Context mContext) {
        this.mData = mData;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_case_message, viewGroup, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        Record record = mData.get(i);
        myViewHolder.tv_casemsg_msg.setText(record.getRECORD_CNT());
        String date = "";
        // date stays empty when reading the record's date throws ParseException, so the row shows
        // a blank date and binding carries on.
        try {
            date = record.getRECORD_DT();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Each branch sets all three styles because a recycled holder keeps the previous row's
        // styling. Comparing from the constant side means a null sender is treated as not the
        // member.
        if ("1".equals(record.getRECORD_USR())) {
            myViewHolder.iv_casemsg_avatar.setImageResource(R.mipmap.icon_support_white_user);
            myViewHolder.tv_casemsg_msg.setBackgroundResource(R.drawable.bg_item_case_message_user);
            myViewHolder.tv_casemsg_msg.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            myViewHolder.iv_casemsg_avatar.setImageResource(R.drawable.icon_support_white_store);
            myViewHolder.tv_casemsg_msg.setBackgroundResource(R.drawable.bg_item_case_message_system);
            myViewHolder.tv_casemsg_msg.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        }
        myViewHolder.tv_casemsg_date.setText(date);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<Record> item) {
        // Replaces the list and rebinds every row through notifyDataSetChanged, without per-item
        // change animations.
        mData = item;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemCaseMessageBinding binding;
        ImageView iv_casemsg_avatar;
        TextView tv_casemsg_msg;
        TextView tv_casemsg_date;
        RelativeLayout rl_casemsg;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binds to the view inflated in onCreateViewHolder. The views are copied into fields
            // so onBindViewHolder can reach them directly.
            binding = ItemCaseMessageBinding.bind(itemView);
            iv_casemsg_avatar = binding.ivCasemsgAvatar;
            tv_casemsg_msg = binding.tvCasemsgMsg;
            tv_casemsg_date = binding.tvCasemsgDate;
            rl_casemsg = binding.rlCasemsg;
        }
    }
}
