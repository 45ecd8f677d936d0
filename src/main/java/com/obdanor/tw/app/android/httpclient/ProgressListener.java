package com.obdanor.tw.app.android.httpclient;

/**
 * Progress of a transfer, as a value out of getMaxProgress().
 */
public interface ProgressListener {
    int getMaxProgress();

    int getProgress();

    boolean isDone();

    void setDone(boolean done);

    void pushProgress();
}
