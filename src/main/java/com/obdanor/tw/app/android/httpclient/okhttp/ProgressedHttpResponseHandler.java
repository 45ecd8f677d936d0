/*
 * Combines an upload's response status with its progress. Progress calls from the request body are
 * forwarded to a held progress object. setStatusCode stores the code through the parent first and
 * then calls the subclass's success or failure hook, so getStatusCode already returns the code
 * inside that hook.
 */
package com.obdanor.tw.app.android.httpclient.okhttp;

/**
 * Handler of an asynchronous upload: it keeps the transfer's progress, and once the status arrives
 * calls doSuccess (200) or doFailure. Both run on OkHttp's callback thread.
 */
public abstract class ProgressedHttpResponseHandler extends HttpResponseHandler implements IOKProgressListener {
    private final OKProgressListener progress = new OKProgressListener(0);

    protected abstract void doSuccess();

    protected abstract void doFailure();

    @Override
    public void setStatusCode(int code) {
        super.setStatusCode(code);
        // Only exactly 200 counts as success; 201, 204 or any other code goes to doFailure.
        if (code == 200) {
            doSuccess();
        } else {
            doFailure();
        }
    }

    @Override
    public void setMaxLength(long max) {
        progress.setMaxLength(max);
    }

    @Override
    public void setProgress(long loadSize) {
        progress.setProgress(loadSize);
    }

    @Override
    public long getLoadSize() {
        return progress.getLoadSize();
    }

    @Override
    public int getMaxProgress() {
        return progress.getMaxProgress();
    }

    @Override
    public int getProgress() {
        return progress.getProgress();
    }

    @Override
    public boolean isDone() {
        return progress.isDone();
    }

    @Override
    public void setDone(boolean done) {
        progress.setDone(done);
    }

    @Override
    public void pushProgress() {
    }
}
