/*
 * Production ApiClient factory: init turns debug logging off, runs the base setup, installs fixed
 * API, secure and upload hosts with their Config objects, and loads APIRes once. Every token it
 * creates gets VERIFY_TYPE "3", and the push key can be read or replaced after setup.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient;

import android.content.Context;

import com.obdanor.tw.app.android.apiclient.APIToken;
import com.obdanor.tw.app.android.apiclient.ApiClient;
import com.obdanor.tw.app.android.apiclient.config.APIRes;
import com.obdanor.tw.app.android.apiclient.impl.prod.ProdApiFactory;
import com.obdanor.tw.app.android.httpclient.Config;

public class CcfappVenderApiClientFactory extends ProdApiFactory {

    /**
     * Static, so it is shared by all instances of this class: APIRes.getInstance runs only on the
     * first init in the process.
     */
    static boolean loadAPI = false;

    @Override
    protected void init(Context context) {
        setEnableDebugLog(false);
        super.init(context);

        // Runs after super.init, so these host values and configs replace any that the base setup
        // assigned.
        loadConfigs();

        if(!loadAPI) {
            APIRes.getInstance(context);
            loadAPI = true;
        }
    }

    public void setNewPushKey(String newPushKey) {
        mAPP_PUSH_KEY = newPushKey;
    }

    public String getPushKey() {
        return this.mAPP_PUSH_KEY;
    }

    @Override
    protected void loadConfigs() {
        mUPLOAD_HOST = "https://app2.vendor.example";
        mAPI_HOST = "https://app.vendor.example/APP_MID_API/API.aspx";
        mSECU_HOST = "https://app.vendor.example/APP_MID_API/API.aspx";

        // Default config.
        this.apiHostConfig = new Config(mAPI_HOST, 80, 80, false, 60, 60, 0);
        this.secuHostConfig = new Config(mSECU_HOST, 80, 80, false, 60, 60, 0);
    }

    @Override
    protected APIToken createAPIToken(ApiClient apiClient) {
        APIToken apiToken = super.createAPIToken(apiClient);
        // Default verify type: 3
        apiToken.VERIFY_TYPE = "3";
        return apiToken;
    }

}
