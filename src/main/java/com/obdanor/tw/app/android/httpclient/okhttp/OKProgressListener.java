/*
 * Tracks bytes loaded against a total length and reports them as a whole percentage from 0 to 100,
 * with a separate done flag changed only through setDone.
 */
package com.obdanor.tw.app.android.httpclient.okhttp;

/**
 * okhttp 的進度界面
 */
public class OKProgressListener implements IOKProgressListener {
    long maxLength;
    long loadSize;
    boolean done = false;

    public OKProgressListener(long max) {
        maxLength = max;
    }

    @Override
    public void setMaxLength(long max) {
        maxLength = max;
    }

    @Override
    public int getMaxProgress() {
        return 100;
    }

    @Override
    public int getProgress() {
        // Returns 0 if either count is 0, and 100 once loadSize reaches maxLength. For example,
        // 512 of 2048 gives round(25.0) = 25, and 1 of 3 gives 33.
        if (0 != maxLength && 0 != loadSize) {
            if (loadSize >= maxLength) {
                return 100;
            } else {
                int i2= (int) Math.round(loadSize*1d/maxLength * 100);
                return i2;
            }
        } else {
            return 0;
        }
    }

    @Override
    public long getLoadSize() {
        return loadSize;
    }

    public void setProgress(int progress) {
        // Turns a percentage back into bytes: 50 with a total of 2048 stores 1024, and with a
        // total of 0 it stores 0.
        loadSize = Math.round((progress / 100d) * maxLength);
    }

    public void setProgress(long loadSize) {
        this.loadSize = loadSize;
    }

    @Override
    public boolean isDone() {
        return done;
    }

    @Override
    public void setDone(boolean done) {
        this.done = done;
    }

    @Override
    public void pushProgress() {
    }
}
