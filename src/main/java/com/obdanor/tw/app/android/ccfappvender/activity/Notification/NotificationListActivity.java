/*
 * Hosts the notifications and announcements tabs, each backed by its own fragment in a ViewPager,
 * and shows a dot while unread notifications exist. init builds parallel title and fragment lists
 * and hands them to NoticePagerAdapter. It then links the TabLayout to the pager and gives each
 * tab a custom view. Every onResume asks the server for the unread count and toggles the dot, so
 * returning from a detail screen, which reports its notice as read, refreshes it.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obdanor.tw.app.android.apiclient.ApiClientFactory;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.apiclient.config.APIRes;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.activity.BaseActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.Notification.adapter.NoticePagerAdapter;
import com.obdanor.tw.app.android.ccfappvender.databinding.ActivityNotificationListBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CcfappVenderApiClient;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Notification.VenderGetNotiCntParam;
import com.obdanor.tw.app.android.impl.ccfappvender.model.NotifyCNT;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class NotificationListActivity extends BaseActivity {

    ImageView iv_notice_list_close, unchecked_dot;
    TabLayout tab_notice_list;
    private NotificationFragment mNotificationFragment;
    private SystemMsgFragment mSystemMsgFragment;
    /**
     * titles and fragments are parallel lists, and index i of each forms tab i.
     */
    private List<String> titles;
    private List<Fragment> fragments;
    ViewPager vp_notice_list;
    private NoticePagerAdapter mNotifyPagerAdapter;
    private ActivityNotificationListBinding binding;

    @Override
    protected void onResume() {
        super.onResume();
        callApi_EP_VENDER_NOTI_VENDER_GET_NOTI_CNT();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        iv_notice_list_close = binding.ivNoticeListClose;
        tab_notice_list = binding.tabNoticeList;
        vp_notice_list = binding.vpNoticeList;
        unchecked_dot = binding.uncheckedDot;
        setStatusBarTransparent(true);
        init();
        setListener();
    }

    private void init() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add("通知");
        mNotificationFragment = new NotificationFragment();
        fragments.add(mNotificationFragment);
        titles.add("公告");
        mSystemMsgFragment = new SystemMsgFragment();
        fragments.add(mSystemMsgFragment);
        // These tabs are added before setupWithViewPager, which repopulates the TabLayout from the
        // pager adapter. setupTab then works on the tabs that call leaves.
        for (int i = 0; i < titles.size(); i++) {
            tab_notice_list.addTab(tab_notice_list.newTab().setText(titles.get(i)));
        }
        mNotifyPagerAdapter = new NoticePagerAdapter(getSupportFragmentManager(), titles, fragments);
        vp_notice_list.setAdapter(mNotifyPagerAdapter);
        // With two pages, an offscreen limit of 1 keeps the neighbouring page alive, so switching
        // tabs does not tear either one down.
        vp_notice_list.setOffscreenPageLimit(1);
        tab_notice_list.setupWithViewPager(vp_notice_list);
        setupTab();
    }

    /**
     * Tab 0 always gets a custom view, and tab 1 gets one only when a second title exists, which
     * keeps getTabAt from returning null.
     */
    private void setupTab() {
        tab_notice_list.getTabAt(0).setCustomView(getTabView(0));
        if (titles.size() > 1) {
            tab_notice_list.getTabAt(1).setCustomView(getTabView(1));
        }
    }

    /**
     * Inflates item_tab_notice without a parent and writes the title at that position into its
     * tv_noticetabitem text view.
     */
    public View getTabView(int position) {
        View v = LayoutInflater.from(this).inflate(R.layout.item_tab_notice, null);
        TextView tv = (TextView) v.findViewById(R.id.tv_noticetabitem);
        tv.setText(titles.get(position));
        return v;
    }

    private void setListener() {
        iv_notice_list_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        tab_notice_list.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Asks the API entry under key "13" for the member's unread count. A null result leaves the
     * dot as it was.
     */
    private void callApi_EP_VENDER_NOTI_VENDER_GET_NOTI_CNT() {
        APIInfo _apiInfo = APIRes.getInstance(null).getAPIInfo("13");
        VenderGetNotiCntParam _param = new VenderGetNotiCntParam(_apiInfo, getNewUserProfile());
        _param.setMEMBER_ID(Integer.toString(getNewUserProfile().getMEMBER_ID()));

        ApiClientFactory.getInstance(this).executeAPI(new CcfappVenderApiClient<NotifyCNT>(_apiInfo, _param, NotifyCNT.class) {
            @Override
            public void doPostExecute(NotifyCNT cnt) {
                if(cnt != null) {
                    runOnUiThread(() -> {
                        // NOT_READ_CNT arrives as a string and must parse as an integer. For
                        // example, "3" shows the dot and "0" hides it with GONE.
                        if(Integer.parseInt(cnt.getNOT_READ_CNT()) > 0) {
                            unchecked_dot.setVisibility(View.VISIBLE);
                        } else {
                            unchecked_dot.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }
}
