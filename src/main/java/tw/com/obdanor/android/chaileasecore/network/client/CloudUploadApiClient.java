package tw.com.obdanor.android.chaileasecore.network.client;

import android.content.Context;

import okhttp3.MultipartBody;
import tw.com.obdanor.android.chaileasecore.network.params.UploadApiParams;

/**
 * An upload to the cloud file store: besides the file's parts, the calling system's id (SysId)
 * and its upload token (Token), to the address of the kind of upload the factory chose.
 */
public class CloudUploadApiClient extends UploadApiClient {
    private String sysId;
    private String token;

    public CloudUploadApiClient(Context context, UploadApiParams apiParams) {
        super(context, apiParams);
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    protected void addParts(MultipartBody.Builder builder) {
        builder.addFormDataPart("SysId", sysId).addFormDataPart("Token", token);
    }
}
