/*
 * Pager base whose getItem is narrowed to the fragment type T; getCount returns zero, so
 * subclasses must override it for any page to appear.
 */
package com.obdanor.tw.app.android.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class AbstractPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {

    public AbstractPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public abstract T getItem(int position);

    @Override
    public int getCount() {
        // for void page adapter
        return 0;
    }
}
