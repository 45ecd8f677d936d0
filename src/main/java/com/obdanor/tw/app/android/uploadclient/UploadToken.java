/*
 * Token for upload calls, adding a verify code and API id to the inherited fields; Gson writes it
 * through the token adapter.
 */
package com.obdanor.tw.app.android.uploadclient;

import com.obdanor.tw.app.android.apiclient.APIToken;
import com.obdanor.tw.app.android.apiclient.impl.APITokenGsonAdapter;
import com.obdanor.tw.app.android.json.gson.GsonTypeAdapter;
import com.google.gson.annotations.JsonAdapter;

@GsonTypeAdapter.OverwriteSuper(
    disableSerialize = {"ACTION_TYPE", "VERIFY_TYPE", "APP_VERSION", "OS_VERSION", "PUSH_KEY"},
    renameField = {"SYSTEM_TYPE", "DEVICE_REF_ID"},
    renameTo = {"DEVICE_TYPE", "UUID"}
)
@JsonAdapter(APITokenGsonAdapter.class)
public class UploadToken extends APIToken {
    public String VERIFY_CODE;
    public String API_ID;
}
