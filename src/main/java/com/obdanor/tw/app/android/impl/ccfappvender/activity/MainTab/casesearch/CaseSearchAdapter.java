/*
 * Binds a list of Case records to expandable cards in a RecyclerView and keeps the open card's
 * position in selectedItem. onBindViewHolder fills the summary and detail rows. It enables or
 * greys out the message, upload and cancel actions from the Y flags on each Case, and forwards
 * taps to an OnItemClickListener that the host must set first. Opening and closing are driven from
 * outside through ItemClick and ItemExpand, which change the visible holders directly and update
 * selectedItem so that later binds redraw the same state. update swaps in new data, clears the
 * selection and can name a target case by id or application number; the adapter scrolls to that
 * case, and its first bind opens it through the listener.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.casesearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.databinding.ItemCasesearchBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.dialog.CustomAlertDialog;
import com.obdanor.tw.app.android.impl.ccfappvender.model.Case;
import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

import java.text.ParseException;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * 案件查詢列表的adapter
 * 其interface為用來提供點選事件的callback
 * */
public class CaseSearchAdapter extends RecyclerView.Adapter<CaseSearchAdapter.MyViewHolder>{
    /**
     * Used for colour lookups, display density in ChangeSlideImg and the hint dialog in update.
     */
    private Context mContext;
    private List<Case> mData;
    private OnItemClickListener onItemClickListener;
    /**
     * Marks that no card is open. ItemClick resets selectedItem to it when the open card is tapped
     * again, and update resets it for new data.
     */
    private static final int UNSELECTED = -1;
    private int selectedItem; // 儲存目前被點開的item的position
    /**
     * Used to look up holders that are on screen by adapter position and to scroll to a target
     * case.
     */
    public RecyclerView recyclerView;
    /**
     * Case id or application number to open on its next bind, where empty means none. It is
     * cleared the first time a matching row opens.
     */
    private String TARGET_CASE_STATUS;

    /**
     * Starts with no card open and no target. The listener is not set here, so
     * setOnItemClickListener must follow before any tap or target match reaches it.
     */
    public CaseSearchAdapter(List<Case> mData, RecyclerView recyclerView, Context mContext){
        selectedItem = UNSELECTED;
        this.recyclerView = recyclerView;
        this.mData=mData;
        this.mContext=mContext;
        TARGET_CASE_STATUS = "";
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemCasesearchBinding binding = ItemCasesearchBinding.inflate(inflater, parent, false);

        View view = binding.getRoot();
        return new MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Sets the open or closed state first, without animation, so a recycled card does not keep
        // the open state of the row it showed before.
        holder.bind();
        final Case data = mData.get(position);

        // ##################### 上方 start #####################
        // ====== LINE1 ======
        holder.tv_item_casesearch_name.setText(data.getCUST_NAME());
        holder.tv_item_casesearch_amount.setText(data.getOBJ_TTL_AMT_DESC());

        // ====== LINE2 ======
        // 案件狀態(1:審核中、2:被退補、3:已核准
        switch (data.getCASE_STATUS()){
            case "1":{
                holder.tv_item_casesearch_status.setBackgroundResource(R.drawable.bg_item_case_status_1);
                break;
            }
            case "2":{
                holder.tv_item_casesearch_status.setBackgroundResource(R.drawable.bg_item_case_status_2);
                break;
            }
            case "3":{
                holder.tv_item_casesearch_status.setBackgroundResource(R.drawable.bg_item_case_status_3);
                break;
            }
            // An unknown status code hides the label here, but the description check below can
            // show it again; only the background depends on the code.
            default: holder.tv_item_casesearch_status.setVisibility(View.GONE);
        }

        // The description decides visibility last, so for codes 1 to 3 an empty description still
        // hides the coloured label.
        if(data.getCASE_STATUS_DESC().equals("")){
            holder.tv_item_casesearch_status.setVisibility(View.GONE);
        }
        else{
            holder.tv_item_casesearch_status.setText(data.getCASE_STATUS_DESC());
            holder.tv_item_casesearch_status.setVisibility(View.VISIBLE);
        }

        // getAPPLY_DATE() declares ParseException. On failure the date text is cleared so the
        // recycled view shows no earlier date.
        try {
            holder.tv_item_casesearch_date.setText(data.getAPPLY_DATE());
        } catch (ParseException e) {
            e.printStackTrace();
            holder.tv_item_casesearch_date.setText("");
        }
        // An empty upload count hides the badge; any other text, including "0", is shown as it is.
        if(!mData.get(position).getFILE_UPLOAD_COUNT().isEmpty()){
            holder.tv_item_casesearch_uploadnum.setVisibility(View.VISIBLE);
            holder.tv_item_casesearch_uploadnum.setText(mData.get(position).getFILE_UPLOAD_COUNT());
        }else{
            holder.tv_item_casesearch_uploadnum.setVisibility(View.GONE);
        }

        // Every bind applies the image, background and arrow that match selectedItem. ItemExpand
        // applies the expanded look on a click.
        final boolean isSelectedRow = position == selectedItem;
        ChangeSlideImg(holder,isSelectedRow,data.getAPLY_TYPE());
        holder.rl_item_casesearch.setBackgroundResource(isSelectedRow ? R.drawable.bg_item_case_selected : 0);
        holder.iv_item_casesearch_expendicon.setImageResource(isSelectedRow ? R.mipmap.icon_arrow_top_pink : R.mipmap.icon_arrow_down_darkgray);
        // The top area toggles the card through the host's onItemClick, which receives this holder
        // and the position it was bound at.
        holder.rl_item_casesearch_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(position, holder);
            }
        });
        // ##################### 上方 end #####################
        // ##################### 下方 start #####################
        // ====== LINE1 訂單編號、申請書編號 ======
        holder.tv_item_casesearch_orderid.setText(data.getORDER_ID());
        holder.tv_item_casesearch_appno.setText(data.getAPP_NO());
        //LINE2
        holder.tv_item_casesearch_vendername.setText(data.getVENDER_NAME()); // 經銷商名稱
        holder.tv_item_casesearch_prdnum.setText(data.getPRD_NUM_DESC()); // 期數

        // Any asterisk in the disbursed amount replaces the whole field with four star glyphs; for
        // example "12,***" shows as "✱ ✱ ✱ ✱".
        if(data.getDSB_AMT_DESC().indexOf("*")!=-1)holder.tv_item_casesearch_dsbamt.setText("✱ ✱ ✱ ✱"); // 放款金額
        else holder.tv_item_casesearch_dsbamt.setText(data.getDSB_AMT_DESC());

        holder.tv_item_casesearch_discount_coupon.setText(data.getDISCOUNT_COUPON()); // 購物金
        //LINE3 照片數量
        if(!data.getCASE_ID().equals(""))   holder.tv_item_casesearch_photonum.setText(String.valueOf(mData.get(position).getFILE_COUNT()));
        else holder.tv_item_casesearch_photonum.setText("");

        // Each action passes the tapped view and the bound position to the listener. Message,
        // upload and cancel can be disabled below, and a disabled view delivers no clicks.
        holder.rl_item_casesearch_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onPhoteClick(v, position);
            }
        });

        holder.rl_item_casesearch_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onMessageClick(v, position);
            }
        });

        // 補繳資料
        holder.rl_item_casesearch_fileupload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onFileUploadClick(v, position);
            }
        });

        // 案件取消
        holder.tv_item_casesearch_casecancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onCaseCancelClick(v, position);
            }
        });

        // -------- 功能物件設定 --------
        if(data.getIS_CAN_HIST().equals("Y")){
            holder.rl_item_casesearch_message.setEnabled(true);
            holder.rl_item_casesearch_message.setBackgroundResource(R.drawable.bg_item_case_pink_frame);
            holder.iv_item_casesearch_message.setImageResource(R.drawable.icon_case_chat_pink);
            holder.tv_item_casesearch_message.setTextColor(ContextCompat.getColor(mContext, R.color.pink));
        }
        else{
            holder.rl_item_casesearch_message.setEnabled(false);
            holder.rl_item_casesearch_message.setBackgroundResource(R.drawable.bg_item_case_disable);
            holder.iv_item_casesearch_message.setImageResource(R.drawable.icon_case_chat_gray);
            holder.tv_item_casesearch_message.setTextColor(ContextCompat.getColor(mContext, R.color.text_gary));
        }
        // Each action flag must equal "Y" exactly. Both branches set the enabled state,
        // background, icon and colour together, so a recycled card never keeps the previous row's
        // look.
        if(data.getIS_CAN_UPLOADFILE().equals("Y")){
            holder.rl_item_casesearch_fileupload.setEnabled(true);
            holder.rl_item_casesearch_fileupload.setBackgroundResource(R.drawable.bg_item_case_pink);
            holder.iv_item_casesearch_fileupload.setImageResource(R.drawable.icon_case_file_upload_white);

            holder.tv_item_casesearch_fileupload.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }
        else {
            holder.rl_item_casesearch_fileupload.setEnabled(false);
            holder.rl_item_casesearch_fileupload.setBackgroundResource(R.drawable.bg_item_case_disable);
            holder.iv_item_casesearch_fileupload.setImageResource(R.drawable.icon_case_file_upload_gray);
            holder.tv_item_casesearch_fileupload.setTextColor(ContextCompat.getColor(mContext, R.color.text_gary));
        }
        // Cancel is a TextView with a left compound icon, so its black or grey icon is swapped
        // through setCompoundDrawablesWithIntrinsicBounds rather than through a separate
        // ImageView.
        if(data.getIS_CAN_CANCEL().equals("Y")){
            holder.tv_item_casesearch_casecancel.setEnabled(true);
            holder.tv_item_casesearch_casecancel.setTextColor(ContextCompat.getColor(mContext, R.color.text_black));
            holder.tv_item_casesearch_casecancel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_case_delete_black, 0, 0, 0);
        }
        else {
            holder.tv_item_casesearch_casecancel.setEnabled(false);
            holder.tv_item_casesearch_casecancel.setTextColor(ContextCompat.getColor(mContext, R.color.text_gary));
            holder.tv_item_casesearch_casecancel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_case_delete_gray, 0, 0, 0);
        }

        // 若TARGET_CASE_STATUS資料有值，則觸發該語法
        if(
                !TARGET_CASE_STATUS.equals("")
                && (data.getCASE_ID().equals(TARGET_CASE_STATUS)
                || data.getAPP_NO().equals(TARGET_CASE_STATUS))
                && !holder.el_item_casesearch_bottom.isExpanded()
        ) {
            // Matches on either case id or application number. The isExpanded check stops a rebind
            // from firing the click again on a card that is already open. The target is used once.
            TARGET_CASE_STATUS = "";
            onItemClickListener.onItemClick(position, holder);
        }

        // Both texts pass through TextUtils.StrNotNull. The instalment line is built as the first
        // amount, the marker (首期), a slash, then the other amount.
        holder.binding.tvItemTtlAmtDesc.setText(TextUtils.StrNotNull(data.getTTL_AMT_DESC()));
        holder.binding.tvItemPrdAmtDesc.setText(TextUtils.StrNotNull(data.getFIRST_PRD_AMT_DESC())+"(首期)/"+TextUtils.StrNotNull(data.getOTH_PRD_AMT_DESC()));
    }

    @Override
    public int getItemCount() {
        // Counts whatever list update last supplied; the list is held by reference, not copied.
        return mData.size();
    }

    /** 更新adapter data的方法 */
    public void update(List<Case> mData, String TARGET_CASE_STATUS) {
        // Resetting selectedItem before notifying makes every rebound card draw closed, while the
        // new target lets the matching card open itself on bind.
        this.mData = mData;
        this.selectedItem = UNSELECTED;
        this.TARGET_CASE_STATUS = TARGET_CASE_STATUS;
        notifyDataSetChanged();

        // Scrolling matches case id or application number, as binding does. If
        // several rows match, the last one scrolled to wins.
        if(!TARGET_CASE_STATUS.equals("")){
            // Stays true until any row matches, and decides the hint below.
            boolean alertFlag = true;
            for(int i=0; i<this.mData.size(); i++){
                if(this.mData.get(i).getCASE_ID().equals(TARGET_CASE_STATUS)
                        || this.mData.get(i).getAPP_NO().equals(TARGET_CASE_STATUS)){
                    recyclerView.smoothScrollToPosition(i);
                    alertFlag = false;
                }
            }
            // The hint dialog appears only when the list is non-empty and no row matched. An
            // empty list shows nothing.
            if(this.mData.size()>0 && alertFlag==true){
                CustomAlertDialog customAlertDialog=new CustomAlertDialog(mContext);
                customAlertDialog.setTitle("提示");
                customAlertDialog.setMsg("案件狀態已更新，\n請下滑載入更多案件");
                customAlertDialog.show();
            }
        }
    }

    /** 點選事件提供callback的自訂interface */
    public interface OnItemClickListener {
        /**
         * Called both on a top-area tap and when a bind matches the target case, so it may run in
         * the middle of binding.
         */
        void onItemClick(int position,MyViewHolder holder);
        void onPhoteClick(View view, int position);
        void onMessageClick(View view, int position);
        void onFileUploadClick(View view, int position);
        void onCaseCancelClick(View view, int position);
    }
    /** 指定listener的方式 */
    public void setOnItemClickListener(OnItemClickListener onItemListener) {
        this.onItemClickListener = onItemListener;
    }

    /** 存放每一個列表物件的view holder */
    public class MyViewHolder extends RecyclerView.ViewHolder implements ExpandableLayout.OnExpansionUpdateListener{
        // item_case_search root 裝載物件
        ItemCasesearchBinding binding;
        // 卡片包含的root區塊
        RelativeLayout rl_item_casesearch;
        // ^ 上方
        ImageView iv_item_casesearch_aplytpye; // 申請型態(icon_casesearch_paper, icon_casesearch_electric)
        ImageView iv_item_casesearch_expendicon; // 展開ICON(icon_arrow_down_darkgray, icon_arrow_top_pink)
        TextView tv_item_casesearch_name; // 客戶姓名
        TextView tv_item_casesearch_amount; // 金額
        TextView tv_item_casesearch_status; // 案件狀態
        TextView tv_item_casesearch_date; // 申請時間
        RelativeLayout rl_item_casesearch_top; // 上方
        // ^ 下方
        TextView tv_item_casesearch_orderid; // 訂單編號
        TextView tv_item_casesearch_appno; // 申請書編號
        TextView tv_item_casesearch_vendername; // 經銷商名稱
        TextView tv_item_casesearch_prdnum; // 期數
        TextView tv_item_casesearch_dsbamt; // 放款金額
        TextView tv_item_casesearch_discount_coupon; // 購物金
        TextView tv_item_casesearch_photonum; // 照片數量
        ImageView iv_item_casesearch_message; // 聊天物件
        TextView tv_item_casesearch_message; // 查看歷史訊息
        RelativeLayout rl_item_casesearch_message; // 查看歷史訊息root
        RelativeLayout rl_item_casesearch_photo; // 查看照片root
        RelativeLayout rl_item_casesearch_fileupload; // 補繳資料
        ImageView iv_item_casesearch_fileupload;
        TextView tv_item_casesearch_fileupload;
        TextView tv_item_casesearch_uploadnum;
        RelativeLayout rl_item_casesearch_casecancel; // 案件取消
        TextView tv_item_casesearch_casecancel;
        ExpandableLayout el_item_casesearch_bottom; // 可收合區塊
        // item_case_search 本體
        CardView cv_item_casesearch;

        /**
         * Sets an overshoot interpolator for the expand animation and registers this holder for
         * expansion updates, which onExpansionUpdate ignores.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            binding = ItemCasesearchBinding.bind(itemView);

            rl_item_casesearch=binding.rlItemCasesearch;
            // ^ 上方
            iv_item_casesearch_aplytpye=binding.ivItemCasesearchAplytpye;
            iv_item_casesearch_expendicon=binding.ivItemCasesearchExpendicon;
            tv_item_casesearch_name=binding.tvItemCasesearchName;
            tv_item_casesearch_amount=binding.tvItemCasesearchAmount;
            tv_item_casesearch_status=binding.tvItemCasesearchStatus;
            tv_item_casesearch_date=binding.tvItemCasesearchDate;
            rl_item_casesearch_top=binding.rlItemCasesearchTop;
            // ^ 下方
            tv_item_casesearch_orderid=binding.tvItemCasesearchOrderid;
            tv_item_casesearch_appno=binding.tvItemCasesearchAppno;
            tv_item_casesearch_vendername=binding.tvItemCasesearchVendername;
            tv_item_casesearch_prdnum=binding.tvItemCasesearchPrdnum;
            tv_item_casesearch_dsbamt=binding.tvItemCasesearchDsbamt;
            tv_item_casesearch_discount_coupon=binding.tvItemCasesearchDiscountCoupon;
            tv_item_casesearch_photonum=binding.tvItemCasesearchPhotonum;
            iv_item_casesearch_message=binding.ivItemCasesearchMessage;
            tv_item_casesearch_message=binding.tvItemCasesearchMessage;
            rl_item_casesearch_message=binding.rlItemCasesearchMessage;
            rl_item_casesearch_photo=binding.rlItemCasesearchPhoto;
            rl_item_casesearch_fileupload=binding.rlItemCasesearchFileupload;
            iv_item_casesearch_fileupload=binding.ivItemCasesearchFileupload;
            tv_item_casesearch_fileupload=binding.tvItemCasesearchFileupload;
            tv_item_casesearch_uploadnum=binding.tvItemCasesearchUploadnum;
            rl_item_casesearch_casecancel=binding.rlItemCasesearchCasecancel;
            tv_item_casesearch_casecancel=binding.tvItemCasesearchCasecancel;
            el_item_casesearch_bottom=binding.elItemCasesearchBottom;
            // 卡片本體
            cv_item_casesearch=binding.cvItemCasesearch;

            el_item_casesearch_bottom.setInterpolator(new OvershootInterpolator());
            el_item_casesearch_bottom.setOnExpansionUpdateListener(this);
        }
        /** 判斷該位子是否被選取 */
        public void bind() {final boolean isSelected = getLayoutPosition() == selectedItem; el_item_casesearch_bottom.setExpanded(isSelected, false);}
        @Override
        public void onExpansionUpdate(float expansionFraction, int state) {}
    }

    /**
     * Changes only a holder that is currently laid out. For a row off screen nothing happens, and
     * its next bind shows the count held in its Case instead.
     */
    public void SetUploadNum(int position,int number){
        MyViewHolder holder = (MyViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
        if(holder!=null){
            holder.tv_item_casesearch_uploadnum.setVisibility(View.VISIBLE);
            holder.tv_item_casesearch_uploadnum.setText(Integer.toString(number));
        }
    }

    /**
     * Same lookup as SetUploadNum, for the photo count. Visibility is not touched because this
     * adapter never hides the photo count.
     */
    public void SetUpphotoNum(int position,int number){
        MyViewHolder holder = (MyViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
        if(holder!=null){
            holder.tv_item_casesearch_photonum.setText(Integer.toString(number));
        }
    }

    /**
     * Tapping the open card closes it, and tapping another closes the old one and opens the new.
     * Example: card 2 open, card 5 tapped, so holder 2 collapses and resets if it is on screen,
     * then ItemExpand opens 5 and sets selectedItem to 5. Tapping card 5 again collapses it and
     * sets selectedItem to -1.
     */
    public void ItemClick(int position, MyViewHolder holder) {
        MyViewHolder holder_old = (MyViewHolder) recyclerView.findViewHolderForAdapterPosition(selectedItem);
        if(holder_old != null){
            holder_old.iv_item_casesearch_expendicon.setImageResource(R.mipmap.icon_arrow_down_darkgray);
            holder_old.el_item_casesearch_bottom.collapse();
            // selectedItem still holds the old position here; it changes only below.
            ChangeSlideImg(holder_old, false, mData.get(selectedItem).getAPLY_TYPE());
            holder_old.rl_item_casesearch.setBackgroundResource(0);
        }

        if (position == selectedItem) {
            selectedItem = UNSELECTED;
        } else {
            // A null holder opens nothing and leaves selectedItem at the old position.
            if(holder!=null) ItemExpand(holder, position);
        }
    }

    /**
     * Acts only on a closed card, so a second call for the same row neither animates again nor
     * changes selectedItem. expand() animates, unlike the setExpanded call in bind.
     */
    public void ItemExpand(MyViewHolder holder,int position){
        if(!holder.el_item_casesearch_bottom.isExpanded()){
            holder.el_item_casesearch_bottom.expand();
            selectedItem = position;
            holder.iv_item_casesearch_expendicon.setImageResource(R.mipmap.icon_arrow_top_pink);
            holder.rl_item_casesearch.setBackgroundResource(R.drawable.bg_item_case_selected);
            ChangeSlideImg(holder, true, mData.get(position).getAPLY_TYPE());
        }
    }

    /**
     * 展開/收合的時候，圖片會有大的/小的兩種
     * 長隻的圖只要調整寬高的上限就可以了
     * */
    private void ChangeSlideImg(MyViewHolder holder,boolean up,String type){
        // The open state stretches the type image to the card height and uses the long artwork;
        // the closed state fixes the height at 80dp with the short icon.
        if(up){
            holder.iv_item_casesearch_aplytpye.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT; // 代表 -1
            switch (type)
            {
                case "紙本":
                    holder.iv_item_casesearch_aplytpye.setImageResource(R.drawable.icon_icon_case_search_paper_long);
                    break;
                case "電子":
                    holder.iv_item_casesearch_aplytpye.setImageResource(R.drawable.icon_icon_case_search_electric_long);
                    break;
                // Any other type, including an empty one, falls back to the paper artwork.
                default:
                    holder.iv_item_casesearch_aplytpye.setImageResource(R.drawable.icon_icon_case_search_paper_long);
                    break;
            }
        }else{
            // Converts dp to pixels: with density 2.0 this gives 160 px, and with 2.75 it gives
            // 220 px.
            holder.iv_item_casesearch_aplytpye.getLayoutParams().height = (int)( 80 * mContext.getResources().getDisplayMetrics().density); // 80dp
            switch (type)
            {
                case "紙本":
                    holder.iv_item_casesearch_aplytpye.setImageResource(R.mipmap.icon_casesearch_paper);
                    break;
                case "電子":
                    holder.iv_item_casesearch_aplytpye.setImageResource(R.mipmap.icon_casesearch_electric);
                    break;
                default:
                    holder.iv_item_casesearch_aplytpye.setImageResource(R.mipmap.icon_casesearch_paper);
                    break;
            }
        }
    }
}
