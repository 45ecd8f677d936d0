/*
 * Reads JSON from the app's asset files by replacing the parent's plain file reader with an
 * AssetFileReader. The Context and Activity overloads follow the same path: optionally look up the
 * shared static cache keyed by file path; otherwise read the asset text, parse it into a
 * JsonObject, and store it in the cache when caching was requested. getContent skips the cache and
 * maps the text straight to a given class with Gson. Each read replaces mFileReader with a fresh
 * reader and releases it afterwards.
 */
package com.obdanor.tw.app.android.provider;

import android.app.Activity;
import android.content.Context;

import com.obdanor.tw.app.android.io.AssetFileReader;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

public class JSONAssetProvider extends JSONFileDataProvider {

    public JsonObject getJsonContent(Context context, String filePath) throws IOException {
        return getJsonContent(context, filePath, false);
    }

    public JsonObject getJsonContent(Context context, String filePath, boolean needToCache) throws IOException {

        if(needToCache){
            // A cache hit returns the same JsonObject instance that was stored, so a caller that
            // modifies it changes what later cached reads see.
            JsonObject cached = getContentFromCache(filePath);
            if(cached != null){
                return cached;
            }
        }

        String content = getFileContent(context, filePath);

        JsonObject json = null;
        if(!StringUtils.isBlank(content)){
            // The cast assumes the top-level JSON value is an object. Blank or missing content
            // leaves json null and nothing is cached, so the next cached call reads the asset
            // again.
            json = (JsonObject) new JsonParser().parse(content);
            if(needToCache){
                mCache.put(filePath, json);
            }
        }

        return json;
    }

    /**
     * Creates the shared map lazily with double-checked locking on JSONFileDataProvider.class, the
     * same lock the parent class uses, then returns the entry for the path or null when there is
     * none.
     */
    private JsonObject getContentFromCache(String filePath) {
        if(mCache == null){
            synchronized (JSONFileDataProvider.class){
                if(mCache == null) {
                    mCache = new HashMap<>();
                }
            }
        }

        if(mCache.containsKey(filePath)){
            return mCache.get(filePath);
        }

        return null;
    }

    @Override
    public JsonObject getJsonContent(Activity activity, String filePath) throws IOException {
        return getJsonContent(activity, filePath, false);
    }

    @Override
    public JsonObject getJsonContent(Activity activity, String filePath, boolean needToCache) throws IOException {

        if(needToCache){
            JsonObject cached = getContentFromCache(filePath);
            if(cached != null){
                return cached;
            }
        }

        String content = getFileContent(activity, filePath);

        JsonObject json = null;
        if(!StringUtils.isBlank(content)){
            json = (JsonObject) new JsonParser().parse(content);
            if(needToCache){
                mCache.put(filePath, json);
            }
        }

        return json;
    }

    public <T> T getContent(Context context, String filePath, Class<T> cls) throws IOException {
        String content = getFileContent(context, filePath);
        if(!StringUtils.isBlank(content)){
            return new Gson().fromJson(content, cls);
        }

        return null;
    }

    /**
     * Assigns mFileReader before delegating, because the private helper reads through that field.
     */
    protected String getFileContent(Context context, String filePath) throws IOException {
        mFileReader = new AssetFileReader(context);
        return getFileContent(filePath);
    }

    @Override
    protected String getFileContent(Activity activity, String filePath) throws IOException {
        mFileReader = new AssetFileReader(activity);
        return getFileContent(filePath);
    }

    private String getFileContent(String filePath) throws IOException {
        // When open fails, the method returns null without reading, which callers treat like blank
        // content. close and release run even if getText throws.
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
}
