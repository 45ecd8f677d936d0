package com.obdanor.tw.app.android.impl.ccfappvender.view;

import android.content.Context;
import android.widget.ExpandableListView;

/**
 * An expandable list that is as tall as all its rows, so that it can sit inside another list.
 */
public class CustomExpListView extends ExpandableListView {

    public CustomExpListView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
