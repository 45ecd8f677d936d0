package com.obdanor.tw.app.android.impl.ccfappvender;

import android.view.View;

/**
 * A tap on a list's item, or on one of its photos (given by its file path).
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);

    void onPhotoClick(View view, String path);
}
