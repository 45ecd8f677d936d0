/*
 * Sets up the support tab of the main screen: a TabLayout bound to a ViewPager whose pages come
 * from SupportPagerAdapter, plus a notification icon. onCreateView caches the views from the
 * binding. onActivityCreated creates the pager adapter, links the tabs to the pages, chooses the
 * icon image from MainActivity's static unread count, and makes the icon open the notification
 * list.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.support;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.activity.Notification.NotificationListActivity;
import com.obdanor.tw.app.android.ccfappvender.databinding.FragmentSupportBinding;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.MainActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * 客服Tab頁
 */
public class SupportFragment extends Fragment {

    private FragmentSupportBinding binding;

    SupportPagerAdapter mSupportPagerAdapter;
    TabLayout tab_support;
    ViewPager vp_support;
    /**
     * Its image is chosen only in onActivityCreated, from the unread count at that moment.
     */
    public ImageView
            iv_support_notification;

    public SupportFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentSupportBinding.inflate(inflater,container,false);
        View rootView = binding.getRoot();

        iv_support_notification = binding.ivSupportNotification;
        tab_support = binding.tabSupport;
        vp_support = binding.vpSupport;


        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // setAdapter
        mSupportPagerAdapter = new SupportPagerAdapter(getChildFragmentManager());
        // The adapter gets the child fragment manager, so the page fragments are nested in this
        // fragment.
        vp_support.setAdapter(mSupportPagerAdapter);                            // 設置適配器
        // Keeps one page on each side of the current page alive.
        vp_support.setOffscreenPageLimit(1);
        tab_support.setupWithViewPager(vp_support);                             // 將TabLayout與ViewPager進行綁定

        // 操作 tab 監聽
        tab_support.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // This moves the pager to the tab's position in addition to the linking done by
                // setupWithViewPager.
                vp_support.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The cast throws ClassCastException under any other activity type. A null host skips the
        // icon update and leaves the layout's default image.
        MainActivity mMainActivity = (MainActivity) getActivity();


        if(mMainActivity!=null){
            // 有未讀訊息
            if (MainActivity.NOT_READ_CNT>0) {
                iv_support_notification.setImageResource(R.mipmap.icon_menu_notificationalert_white);
                // 無未讀訊息
            } else {
                iv_support_notification.setImageResource(R.mipmap.icon_menu_notification_white);
            }
        }


        iv_support_notification.setOnClickListener(view -> onClickNotification());
    }

    /**
     * Needs an attached activity, because it uses getActivity() both to start the list and to set
     * the slide-in-from-right transition.
     */
    public void onClickNotification() {
        Intent intent = new Intent(getActivity(), NotificationListActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }
}
