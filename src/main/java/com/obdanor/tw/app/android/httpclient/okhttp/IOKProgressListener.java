/*
 * Extends ProgressListener with byte counts: a total length, and the number of bytes loaded so
 * far.
 */
package com.obdanor.tw.app.android.httpclient.okhttp;

import com.obdanor.tw.app.android.httpclient.ProgressListener;

/**
 * okhttp 的進度界面
 */
public interface IOKProgressListener extends ProgressListener {
    public void setMaxLength(long max);

    public void setProgress(long loadSize);

    public long getLoadSize();
}
