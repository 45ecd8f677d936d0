package com.obdanor.tw.app.android.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The app's settings, read once from the manifest's meta-data.
 */
public class APPInfo {
    private static APPInfo instance;

    private String APP_ID;

    public static synchronized APPInfo getAppInfo(Context context) {
        if (instance == null) {
            APPInfo info = new APPInfo();
            try {
                ApplicationInfo ai = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle meta = ai.metaData;
                if (meta != null) {
                    info.APP_ID = meta.getString("APP_ID");
                }
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
            instance = info;
        }
        return instance;
    }

    /**
     * The instance that getAppInfo loaded, or null before that.
     */
    public static APPInfo getInstance() {
        return instance;
    }

    public String getAPP_ID() {
        return APP_ID;
    }

    /**
     * Names the key set of the private preferences: the app's own id.
     */
    public String getPREF_CRYPT_KEY() {
        return APP_ID;
    }
}
