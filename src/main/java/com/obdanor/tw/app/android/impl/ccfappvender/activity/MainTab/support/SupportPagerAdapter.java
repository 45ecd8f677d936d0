/*
 * Supplies the support tab's pages. The title array sets both the page count and the tab titles,
 * and getItem maps each position to its fragment.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.support;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class SupportPagerAdapter extends FragmentPagerAdapter {

    private String[] fragments = new String[]{"客服小幫手"};

    /**
     * Created together with the adapter, so it is the same instance every time getItem is called
     * for position 0.
     */
    private CallCenterInfoFragment mCallCenterInfoFragment = new CallCenterInfoFragment();

    public SupportPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // 依位置回傳對應的 Fragment
        Fragment fragment = null;
        // Any position other than 0 yields null. With one title in the array, getCount keeps the
        // pager at position 0.
        switch (position) {
            case 0:
                fragment = mCallCenterInfoFragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Pager 控件的个数
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // 设置标题
        return fragments[position];
    }
}
