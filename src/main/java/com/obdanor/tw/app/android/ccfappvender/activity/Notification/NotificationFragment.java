/*
 * Shows the notification list in pages of 20, appending the next page when the user scrolls to the
 * bottom. Three fields drive paging: PageIndex is the page to request, HasData turns false once a
 * page comes back short or null, and mLoading keeps a scroll from starting a second request while
 * one is pending. Pull-to-refresh clears the list and restarts at page 1. Tapping an item marks it
 * read locally and opens NotiDetailActivity with that item's fields as extras.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obdanor.tw.app.android.apiclient.ApiClientFactory;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.apiclient.config.APIRes;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.activity.BaseActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.BaseFragment;
import com.obdanor.tw.app.android.ccfappvender.activity.Notification.adapter.NotiAdapter;
import com.obdanor.tw.app.android.ccfappvender.databinding.FragmentNotificationBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CcfappVenderApiClient;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.EP_VENDER_NOTI.VENDER_GET_NOTI_LIST.VENDER_GET_NOTI_LISTData;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Notification.VenderGetNotiListParam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NotificationFragment extends BaseFragment {

    RecyclerView rv_notification;
    SwipeRefreshLayout srl_notification;
    private FragmentNotificationBinding binding;
    /**
     * NotiAdapter receives this same list instance, and every change here is followed by update so
     * the adapter redraws.
     */
    private List<VENDER_GET_NOTI_LISTData> mNotificationList;
    private NotiAdapter mNotificationAdapter;
    private int PageIndex;
    private boolean HasData;
    /**
     * The scroll listener sets this and the end of every API callback clears it, whatever the
     * outcome, so a failed page does not block later scrolling.
     */
    private volatile boolean mLoading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNotificationBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        rv_notification = binding.rvNotification;
        srl_notification = binding.srlNotification;
        Init();
        return view;
    }

    /**
     * This runs from onCreateView, so a recreated view starts again at page 1 with more data
     * assumed.
     */
    private void Init() {
        HasData = true;
        PageIndex = 1;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The list and adapter are created here, before the first request at the end of this
        // method can append to them.
        mNotificationList = new ArrayList<>();
        mNotificationAdapter = new NotiAdapter(mNotificationList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_notification.setLayoutManager(linearLayoutManager);
        rv_notification.setAdapter(mNotificationAdapter);

        srl_notification.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing and resetting before the call makes the refresh fetch page 1 into an
                // empty list. The spinner is stopped right away rather than when the response
                // arrives.
                mNotificationList.clear();
                mNotificationAdapter.update(mNotificationList);
                HasData = true;
                PageIndex = 1;
                callApi_EP_VENDER_NOTI_VENDER_GET_NOTI_LIST();
                srl_notification.setRefreshing(false);
            }
        });

        mNotificationAdapter.setOnItemClickListener(new NotiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Setting IS_READ to "1" changes only the local copy; NotiDetailActivity reports
                // the read status to the server.
                mNotificationList.get(position).setIS_READ("1");
                mNotificationAdapter.update(mNotificationList);
                Intent intent = new Intent(getActivity(), NotiDetailActivity.class);
                // These four keys match the extras NotiDetailActivity reads.
                intent.putExtra("MAJ_SEQ_ID", mNotificationList.get(position).getMAJ_SEQ_ID());
                intent.putExtra("NOTI_CNT", mNotificationList.get(position).getNOTI_CNT());
                intent.putExtra("NOTI_TITLE", mNotificationList.get(position).getNOTI_TITLE());
                intent.putExtra("NOTI_DT", mNotificationList.get(position).getNOTI_DT());
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

            }
        });

        rv_notification.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false when nothing is left below. A scroll-state
                // change at the bottom while HasData is true and no page request is pending
                // requests the next page.
                boolean isBottom = !recyclerView.canScrollVertically(1);
                if(isBottom && HasData && !mLoading) {
                    mLoading = true;
                    // PageIndex is incremented before the call because the request reads it. For
                    // example, after page 1 has loaded, reaching the bottom requests page 2.
                    PageIndex += 1;
                    callApi_EP_VENDER_NOTI_VENDER_GET_NOTI_LIST();
                }
            }
        });

        // Loads page 1 once the adapter and listeners are in place.
        callApi_EP_VENDER_NOTI_VENDER_GET_NOTI_LIST();
    }

    private void callApi_EP_VENDER_NOTI_VENDER_GET_NOTI_LIST() {
        // Requests page PageIndex with page size "20" from the API entry under key "14" for the
        // logged-in member.
        APIInfo _apiInfo = APIRes.getInstance(null).getAPIInfo("14");
        VenderGetNotiListParam _param = new VenderGetNotiListParam(_apiInfo, mApp.getNewUserProfile());
        _param.setMEMBER_ID(Integer.toString(mApp.getNewUserProfile().getMEMBER_ID()));
        _param.setINDEX(Integer.toString(PageIndex));
        _param.setPAGE_NUM("20");
        ApiClientFactory.getInstance(getActivity()).executeAPI(new CcfappVenderApiClient<VENDER_GET_NOTI_LISTData[]>(_apiInfo, _param, VENDER_GET_NOTI_LISTData[].class) {
            @Override
            public void doPostExecute(VENDER_GET_NOTI_LISTData[] venderGetNotiListData) {
                // A null activity means the fragment is detached, so the result is dropped.
                // checkAPIResultInfo must also pass before the data is used.
                if (getActivity() != null) {
                    if (((BaseActivity) getActivity()).checkAPIResultInfo(mResultInfo)) {
                        if (venderGetNotiListData != null) {
                            // Example: with 45 notifications, pages 1 and 2 return 20 each and
                            // page 3 returns 5, so HasData goes false and later bottom scrolls
                            // send nothing. With exactly 40, page 3 comes back empty or null and
                            // ends paging the same way.
                            if (venderGetNotiListData.length < 20) {
                                //資料少於20代表沒有下一筆資料
                                HasData = false;
                            }
                            // The append and the adapter update are posted to the UI thread, while
                            // HasData is set directly in the callback.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mNotificationList.addAll(Arrays.asList(venderGetNotiListData));
                                    mNotificationAdapter.update(mNotificationList);
                                }
                            });
                        } else {
                            HasData = false;
                        }
                    }
                }
                // This is reached on every path, including a detached fragment or a rejected
                // result.
                mLoading = false;
            }
        });
    }
}
