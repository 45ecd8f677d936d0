/*
 * Base of the call that fetches the user's function list. The payload is parsed as a FuncItemTrans
 * array, which a subclass receives in doPostExecute. The mode is fixed when the call is built.
 */
package com.obdanor.tw.app.android.apiclient.impl;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.ApiClient;

/**
 * Gets the functions the signed-in user may use.
 */
public abstract class GFLSApiCleint extends ApiClient<FuncItemTrans[]> {

    public enum GFL_MODE {GFLS}

    protected final GFL_MODE mode;

    public GFLSApiCleint(String apiCode, APIRequestParam param, GFL_MODE mode) {
        super(apiCode, param, FuncItemTrans[].class);
        this.mode = mode;
    }

    @Override
    public abstract void doPostExecute(FuncItemTrans[] result);
}
