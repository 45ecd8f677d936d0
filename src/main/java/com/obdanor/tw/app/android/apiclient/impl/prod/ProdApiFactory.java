/*
 * Production factory: after the base setup, it loads the RSA public key from the asset that
 * publicKeyFile names. Subclasses change only that name.
 */
package com.obdanor.tw.app.android.apiclient.impl.prod;

import android.content.Context;

import com.obdanor.tw.app.android.apiclient.ApiClientFactory;
import com.obdanor.tw.app.android.constants.CoreConstants;
import com.obdanor.tw.app.android.utils.LogUtility;

import tw.com.obdanor.android.chaileasecore.security.CFCSecurity;

/**
 * The production factory: requests are encrypted with the key of the asset public.der.
 */
public class ProdApiFactory extends ApiClientFactory {

    @Override
    protected void init(Context context) {
        // The base fields are set first, so they are ready even if the key fails.
        super.init(context);
        try {
            CFCSecurity.initPublicKey(context, publicKeyFile());
        } catch (Exception e) {
            LogUtility.error(this, "init", "can not load " + publicKeyFile(), e);
        }
    }

    protected String publicKeyFile() {
        return CoreConstants.PUBLICKEY_FILENAME;
    }
}
