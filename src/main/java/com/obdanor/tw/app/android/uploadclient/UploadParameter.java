/*
 * Request parameter for upload clients; uploadGroupReady reads GROUP_ID from it, and
 * createAPIToken reads the user profile's verify code.
 */
package com.obdanor.tw.app.android.uploadclient;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.data.UserProfile;
import com.obdanor.tw.app.android.uploadclient.config.UploadAPIInfo;

public class UploadParameter extends APIRequestParam {
    public String TOKEN;
    public String GROUP_ID;

    public UploadParameter(UploadAPIInfo apiInfo, UserProfile userProfile) {
        super(apiInfo, userProfile);
    }
}
