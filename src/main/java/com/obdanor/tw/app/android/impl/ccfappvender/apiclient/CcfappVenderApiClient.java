/*
 * Abstract ApiClient base for this module: it remembers the expected result class, sets the verify
 * type to "3" in init and ignores progress updates.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.ApiClient;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;

public abstract class CcfappVenderApiClient<T> extends ApiClient<T> {
    final String DATA_RESULT_KEY = "Data";

    /**
     * Kept from the constructor so that getTargetClass returns the same class that was passed to
     * super.
     */
    Class<? extends T> tClass;

    public CcfappVenderApiClient(APIInfo apiInfo, APIRequestParam apiParams, Class<? extends T> clazz) {
        super(apiInfo, apiParams, clazz);
        tClass = clazz;
    }

    @Override
    protected void init() {
        VERIFY_TYPE = "3";
    }

    @Override
    public Class<? extends T> getTargetClass() {
        return tClass;
    }

    @Override
    public void doProgressUpdate(Integer... values) { }
}
