package com.obdanor.tw.app.android.ccfappvender;

import android.content.Context;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

/**
 * Downloads images (the ads' banners) into the app's cache, one at a time in the background.
 */
public class ImgDownloadManager {
    private static ImgDownloadManager instance;

    private final File folder;
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private ImgDownloadManager(Context context) {
        folder = new File(context.getCacheDir(), "images");
        folder.mkdirs();
    }

    public static synchronized ImgDownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new ImgDownloadManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Queues the download of that image; the callback hears when it is in the cache.
     */
    public void addDownloadTaskCloud(String url, DownloadImgTask.OnDownloadCallback callback) {
        int dot = url.lastIndexOf('.');
        String name = Integer.toHexString(url.hashCode()) + (dot > url.lastIndexOf('/') ? url.substring(dot) : "");
        executor.execute(new DownloadImgTask(client, url, new File(folder, name), callback));
    }
}
