/*
 * Loads login accounts from a bundled JSON asset, but only when AppInfo says the app is in test
 * mode.
 */
package tw.com.obdanor.android.chaileasecore.login;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import tw.com.obdanor.android.chaileasecore.constant.CoreConstant;
import tw.com.obdanor.android.chaileasecore.info.AppInfo;
import tw.com.obdanor.android.chaileasecore.utility.log.CFCLog;

/**
 * The test accounts of test mode, from the asset fake_user/fake_users.json; none outside test
 * mode or without that file.
 */
public class CFCFakeUser {
    /**
     * Starts as an empty array, so outside test mode, or when the asset cannot be opened, there
     * are no accounts instead of null.
     */
    private LoginAccount[] accounts = new LoginAccount[0];

    public CFCFakeUser(Context context, AppInfo appInfo) {
        if (!appInfo.isTEST_MODE()) {
            return;
        }
        try (Reader reader = new InputStreamReader(context.getAssets().open(CoreConstant.FILE_NAME_FAKE_USER), StandardCharsets.UTF_8)) {
            // Gson fills each LoginAccount by field name, so the JSON objects need account and
            // password keys. An empty file leaves accounts null, and malformed JSON throws an
            // unchecked JsonSyntaxException that is not caught here.
            accounts = new Gson().fromJson(reader, LoginAccount[].class);
        } catch (IOException e) {
            // A missing asset is only logged at debug level, and the empty array stays.
            CFCLog.debug("Finance_Core", "CFCFakeUser", "no test accounts", e);
        }
    }
}
