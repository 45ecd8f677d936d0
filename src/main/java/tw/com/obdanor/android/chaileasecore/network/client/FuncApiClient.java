/*
 * Sends one middleware function call and turns its reply into the callback's result and typed
 * data. The input model, connection and callback are set first; execute then builds the encrypted
 * form body and posts it, and the connection later calls onPostExecute with the reply text or
 * null. onPostExecute parses on whatever thread calls it and posts only the callback to the main
 * thread.
 */
package tw.com.obdanor.android.chaileasecore.network.client;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import okhttp3.FormBody;
import tw.com.obdanor.android.chaileasecore.constant.CoreConstant;
import tw.com.obdanor.android.chaileasecore.info.AppInfo;
import tw.com.obdanor.android.chaileasecore.login.UserProfile;
import tw.com.obdanor.android.chaileasecore.network.config.ApiConfig;
import tw.com.obdanor.android.chaileasecore.network.model.ApiResponse;
import tw.com.obdanor.android.chaileasecore.network.params.FuncApiParams;
import tw.com.obdanor.android.chaileasecore.security.CFCSecurity;

/**
 * A function call of the core: the parameters, with the input model as API_INPUT_JSON, go
 * RSA-encrypted in the form field EN_STR to the middleware; the reply is an ApiResponse (for
 * ACTION_TYPE "5" AES-encrypted with the key and IV the request carried), and the callback gets
 * its Result and its Data as the result class.
 */
public class FuncApiClient extends ApiClient {
    protected final FuncApiParams mApiParams;
    protected final ApiConfig.ApiInfo mApiInfo;
    protected final UserProfile mUserProfile;
    protected final Gson gson = new Gson();
    /**
     * RSA-encrypted JSON of the params. generateApiParams sets it and execute reads it, and it
     * stays null until the first execute.
     */
    private String encryptedParams;

    public FuncApiClient(FuncApiParams apiParams, ApiConfig.ApiInfo apiInfo, UserProfile userProfile) {
        this.mApiParams = apiParams;
        this.mApiInfo = apiInfo;
        this.mUserProfile = userProfile;
    }

    @Override
    public void execute() {
        // Must run before the post, because it produces the field's value.
        generateApiParams();
        mApiConnection.post(this, AppInfo.getInstance().getMIDDLE_WARE_URL(),
                new FormBody.Builder().add("EN_STR", encryptedParams).build());
    }

    @Override
    public String getActName() {
        return mApiInfo.getACT_NAME();
    }

    @Override
    public void generateApiParams() {
        // The input model is placed inside the params first, so both are encrypted together as one
        // JSON string. A null model serializes as "null".
        mApiParams.setAPI_INPUT_JSON(gson.toJson(mInputJsonModel));
        encryptedParams = CFCSecurity.getRSAEncryptionString(null, gson.toJson(mApiParams));
    }

    @Override
    public void onPostExecute(String responseStr) {
        ApiResponse response = readResponse(responseStr);
        // Data is decoded into mClass before the post. With no Data or no class set, the callback
        // gets null, and Data that cannot be read as mClass throws from here.
        Object data = response.Data == null || mClass == null ? null : gson.fromJson(response.Data, mClass);
        mainHandler.post(() -> {
            if (mApiCallback != null) {
                mApiCallback.onApiBack(response.Result, data);
            }
        });
    }

    private ApiResponse readResponse(String responseStr) {
        // Starts as the unreachable code, which is kept only when there was no reply text at all.
        int failure = CoreConstant.NETWORK_ERROR_INTERNET_NOT_REACHABLE;
        if (responseStr != null) {
            try {
                // Decrypts only for action type "5", and only when the text does not already
                // contain "Result", so a plain JSON reply is not decrypted. ARG0 and ARG1 are
                // passed as they were sent.
                if ("5".equals(mApiParams.getACTION_TYPE()) && !responseStr.contains("Result")) {
                    responseStr = CFCSecurity.getAESDecryptionData(responseStr, mApiParams.getARG0(), mApiParams.getARG1());
                }
                ApiResponse response = gson.fromJson(responseStr, ApiResponse.class);
                if (response != null && response.Result != null) {
                    return response;
                }
            } catch (Exception | Error e) {
                // an unreadable reply: reported below
            }
            // Reached on decrypt or parse errors and on replies without a Result, so all of these
            // report the parsing-failure code.
            failure = CoreConstant.NETWORK_ERROR_PARSING_RESPONSE_DATA_FAILED;
        }
        // The failure code is formatted into a fixed JSON template and parsed like a real reply,
        // so the callback always gets a Result. For example, a null responseStr skips the try
        // block and reports NETWORK_ERROR_INTERNET_NOT_REACHABLE.
        return gson.fromJson(String.format(CoreConstant.ApiConnectFailStrFormat, failure), ApiResponse.class);
    }

    @Override
    public boolean validateAuthorization() {
        // Needs a profile with a verify code. The login id and company id are not checked.
        return mUserProfile != null && mUserProfile.getPermission().getVerifyCode() != null;
    }
}
