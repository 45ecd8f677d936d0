/*
 * Shows a list of Case records in a RecyclerView, one card per case, with customer name, amount, a
 * status badge and apply date. The list reference comes in through the constructor or is swapped
 * whole by update, which redraws every row. onBindViewHolder reads the case at each position and
 * fills in the texts. It also picks the badge background from the status code and sets up a card
 * click that reports the view and position to the registered OnItemClickListener.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.databinding.ItemRecentCaseBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.model.Case;

import java.text.ParseException;
import java.util.List;

public class RecentCaseAdapter extends RecyclerView.Adapter<RecentCaseAdapter.MyViewHolder> {
    private List<Case> mData;
    private OnItemClickListener onItemClickListener;

    public RecentCaseAdapter(List<Case> mData) {
        this.mData = mData;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    /**
     * Keeps the passed list itself rather than copying it, so the adapter reads that same object
     * from then on. notifyDataSetChanged rebinds every row because no per-item change is computed.
     */
    public void update(List<Case> mData) {
        this.mData = mData;


        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecentCaseAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_recent_case, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Case mCase = mData.get(position);
        holder.tv_item_recentcase_name.setText(mCase.getCUST_NAME());
        holder.tv_item_recentcase_amount.setText(mCase.getOBJ_TTL_AMT_DESC());
        // Status codes map to three badge backgrounds: "1" and "2" each have their own, and "0"
        // and "3" share the third. Any other code sets resource 0, which removes a background left
        // over on a recycled holder.
        switch (mCase.getCASE_STATUS()) {
            case "1":
                holder.tv_item_recentcase_status.setBackgroundResource(R.drawable.bg_item_case_status_1);
                break;
            case "2":
                holder.tv_item_recentcase_status.setBackgroundResource(R.drawable.bg_item_case_status_2);
                break;
            case "0":
            case "3":
                holder.tv_item_recentcase_status.setBackgroundResource(R.drawable.bg_item_case_status_3);
                break;
            default:
                holder.tv_item_recentcase_status.setBackgroundResource(0);
                break;
        }


        // An empty description hides the badge entirely. The else branch sets VISIBLE again
        // because a recycled holder may have been hidden for an earlier case.
        if(mCase.getCASE_STATUS_DESC().equals("")) {
            holder.tv_item_recentcase_status.setVisibility(View.GONE);
        } else {
            holder.tv_item_recentcase_status.setText(mCase.getCASE_STATUS_DESC());
            holder.tv_item_recentcase_status.setVisibility(View.VISIBLE);
        }
        // getAPPLY_DATE declares ParseException. When it throws, the date view is cleared so a
        // recycled holder does not keep its earlier text.
        try {
            holder.tv_item_recentcase_date.setText(mCase.getAPPLY_DATE());
        } catch (ParseException e) {
            e.printStackTrace();
            holder.tv_item_recentcase_date.setText("");
        }

        // The click listener is rebuilt on every bind and captures this bind's position, so a
        // click reports the index the row had when it was last bound.
        holder.cv_item_recentcase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemRecentCaseBinding binding;
        TextView tv_item_recentcase_name, tv_item_recentcase_status, tv_item_recentcase_amount, tv_item_recentcase_date;
        CardView cv_item_recentcase;

        /**
         * Pulls every view out of the generated binding once, so onBindViewHolder can reach them
         * through plain fields.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemRecentCaseBinding.bind(itemView);
            tv_item_recentcase_name = binding.tvItemRecentcaseName;
            tv_item_recentcase_status = binding.tvItemRecentcaseStatus;
            tv_item_recentcase_amount = binding.tvItemRecentcaseAmount;
            tv_item_recentcase_date = binding.tvItemRecentcaseDate;
            cv_item_recentcase = binding.cvItemRecentcase;
        }
    }
}
