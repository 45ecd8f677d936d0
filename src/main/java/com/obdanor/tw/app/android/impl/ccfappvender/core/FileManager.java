/*
 * Stores and loads JSON cache objects through JSONFileProvider in two places: the app's internal
 * files directory and, per user, a subdirectory named after the current user id. Writes create the
 * target directory first, while reads go straight to the provider. The clean methods delete a
 * directory tree depth first. Because the user directories sit inside the app files directory,
 * cleaning the app cache also removes every user's cache.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.core;

import android.content.Context;

import com.obdanor.tw.app.android.core.IBaseApplication;
import com.obdanor.tw.app.android.provider.JSONFileProvider;

import java.io.File;
import java.io.IOException;

public class FileManager {
    private static File getCacheFilesDir(Context context) {
        return context.getFilesDir();
    }

    private static File getUserCacheFilesDir(Context context) {
        // Needs the application object to be an IBaseApplication with a loaded user profile, or
        // the cast fails; e.g. user id "A1" gives the directory A1 under the files directory.
        IBaseApplication app = (IBaseApplication) context.getApplicationContext();
        String userId = app.getUserProfile().getUserId();
        return new File(FileManager.getCacheFilesDir(context), userId);
    }

    public static <T> void writeUserCache(Context context, String filename, T content) throws IOException {
        FileManager.writeContent(getUserCacheFilesDir(context), filename, content);
    }

    public static <T> void writeAppCache(Context context, String filename, T content) throws IOException {
        FileManager.writeContent(getCacheFilesDir(context), filename, content);
    }

    private static <T> void writeContent(File filesDir, String filename, T content) throws IOException {
        JSONFileProvider fileProvider = new JSONFileProvider();
        // Creating the directory first lets a user's first write succeed before their subdirectory
        // exists.
        if (!filesDir.exists()) {
            filesDir.mkdirs();
        }

        fileProvider.writeContent(filesDir, filename, content);
    }

    public static <T> T getUserCache(Context context, String filename, Class<T> clazz) throws IOException {
        JSONFileProvider fileProvider = new JSONFileProvider();
        return fileProvider.getContent(getUserCacheFilesDir(context), filename, clazz);
    }

    public static <T> T getAppCache(Context context, String filename, Class<T> clazz) throws IOException {
        JSONFileProvider fileProvider = new JSONFileProvider();
        return fileProvider.getContent(getCacheFilesDir(context), filename, clazz);
    }

    public static void cleanUserCacheFiles(Context context) {
        FileManager.deleteRecursive(getUserCacheFilesDir(context));
    }

    public static void cleanAppCacheFiles(Context context) {
        FileManager.deleteRecursive(getCacheFilesDir(context));
    }

    private static void deleteRecursive(File fileOrDirectory) {
        // Children are removed first because File.delete only removes an empty directory.
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursive(child);
            }
        }

        fileOrDirectory.delete();
    }
}
