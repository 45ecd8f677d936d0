/*
 * Binds a list of helper chat messages to RecyclerView rows, one row per Message in list order.
 * Each row shows the reply text and a timestamp. The avatar, bubble background and text colour
 * depend on the member-message flag: exactly "N" gets the store icon, system bubble and black
 * text, and any other value gets the user icon, user bubble and white text. The list is held by
 * reference, and update swaps in a list and redraws every row.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.support;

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
import com.obdanor.tw.app.android.ccfappvender.databinding.ItemHelperMessageBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.model.Message;

import java.text.ParseException;
import java.util.List;

/**
 * 小幫手
 * data adapter
 */
public class HelperAdapter extends RecyclerView.Adapter<HelperAdapter.MyViewHolder>{

    /**
     * The constructor stores this reference as is, without copying it. getItemCount and
     * onBindViewHolder both read it directly, so the owner must call update or notify after
     * changing it.
     */
    private List<Message> mData;
    /**
     * Used only to resolve the text colours in onBindViewHolder.
     */
    private Context mContext;

    public HelperAdapter(List<Message> mData,Context mContext) {
        this.mData = mData;
        this.mContext = mContext;
    }

    public  interface  OnItemClickListener{
        void onItemClick(View v,int pos);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_helper_message,viewGroup,false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        Message message = mData.get(i);
        myViewHolder.tv_helpermsg_msg.setText(message.getREPLY_MSG());
        // If getMSG_DT throws ParseException, the stack trace is printed and the date line is
        // shown empty.
        String MSG_DTl = "";
        try {
            MSG_DTl = message.getMSG_DT();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // 系統回應
        if(message.getIS_MEMBER_MSG().equals("N")){
            myViewHolder.iv_helpermsg_avatar.setImageResource(R.drawable.icon_support_white_store);
            myViewHolder.tv_helpermsg_msg.setBackgroundResource(R.drawable.bg_item_case_message_system);
            myViewHolder.tv_helpermsg_msg.setTextColor(ContextCompat.getColor(mContext,R.color.black ));
        // 用戶回應
        }else{
            // Any flag other than exactly "N" lands here, including "n" or an empty string, and
            // gets the user styling.
            myViewHolder.iv_helpermsg_avatar.setImageResource(R.mipmap.icon_support_white_user);
            myViewHolder.tv_helpermsg_msg.setBackgroundResource(R.drawable.bg_item_case_message_user);
            myViewHolder.tv_helpermsg_msg.setTextColor(ContextCompat.getColor(mContext,R.color.white ));
        }
        myViewHolder.tv_helpermsg_date.setText(MSG_DTl);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the held reference and redraws all rows. Passing the same list the adapter already
     * holds, as HelperFragment does, just forces a full redraw.
     */
    public void update(List<Message> item) {
        mData = item;
        notifyDataSetChanged();
    }


    /**
     * Caches the row's views from the item binding once, so each bind reuses them without looking
     * them up again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemHelperMessageBinding binding;
        ImageView iv_helpermsg_avatar;
        TextView tv_helpermsg_msg;
        TextView tv_helpermsg_date;
        RelativeLayout rl_helpermsg;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = ItemHelperMessageBinding.bind(itemView);

            iv_helpermsg_avatar = binding.ivHelpermsgAvatar;
            tv_helpermsg_msg = binding.tvHelpermsgMsg;
            tv_helpermsg_date = binding.tvHelpermsgDate;
            rl_helpermsg = binding.rlHelpermsg;
        }
    }

}
