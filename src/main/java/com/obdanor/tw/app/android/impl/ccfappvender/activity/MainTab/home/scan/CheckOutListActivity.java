/*
 * Lists the vendors a user can pick before scanning, as a three-level expandable tree, and opens
 * QrCodeActivity with the chosen vendor and its top-level parent. Unless the profile's member type
 * is "1", getList loads the tree from a JSON cache file and uses it if it is at most six whole
 * hours old. Otherwise it calls the vendor-list API, writes the result with a fresh timestamp to
 * the cache, and runs getList again, which then finds fresh data. ParentLevelAdapter shows the
 * top-level vendors, each with one child row holding a nested list that SecondLevelAdapter drives
 * for the second and third levels. Clicks at every level go through OnVednerClick callbacks to
 * goToNextPage, carrying the top-level group index the activity uses to look up the parent in
 * mList.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.home.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.tw.app.android.apiclient.ApiClientFactory;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.apiclient.config.APIRes;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivityCheckOutListBinding;
import com.obdanor.tw.app.android.ccfappvender.databinding.ItemLastGroupBinding;
import com.obdanor.tw.app.android.ccfappvender.databinding.ItemParentGroupBinding;
import com.obdanor.tw.app.android.ccfappvender.databinding.ItemSecondParentGroupBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CcfappVenderApiClient;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.GetVenderListParam;
import com.obdanor.tw.app.android.impl.ccfappvender.base.BaseActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.core.FileManager;
import com.obdanor.tw.app.android.impl.ccfappvender.model.CacheVender;
import com.obdanor.tw.app.android.impl.ccfappvender.model.Vender;
import com.obdanor.tw.app.android.impl.ccfappvender.view.CustomExpListView;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CheckOutListActivity extends BaseActivity {

    private final String TAG = "CheckOutListActivity";
    public static final String KEY_VENDER_ID = "KEY_VENDER_ID";
    public static final String KEY_VENDER_NME = "KEY_VENDER_NME";
    public static final String KEY_PARENT_VENDER_ID = "KEY_PARENT_VENDER_ID";
    public static final String KEY_PARENT_VENDER_NME = "KEY_PARENT_VENDER_NME";
    /**
     * Top-level list view, taken from the binding in setContentView; initData gives it its
     * adapter, so it must be set before initData runs.
     */
    ExpandableListView mExpandableListView;
    private ParentLevelAdapter parentLevelAdapter;
    /**
     * Top-level vendors in the same order as the adapter's groups; the click handlers index it
     * with the group position to find the parent vendor's id and name.
     */
    private List<Vender> mList;
    private ActivityCheckOutListBinding binding;
    /**
     * Cache file name passed to FileManager for both reading and writing the vendor tree.
     */
    private final String cacheFile = "vednerCache.json";
    /**
     * Maximum cache age in whole hours; getList compares it with the elapsed time truncated to
     * hours.
     */
    private final int needUpdateTime = 6;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        //初始化Binding連結xml檔
        binding = ActivityCheckOutListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mExpandableListView = binding.expandableListViewParent;
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void setSystemServices() {

    }

    @Override
    protected void restoreObject() {

    }

    @Override
    protected void queryDataBase() {

    }

    @Override
    protected void renderUI() {

    }

    @Override
    protected void saveData() {

    }

    @Override
    protected void releaseObject() {

    }

    @Override
    protected void initData() {
        setupActionBar(false);
        setAppBarTitle("0卡掃碼");
        setActionBar("關閉", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // mList starts empty, and the adapter keeps its own separate list, filled later when
        // getList calls updateData.
        mList = new ArrayList<>();
        parentLevelAdapter = new ParentLevelAdapter(this);
        mExpandableListView.setAdapter(parentLevelAdapter);

        // For a top-level click, position is the clicked group itself, so the vendor is sent both
        // as the target and as its own parent.
        parentLevelAdapter.setParentItemOnClick(new OnVednerClick<Vender>() {
            @Override
            public void OnVednerClick(View v, Vender item, int position) {
                goToNextPage(item, mList.get(position).getVednerId(), mList.get(position).getVednerName());
            }
        });
        // Second- and third-level clicks receive the top-level group index rather than their own
        // index, so the parent id and name are those of the top-level vendor above them. For
        // example, a third-level item under group 2 sends mList.get(2) as its parent.
        parentLevelAdapter.setSecondItemOnClick(new OnVednerClick<Vender>() {
            @Override
            public void OnVednerClick(View v, Vender item, int position) {
                goToNextPage(item, mList.get(position).getVednerId(), mList.get(position).getVednerName());
            }
        });

        parentLevelAdapter.setLastItemOnClick(new OnVednerClick<Vender>() {
            @Override
            public void OnVednerClick(View v, Vender item, int position) {
                goToNextPage(item, mList.get(position).getVednerId(), mList.get(position).getVednerName());
            }
        });

        if (getNewUserProfile().getMEMBER_TYPE().equals("1")) { //員工帳號喔不需要下方謝商清單
        } else { //是否讀取本地資料 or 更新
            getList();
        }
    }

    // 換頁方法
    private void goToNextPage(Vender item, String parentId, String parentName) {
        // The two parent extras give QrCodeActivity both the chosen vendor and the top-level
        // vendor it sits under. overridePendingTransition must follow startActivity to apply to
        // that transition.
        Intent intent = new Intent(this, QrCodeActivity.class);
        intent.putExtra(KEY_VENDER_ID, item.getVednerId());
        intent.putExtra(KEY_PARENT_VENDER_ID, parentId);
        intent.putExtra(KEY_VENDER_NME, item.getVednerName());
        intent.putExtra(KEY_PARENT_VENDER_NME, parentName);
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    private void getList() {  //是否讀取本地資料 or 更新
        // If reading or parsing the cache file throws, this default instance stays in place, so
        // the checks below still have an object to test.
        CacheVender cacheVender = new CacheVender();
        try {
            cacheVender = FileManager.getUserCache(this, cacheFile, CacheVender.class);
        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
        }
        // Set to true only when cached data exists and is recent enough to show. After an API call
        // it stays false, because the callback reloads through getList itself.
        boolean isNewData = false;
        if (cacheVender.isEmpty()) { // 沒資料，需更新
            callApi_EP_VENDER_TRANS_GET_VENDER_LIST();
        } else { //有資料，檢查是否過期
            Date now = new Date();
            try {
                // Elapsed time in whole hours, by integer division. Seven hours (25,200,000 ms)
                // gives 7, which exceeds 6 and triggers a refetch; 6 h 59 min gives 6 and keeps
                // the cache. So cached data is reused for just under seven hours.
                Long betweenTime = (now.getTime() - cacheVender.getLastUpdate().getTime()) / 3600000;
                if (betweenTime > needUpdateTime) { //資料過期，重新取得
                    callApi_EP_VENDER_TRANS_GET_VENDER_LIST();
                } else {  //資料在6小時內，直接使用離線資料

                    isNewData = true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // mList is cleared before refilling so repeated getList calls, such as the one after an
        // API refresh, do not add duplicates. The adapter is updated only when the cached list is
        // non-null.
        if (isNewData) {
            mList.clear();
            if (cacheVender.getVednerList() != null) {
                mList.addAll(cacheVender.getVednerList());
                parentLevelAdapter.updateData(mList);
            }

        }
    }

    private void callApi_EP_VENDER_TRANS_GET_VENDER_LIST() {
        // The dialog opened here is closed first thing in doPostExecute.
        this.startProgressDialog();
        // API settings are looked up by the key "8", and the request carries the profile's top
        // vendor id and vendor id.
        final APIInfo apiInfo = APIRes.getInstance(this).getAPIInfo("8");
        GetVenderListParam param = new GetVenderListParam(apiInfo, this.getNewUserProfile());
        param.setTOP_VENDER_ID(getNewUserProfile().getTOP_VENDER_ID());
        param.setVENDER_ID(getNewUserProfile().getVENDER_ID());
        ApiClientFactory.getInstance(this).executeAPI(new CcfappVenderApiClient<Vender[]>(apiInfo, param, Vender[].class) {
            @Override
            public void doPostExecute(final Vender[] results) {
                dismissProgressDialog();
                // Nothing is cached or shown unless checkAPIResultInfo accepts the result info and
                // results is non-null.
                if (checkAPIResultInfo(getCurrentFocus(), mResultInfo)) {
                    if (results != null) {
                        // Posted with runOnUiThread so that the adapter update at the end of
                        // getList happens on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The current time is saved as text in the app's dateFormat
                                // pattern, together with the results, and becomes the cache's last
                                // update time.
                                String pattern = getString(R.string.dateFormat);
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                                Date date = new Date();
                                String lastUpdate = simpleDateFormat.format(date);
                                ArrayList<Vender> list = new ArrayList<>();
                                Collections.addAll(list, results);
                                CacheVender cacheVender = new CacheVender(list, lastUpdate);
                                try {
                                    // getList runs only after a successful write and reads back
                                    // the file just saved; its age computes to 0 hours, so it is
                                    // shown. If the write throws, getList is skipped and the list
                                    // stays as it was.
                                    FileManager.writeUserCache(CheckOutListActivity.this, cacheFile, cacheVender);
                                    getList();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    }
                }
            }
        });
    }

    /**
     * Adapter for the top-level vendors. It keeps its own list, filled by updateData, and three
     * click callbacks; it passes the second- and third-level ones on to each nested
     * SecondLevelAdapter it creates.
     */
    public class ParentLevelAdapter extends BaseExpandableListAdapter {
        private final List<Vender> mListDataHeader;
        private final Context mContext;
        private OnVednerClick<Vender> parentItemOnClick;
        private OnVednerClick<Vender> secondItemOnClick;
        private OnVednerClick<Vender> lastItemOnClick;

        public ParentLevelAdapter(Context context) {
            this.mContext = context;
            this.mListDataHeader = new ArrayList<>();
        }

        @Override
        public Object getChild(int groupPosition, final int childPosition) {
            // Returns the group's whole sub-vendor list and ignores childPosition, since each
            // group has a single child row that holds that list.
            return this.mListDataHeader.get(groupPosition).getVednerList();
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public View getChildView(final int groupPos, final int childPos, boolean b, View convertView, ViewGroup parent) {
            if (getChild(groupPos, childPos) != null) {
                // A new nested list view and adapter are built on every call, without reusing
                // convertView. The nested view shows all second-level vendors of this group along
                // with their own children.
                CustomExpListView secondLevelELV = new CustomExpListView(mContext);

                SecondLevelAdapter secondLevelAdapter = new SecondLevelAdapter(mContext, this.mListDataHeader.get(groupPos).getVednerList());
                secondLevelELV.setAdapter(secondLevelAdapter);
                secondLevelELV.setGroupIndicator(null);
                secondLevelELV.setDividerHeight(1);

                // groupPos is handed down so that clicks deep in the nested list report the
                // top-level index.
                secondLevelAdapter.setSecondItemOnClick(secondItemOnClick, groupPos);
                secondLevelAdapter.setLastItemOnClick(lastItemOnClick, groupPos);

                return secondLevelELV;
            } else {
                return null;
            }
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Always one child per group: the nested list view holding every deeper level.
            return 1;
        }

        @Override
        public long getGroupId(int groupPos) {
            return groupPos;
        }

        @Override
        public Object getGroup(int groupPos) {
            return this.mListDataHeader.get(groupPos);
        }

        @Override
        public int getGroupCount() {
            return this.mListDataHeader.size();
        }

        @Override
        public View getGroupView(final int groupPosition, boolean b, View convertView, ViewGroup parent) {
            // The parent is cast to ExpandableListView so the arrow button can expand or collapse
            // this group directly.
            final ExpandableListView mExpandableListView = (ExpandableListView) parent;
            final Vender manageSaleRecord = (Vender) getGroup(groupPosition);
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.item_parent_group, parent, false);
            }
            // A new holder wraps the row view on every call and re-reads its views through the
            // binding.
            final ParentViewHolder parentViewHolder = new ParentViewHolder(convertView);
            parentViewHolder.txtParent.setText(manageSaleRecord.getVednerName());
            parentViewHolder.txtParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (parentItemOnClick != null) {
                        parentItemOnClick.OnVednerClick(v, mListDataHeader.get(groupPosition), groupPosition);
                    }
                }
            });

            // The arrow shows only when the vendor has sub-vendors, and its icon follows b, the
            // expanded state reported by the list. When there are none, INVISIBLE keeps the row
            // layout and the listener is removed, so a recycled row cannot toggle a group that has
            // no children.
            if (manageSaleRecord.getVednerList() != null && !manageSaleRecord.getVednerList().isEmpty()) {
                parentViewHolder.imgParent.setVisibility(View.VISIBLE);
                parentViewHolder.imgParent.setImageResource(b ? R.mipmap.icon_arrow_down_darkgray : R.mipmap.icon_arrow_right_darkgray);
                parentViewHolder.imgParent.setSelected(b);
                parentViewHolder.imgParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mExpandableListView.isGroupExpanded(groupPosition)) {
                            mExpandableListView.expandGroup(groupPosition);
                            parentViewHolder.imgParent.setImageResource(R.mipmap.icon_arrow_down_darkgray);
                        } else {
                            mExpandableListView.collapseGroup(groupPosition);
                            parentViewHolder.imgParent.setImageResource(R.mipmap.icon_arrow_right_darkgray);
                        }
                        // The view's selected state is flipped on each click, alongside the icon
                        // change.
                        v.setSelected(!v.isSelected());
                    }
                });
            } else {
                parentViewHolder.imgParent.setVisibility(View.INVISIBLE);
                parentViewHolder.imgParent.setOnClickListener(null);
            }

            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        /**
         * A null listener is ignored, so any previously set one stays in place; the other two
         * setters work the same way.
         */
        private void setParentItemOnClick(OnVednerClick<Vender> onParentVednerClick) {
            if (onParentVednerClick != null) {
                this.parentItemOnClick = onParentVednerClick;
            }
        }

        private void setSecondItemOnClick(OnVednerClick<Vender> onSecondVednerClick) {
            if (onSecondVednerClick != null) {
                this.secondItemOnClick = onSecondVednerClick;
            }
        }

        private void setLastItemOnClick(OnVednerClick<Vender> onVednerClick) {
            if (onVednerClick != null) {
                this.lastItemOnClick = onVednerClick;
            }
        }

        /**
         * Copies the given list into the adapter's own list. With null, the list is cleared but no
         * redraw is requested.
         */
        public void updateData(List<Vender> data) {
            mListDataHeader.clear();

            if (data != null) {
                mListDataHeader.addAll(data);
                notifyDataSetChanged();
            }
        }

        class ParentViewHolder extends RecyclerView.ViewHolder {
            ItemParentGroupBinding binding;
            TextView txtParent;
            ImageView imgParent;

            private ParentViewHolder(@NonNull View itemView) {
                super(itemView);
                binding = ItemParentGroupBinding.bind(itemView);
                txtParent = binding.txtParent;
                imgParent = binding.imgParent;
            }
        }
    }

    /**
     * Adapter for the nested list inside one top-level group: its groups are that group's
     * sub-vendors, and its children are their sub-vendors. parentPosition holds the top-level
     * group index, is set by either setter, and is reported by the click handlers instead of the
     * local positions.
     */
    public class SecondLevelAdapter extends BaseExpandableListAdapter {
        private int parentPosition;
        private final List<Vender> mListDataHeader;
        private final Context mContext;
        private OnVednerClick<Vender> secondItemOnClick;
        private OnVednerClick<Vender> lastItemOnClick;

        public SecondLevelAdapter(Context context, List<Vender> mListDataHeader) {
            this.mContext = context;
            this.mListDataHeader = mListDataHeader;
        }

        @Override
        public Object getChild(int parentPosition, final int childPosition) {
            // Third-level vendor at childPosition under the second-level vendor at parentPosition.
            // Here parentPosition is the local group index, shadowing the field of the same name.
            return this.mListDataHeader.get(parentPosition).getVednerList().get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public View getChildView(final int groupPos, final int childPos, boolean b, View convertView, ViewGroup parent) {
            final Vender subVender = (Vender) getChild(groupPos, childPos);
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.item_last_group, parent, false);
            }

            LastViewHolder lastViewHolder = new LastViewHolder(convertView);
            lastViewHolder.txtLastItem.setText(subVender.getVednerName());
            lastViewHolder.txtLastItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lastItemOnClick != null) {
                        // Sends the third-level vendor with the top-level index from the field, so
                        // goToNextPage gets the top-level vendor as its parent.
                        lastItemOnClick.OnVednerClick(v, subVender, parentPosition);
                    }
                }
            });

            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // A null sub-vendor list, or an out-of-range index, throws inside the try and counts
            // as zero children.
            try {
                return this.mListDataHeader.get(groupPosition).getVednerList().size();
            } catch (Exception e) {
                return 0;
            }
        }

        @Override
        public long getGroupId(int groupPos) {
            return groupPos;
        }

        @Override
        public Object getGroup(int groupPos) {
            return this.mListDataHeader.get(groupPos);
        }

        @Override
        public int getGroupCount() {
            return this.mListDataHeader.size();
        }

        @Override
        public View getGroupView(final int groupPosition, boolean b, View convertView, ViewGroup parent) {
            ExpandableListView mExpandableListView = (ExpandableListView) parent;
            final Vender parentVender = (Vender) getGroup(groupPosition);
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.item_second_parent_group, parent, false);
            }

            final SecondViewHolder viewHolder = new SecondViewHolder(convertView);
            viewHolder.txtScdParent.setText(parentVender.getVednerName());
            viewHolder.txtScdParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (secondItemOnClick != null) {
                        // Passes the second-level vendor with the top-level index from the field,
                        // not groupPosition.
                        secondItemOnClick.OnVednerClick(v, mListDataHeader.get(groupPosition), parentPosition);
                    }
                }
            });

            // True when the sub list is null or empty. Then the arrow is made invisible and its
            // listener cleared, so a recycled row cannot expand a group with no children.
            boolean hasNoNextLevel = parentVender.getVednerList() == null || parentVender.getVednerList().isEmpty();
            if (!hasNoNextLevel) {
                viewHolder.imgScdParent.setVisibility(View.VISIBLE);
                viewHolder.imgScdParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mExpandableListView.isGroupExpanded(groupPosition)) {
                            mExpandableListView.expandGroup(groupPosition);
                            viewHolder.imgScdParent.setImageResource(R.mipmap.icon_arrow_down_darkgray);
                        } else {
                            mExpandableListView.collapseGroup(groupPosition);
                            viewHolder.imgScdParent.setImageResource(R.mipmap.icon_arrow_right_darkgray);
                        }
                        v.setSelected(!v.isSelected());
                    }
                });
            } else {
                viewHolder.imgScdParent.setVisibility(View.INVISIBLE);
                viewHolder.imgScdParent.setOnClickListener(null);
            }

            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        /**
         * Both setters write the same parentPosition. A null listener leaves both the listener and
         * the position unchanged.
         */
        private void setSecondItemOnClick(OnVednerClick<Vender> onSecondVednerClick, int parentPosition) {
            if (onSecondVednerClick != null) {
                this.secondItemOnClick = onSecondVednerClick;
                this.parentPosition = parentPosition;
            }
        }

        private void setLastItemOnClick(OnVednerClick<Vender> onVednerClick, int parentPosition) {
            if (onVednerClick != null) {
                this.lastItemOnClick = onVednerClick;
                this.parentPosition = parentPosition;
            }
        }

        class LastViewHolder extends RecyclerView.ViewHolder {
            ItemLastGroupBinding binding;
            TextView txtLastItem;

            private LastViewHolder(@NonNull View itemView) {
                super(itemView);
                binding = ItemLastGroupBinding.bind(itemView);
                txtLastItem = binding.txtLastItem;
            }
        }

        class SecondViewHolder extends RecyclerView.ViewHolder {
            ItemSecondParentGroupBinding binding;
            TextView txtScdParent;
            ImageView imgScdParent;

            private SecondViewHolder(@NonNull View itemView) {
                super(itemView);
                binding = ItemSecondParentGroupBinding.bind(itemView);
                txtScdParent = binding.txtScdParent;
                imgScdParent = binding.imgScdParent;
            }
        }
    }

    /**
     * Callback shared by all three levels: item is the clicked vendor, and position is the
     * top-level group index used to find its parent in mList.
     */
    private interface OnVednerClick<T> {
        void OnVednerClick(View v, T item, int position);
    }
}
