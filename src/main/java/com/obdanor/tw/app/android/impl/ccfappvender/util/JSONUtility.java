/*
 * Turns objects into JSON text and back with a new default Gson for each call, so no custom
 * adapters or settings apply.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.util;

import com.google.gson.Gson;

/**
 * JSON of the upload tasks.
 */
public class JSONUtility {

    public static String convertToJSON(Object obj) {
        return new Gson().toJson(obj);
    }

    public static <T> T transferToData(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }
}
