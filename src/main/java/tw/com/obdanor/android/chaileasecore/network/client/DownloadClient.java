package tw.com.obdanor.android.chaileasecore.network.client;

import android.content.Context;

import com.google.gson.Gson;

import okhttp3.FormBody;
import tw.com.obdanor.android.chaileasecore.constant.CoreConstant;
import tw.com.obdanor.android.chaileasecore.info.AppInfo;
import tw.com.obdanor.android.chaileasecore.network.params.DownloadApiParams;
import tw.com.obdanor.android.chaileasecore.security.CFCSecurity;

/**
 * Asks the download server for a file: the form fields TOKEN and INPUT_JSON (the encrypted input
 * model); the callback gets the reply's text, null when the call failed.
 */
public class DownloadClient extends ApiClient {
    private final Context mContext;
    private final DownloadApiParams mApiParams;

    public DownloadClient(Context context, DownloadApiParams apiParams) {
        this.mContext = context;
        this.mApiParams = apiParams;
    }

    @Override
    public void execute() {
        generateApiParams();
        mApiConnection.post(this, AppInfo.getInstance().getDOWNLOAD_SERVER_URL(), new FormBody.Builder()
                .add("TOKEN", mApiParams.TOKEN).add("INPUT_JSON", mApiParams.INPUT_JSON).build());
    }

    @Override
    public String getActName() {
        return CoreConstant.DOWNLOAD;
    }

    @Override
    public void generateApiParams() {
        mApiParams.setAPI_INPUT_JSON(CFCSecurity.getRSAEncryptionString(mContext, new Gson().toJson(mInputJsonModel)));
    }

    @Override
    public boolean validateAuthorization() {
        return mApiParams.TOKEN != null;
    }
}
