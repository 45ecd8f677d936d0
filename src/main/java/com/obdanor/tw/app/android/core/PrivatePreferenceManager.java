package com.obdanor.tw.app.android.core;

import android.content.Context;

import java.util.HashMap;

/**
 * The private preferences (the signed-in user's USR_PRFL.* keys among them), kept encrypted through
 * {@link EncryptSP} in the store the crypt key names.
 */
class PrivatePreferenceManager {
    private final String spName;

    private PrivatePreferenceManager(String cryptKey) {
        this.spName = cryptKey + "_USER_PROFILE";
    }

    static PrivatePreferenceManager getInstance(Context context, String cryptKey) {
        APPInfo.getAppInfo(context);
        return new PrivatePreferenceManager(cryptKey);
    }

    /**
     * The stored value, or "" when there is none.
     */
    String getPreference(String key, Context context) {
        return EncryptSP.getStringValue(context, spName, key);
    }

    String getPreference(String key, String defaultValue, Context context) {
        String value = getPreference(key, context);
        return value.isEmpty() ? defaultValue : value;
    }

    void savePreference(HashMap<String, String> values, Context context) {
        EncryptSP.setSpMapData(context, spName, values);
    }

    void savePreference(String key, String value, Context context) {
        EncryptSP.setStringValue(context, spName, key, value);
    }

    void clear(Context context) {
        EncryptSP.clear(context, spName, false);
    }
}
