/*
 * Keeps one process-wide table of API descriptions for each asset resource file, keyed by code.
 * getInstance creates the single instance on its first call, and loads a file the first time a
 * caller with a non-null context asks for it. After that, lookups by code or API_ID only read the
 * cached maps. With a null context an unloaded file stays unloaded, and every lookup in it returns
 * null.
 */
package com.obdanor.tw.app.android.apiclient.config;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obdanor.tw.app.android.provider.JSONAssetProvider;
import com.obdanor.tw.app.android.utils.LogUtility;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The APIs of each resource file in the assets (api_res.json unless another is named), by code.
 * Once a file is loaded, getInstance works with a null context too.
 */
public class APIRes {
    public static final String API_RES_DEFAULT = "api_res.json";

    private static APIRes instance;

    private final Map<String, Map<String, APIInfo>> resources = new HashMap<>();

    public static synchronized APIRes getInstance(Context context) {
        return getInstance(context, API_RES_DEFAULT);
    }

    public static synchronized APIRes getInstance(Context context, String resFile) {
        if (instance == null) {
            instance = new APIRes();
        }
        // A file whose read failed is never stored, so the next call with a context tries to load
        // it again.
        if (!instance.resources.containsKey(resFile) && context != null) {
            instance.load(context, resFile);
        }
        return instance;
    }

    private void load(Context context, String resFile) {
        Map<String, APIInfo> apis = new HashMap<>();
        try {
            JsonObject json = new JSONAssetProvider().getJsonContent(context, resFile, true);
            Gson gson = new Gson();
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                APIInfo info = gson.fromJson(entry.getValue(), APIInfo.class);
                // The JSON key becomes the code and replaces any CODE field inside the entry.
                info.CODE = entry.getKey();
                apis.put(entry.getKey(), info);
            }
            // The map is stored only after every entry has parsed, so a file is either fully
            // present or absent.
            resources.put(resFile, apis);
        } catch (IOException e) {
            LogUtility.error(this, "load", "can not read " + resFile, e);
        }
    }

    public APIInfo getAPIInfo(String code) {
        return getAPIInfo(API_RES_DEFAULT, code);
    }

    /**
     * The API of that code, or failing that of that API_ID; null when the file has neither.
     */
    public APIInfo getAPIInfo(String resFile, String code) {
        Map<String, APIInfo> apis = resources.get(resFile);
        if (apis == null) {
            return null;
        }
        APIInfo info = apis.get(code);
        // When the code is not a key, the lookup scans every API of the file. With duplicate
        // API_IDs, the first one in HashMap order wins.
        if (info == null) {
            for (APIInfo candidate : apis.values()) {
                if (candidate.API_ID.equals(code)) {
                    return candidate;
                }
            }
        }
        return info;
    }
}
