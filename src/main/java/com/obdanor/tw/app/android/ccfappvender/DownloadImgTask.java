/*
 * Downloads one URL into a file with a single blocking OkHttp call, so it has to run off the main
 * thread. The manager runs it on its single-thread executor. A non-success status or a missing
 * body returns before any file is opened. An IOException deletes the target. Only a completed
 * write goes on to reach the callback.
 */
package com.obdanor.tw.app.android.ccfappvender;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads one image into a file, then tells its callback, on the downloading thread. A failed
 * download leaves no file and calls nothing.
 */
public class DownloadImgTask implements Runnable {

    public interface OnDownloadCallback {
        void onResponse();
    }

    private final OkHttpClient client;
    private final String url;
    private final File target;
    private final OnDownloadCallback callback;

    DownloadImgTask(OkHttpClient client, String url, File target, OnDownloadCallback callback) {
        this.client = client;
        this.url = url;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public void run() {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return;
            }
            try (OutputStream out = new FileOutputStream(target)) {
                out.write(response.body().bytes());
            }
        } catch (IOException e) {
            // Drops whatever part of the file was written, so a failed write does not leave a
            // cut-off image in the cache.
            target.delete();
            return;
        }
        if (callback != null) {
            callback.onResponse();
        }
    }
}
