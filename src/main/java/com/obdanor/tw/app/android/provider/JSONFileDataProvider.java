/*
 * Loads JSON from files through a Readable reader and keeps parsed JsonObjects in a static map
 * keyed by file path, shared by every instance. getJsonContent reads the file text through
 * getFileContent, parses it, and caches the result only when asked; getContent maps the text to a
 * class with Gson without touching the cache. Subclasses change where text comes from by
 * overriding getFileContent. The Cachable refresh methods drop cached entries, either all of them
 * or the entry for one path.
 */
package com.obdanor.tw.app.android.provider;

import android.app.Activity;

import com.obdanor.tw.app.android.io.FileReader;
import com.obdanor.tw.app.android.io.Readable;
import com.obdanor.tw.app.android.utils.Cachable;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

public class JSONFileDataProvider implements Cachable {
    /**
     * Because the map is static, every instance and subclass shares one cache. It is null until
     * the first cached read and is set back to null by refresh().
     */
    static HashMap<String, JsonObject> mCache;

    protected Readable mFileReader;

    public JsonObject getJsonContent(Activity context, String filePath) throws IOException {
        return getJsonContent(context, filePath, false);
    }

    public JsonObject getJsonContent(Activity context, String filePath, boolean needToCache) throws IOException {

        if (needToCache) {
            // The map is created lazily, with a second check inside the class lock so that two
            // threads cannot both create it.
            if (mCache == null) {
                synchronized (JSONFileDataProvider.class){
                    if(mCache == null) {
                        mCache = new HashMap<>();
                    }
                }
            }

            if (mCache.containsKey(filePath)) {
                return mCache.get(filePath);
            }
        }

        String content = getFileContent(context, filePath);

        JsonObject json = null;
        // Null or blank content yields null without caching, so a missing file is read again on
        // every call.
        if (!StringUtils.isBlank(content)) {
            json = (JsonObject) new JsonParser().parse(content);
            if (needToCache) {
                mCache.put(filePath, json);
            }
        }

        return json;
    }

    public <T> T getContent(Activity context, String filePath, Class<T> cls) throws IOException {
        String content = getFileContent(context, filePath);
        if (!StringUtils.isBlank(content)) {
            return new Gson().fromJson(content, cls);
        }

        return null;
    }

    /**
     * Creates a new FileReader on each call and keeps it in mFileReader, which refresh(String)
     * later consults. close and release run in finally even if getText throws.
     */
    protected String getFileContent(Activity activity, String filePath) throws IOException {
        mFileReader = new FileReader(activity);
        if (mFileReader.open(filePath)) {
            try {
                return mFileReader.getText();
            } finally {
                mFileReader.close();
                mFileReader.release();
            }
        }
        return null;
    }

    @Override
    public void refresh() {

        if (mCache != null) {
            mCache.clear();
        }
        // Setting the static field to null affects every instance; the next cached read creates a
        // new map.
        mCache = null;
        mFileReader = null;
    }

    @Override
    public void refresh(String filePath) {
        if (mCache != null) {
            mCache.remove(filePath);
        }

        // Only a reader that is itself Cachable is told to drop its own copy of this path.
        if (mFileReader != null && mFileReader instanceof Cachable) {
            ((Cachable)mFileReader).refresh(filePath);
        }
    }
}
