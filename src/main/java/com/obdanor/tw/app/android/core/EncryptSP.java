/*
 * Stores app data in encrypted preference files through androidx EncryptedSharedPreferences, with
 * key names encrypted by AES256-SIV and values by AES256-GCM under a keystore master key. Every
 * helper reopens its file through getSharedPreferences, which returns null when the key or the
 * file cannot be opened. The helpers turn that null into null, an empty string, false, or no
 * action. File names come from the APPInfo app id plus a fixed suffix, and bulk string writes also
 * copy each entry into a matching _BAK file, which clear can wipe as well.
 */
package com.obdanor.tw.app.android.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.UUID;

public class EncryptSP {

    /**
     * 取得 SharedPreferences
     *
     * @param context context
     */
    public static SharedPreferences getSharedPreferences(Context context, String SP_NAME) {
        try {
            // 安全性加密
            String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
            // SIV encrypts key names deterministically, so the same key always maps to the same
            // stored entry and lookups by name still work.
            SharedPreferences sharedPreferences = EncryptedSharedPreferences.create(
                    SP_NAME,
                    masterKeyAlias,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            return sharedPreferences;
        } catch (GeneralSecurityException | IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static SharedPreferences.Editor getSpEditor(Context context, String SP_NAME) {
        SharedPreferences pref = EncryptSP.getSharedPreferences(context, SP_NAME);
        if (pref == null) {
            return null;
        }

        return pref.edit();
    }

    /**
     * 取得所有的資料
     *
     * @return Map<String, ?>
     */
    public static Map<String, ?> getAll(Context context, String SP_NAME) {
        SharedPreferences pref = EncryptSP.getSharedPreferences(context, SP_NAME);
        if (pref != null)
            return pref.getAll();

        return null;
    }

    public static Map<String, String> getStringMapData(Context context, String SP_NAM) {
        SharedPreferences pref = EncryptSP.getSharedPreferences(context, SP_NAM);
        // The cast converts nothing: values stored with other types by setSpMapData keep those
        // types inside the returned map.
        Map<String, String> spData = (pref != null) ? (Map<String, String>)pref.getAll() : null;
        return spData;
    }

    public static String getStringValue(Context context, String spName, String key) {
        SharedPreferences sp = EncryptSP.getSharedPreferences(context, spName);
        if (sp != null) {
            // A missing key and an unopenable file both give an empty string, so callers cannot
            // tell an absent value from an empty one.
            return sp.getString(key, "");
        }
        return "";
    }

    /**
     * 紀錄資料到 SharedPreferences
     *
     * @param spList  Map的格式是 Key(string),Value(Integer/Long/Float/String/Boolean)
     */
    public static boolean setSpMapData(Context context, String SP_NAME, Map<String, ?> spList) {
        SharedPreferences.Editor editor = EncryptSP.getSpEditor(context, SP_NAME);
        if (editor == null) {
            return false;
        }

        // A null map throws here. Values of any other type are skipped: for {a=1, b=2.5d} only a
        // is written, because a Double matches no branch.
        for (Map.Entry<String, ?> entry : spList.entrySet()) {
            if (entry.getValue() instanceof Integer) {
                editor.putInt(entry.getKey(), (Integer) entry.getValue());
            } else if (entry.getValue() instanceof Long) {
                editor.putLong(entry.getKey(), (Long) entry.getValue());
            } else if (entry.getValue() instanceof Float) {
                editor.putFloat(entry.getKey(), (Float) entry.getValue());
            } else if (entry.getValue() instanceof String) {
                editor.putString(entry.getKey(), (String) entry.getValue());
            } else if (entry.getValue() instanceof Boolean) {
                editor.putBoolean(entry.getKey(), (Boolean) entry.getValue());
            }
        }
        return editor.commit();
    }

    public static boolean setSpStringMapData(Context context, String SP_NAME, Map<String, String> spList) {
        SharedPreferences.Editor editor = EncryptSP.getSpEditor(context, SP_NAME);
        // The backup editor is opened before the main editor is checked; if only the backup fails
        // to open, the main file is still written.
        SharedPreferences.Editor editor2 = EncryptSP.getSpEditor(context, SP_NAME + "_BAK");
        if (editor == null) {
            return false;
        }

        for (Map.Entry<String, String> entry : spList.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }

        if (editor2 != null) {
            for (Map.Entry<String, String> entry : spList.entrySet()) {
                editor2.putString(entry.getKey(), entry.getValue());
            }
            // The backup is committed first and its result is ignored; the return value reflects
            // only the main file.
            editor2.commit();
        }
        return editor.commit();
    }

    public static boolean setStringValue(Context context, String spName, String key, String value) {
        SharedPreferences.Editor editor = getSpEditor(context, spName);
        if (editor != null) {
            editor.putString(key, value);
            return editor.commit();
        }
        return false;
    }

    /**
     * 清空所有的資料
     */
    public static void clear(Context context, String SP_NAME, boolean backup) {
        SharedPreferences spf = getSharedPreferences(context, SP_NAME);
        SharedPreferences sps = getSharedPreferences(context, SP_NAME + "_BAK");
        synchronized (SP_NAME) {
            if (spf != null) {
                // apply writes to disk in the background, so the file on disk may not be empty yet
                // when clear returns.
                spf.edit().clear().apply();
            }
            // The _BAK copy is wiped only when backup is true; otherwise it keeps the last bulk
            // write.
            if (backup) {
                if (sps != null) {
                    sps.edit().clear().apply();
                }
            }
        }
    }

    public static String getStringValue(Context cxt, String key) {
        return getStringValue(cxt, EncryptSP.getDefaultSpName(), key);
    }

    public static boolean setStringValue(Context cxt, String key, String val) {
        return setStringValue(cxt, EncryptSP.getDefaultSpName(), key, val);
    }

    /**
     * For UUID
     */

    public static boolean defaultSpContainsUUID(Context context) {
        return containsUUID(context, EncryptSP.getDefaultUuidSpName());
    }

    public static boolean containsUUID(Context context, String spName) {
        SharedPreferences sp = getSharedPreferences(context, spName);
        if (sp == null) {
            return false;
        }

        // A stored empty string counts as no UUID.
        return !sp.getString("UUID", "").isEmpty();
    }

    public static void setUUID(Context context) {
        // Each call replaces the stored id with a new random UUID, so the id stays stable only if
        // this runs while defaultSpContainsUUID is false.
        EncryptSP.setStringValue(context, EncryptSP.getDefaultUuidSpName(), "UUID", UUID.randomUUID().toString());
    }

    public static String getUUID(Context context) {
        return EncryptSP.getStringValue(context, EncryptSP.getDefaultUuidSpName(), "UUID");
    }

    /**
     * Default API for each EnCodeSP
     */
    public static void clearUser(Context context, boolean isTotalClear) {
        // isTotalClear decides whether the profile's _BAK copy is wiped too.
        EncryptSP.clear(context, EncryptSP.getDefaultSpName(), isTotalClear);
    }

    /**
     * For App
     */
    public static String getDefaultSpName() {
        // For app id X this gives X_USER_PROFILE.
        return APPInfo.getInstance().getAPP_ID() + "_USER_PROFILE";
    }

    public static String getDefaultUuidSpName() {
        return APPInfo.getInstance().getAPP_ID() + "_UUID";
    }

    /**
     * All user date
     */
    public static  Map<String, String> getUserDate(Context context) {
        Map<String, String> map = EncryptSP.getStringMapData(context, EncryptSP.getDefaultSpName());
        return (map != null) ? map : null;
    }

    /**
     * Update user profile
     */
    public static  void updateUserProfile(Context context, Map<String, String> map) {
        // Writes the profile and its _BAK copy; the commit result is dropped, so a failed write is
        // not reported.
        EncryptSP.setSpStringMapData(context, EncryptSP.getDefaultSpName(), map);
    }

    public static String getUserProfileStrValue(String key, Context context) {
        return EncryptSP.getStringValue(context, EncryptSP.getDefaultSpName(), key);
    }
}
