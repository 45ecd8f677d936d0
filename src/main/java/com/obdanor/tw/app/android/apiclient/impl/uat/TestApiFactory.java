package com.obdanor.tw.app.android.apiclient.impl.uat;

import com.obdanor.tw.app.android.apiclient.impl.prod.ProdApiFactory;

import tw.com.obdanor.android.chaileasecore.constant.CoreConstant;

/**
 * The test (UAT) factory: requests are encrypted with the key of the asset testkey.der.
 */
public class TestApiFactory extends ProdApiFactory {

    @Override
    protected String publicKeyFile() {
        return CoreConstant.TESTKEY_FILENAME;
    }
}
