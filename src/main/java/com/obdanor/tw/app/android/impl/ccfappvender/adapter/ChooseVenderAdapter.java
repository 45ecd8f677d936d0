/*
 * Lists Vender entries as single text rows and reports clicks by position. onBindViewHolder tags
 * each row with its position and writes the vender name, adding a fixed label and a " | "
 * separator before the name when the entry's LVL is "1". onClick reads the tag and calls
 * onItemClick.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.databinding.ItemVnderBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.OnItemClickListener;
import com.obdanor.tw.app.android.impl.ccfappvender.model.Vender;

import java.util.List;

public class ChooseVenderAdapter extends RecyclerView.Adapter<ChooseVenderAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<Vender> venderList;
    private OnItemClickListener mOnItemClickListener = null;

    public ChooseVenderAdapter(Context mContext, List<Vender> venderList) {
        this.mContext = mContext;
        this.venderList = venderList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener!=null) {
            // The tag is the position stored in onBindViewHolder, and with no listener set the
            // click is dropped.
            mOnItemClickListener.onItemClick(v,(Integer) v.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // 取代 ListView 中 getView 的方法
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_vnder, parent, false);
        ViewHolder holder = new ViewHolder(v);
        // Makes the whole row clickable through this adapter's onClick.
        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 設定資料
        holder.itemView.setTag(position);
        // LVL is compared as a string, so it must not be null, and any value other than "1", such
        // as "0" or an empty string, shows the bare name.
        if(venderList.get(position).getLVL().equals("1")){
            holder.vender_name.setText("總公司" + " | " + venderList.get(position).getVednerName());
        }else{
            holder.vender_name.setText(venderList.get(position).getVednerName());
        }

    }


    @Override
    public int getItemCount() {
        // A null list shows an empty list instead of throwing.
        return venderList != null ? venderList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemVnderBinding binding;
        TextView vender_name;

        public ViewHolder(final View itemView) {
            super(itemView);
            binding = ItemVnderBinding.bind(itemView);
            // Find all views ids
            vender_name = binding.venderName;


        }
    }
}
