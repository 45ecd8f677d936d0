package com.obdanor.tw.app.android.core;

import android.content.Context;

import com.google.gson.Gson;
import com.obdanor.tw.app.android.constants.CoreConstants;
import com.obdanor.tw.app.android.utils.LogUtility;

import tw.com.obdanor.android.chaileasecore.security.CFCSecurity;

/**
 * Turns an object into the encrypted text the servers take: its JSON, RSA-encrypted with the
 * public key of the app's asset public.der, in Base64.
 */
public class EncryptForCallAPI {

    public static String API_INPUT_JSON(Object obj, Context context) {
        String json = new Gson().toJson(obj);
        if (context != null) {
            try {
                CFCSecurity.initPublicKey(context, CoreConstants.PUBLICKEY_FILENAME);
            } catch (Exception e) {
                LogUtility.error(EncryptForCallAPI.class, "API_INPUT_JSON", "can not load the public key", e);
            }
        }
        return CFCSecurity.getRSAEncryptionString(context, json);
    }
}
