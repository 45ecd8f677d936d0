package tw.com.obdanor.android.chaileasecore.utility.sharedPreference;

import android.content.Context;

/**
 * The encrypted preferences of com.obdanor.tw.app.android.core.EncryptSP, under the core's name.
 */
public class EncryptSP extends com.obdanor.tw.app.android.core.EncryptSP {

    /**
     * The user profile's value under that key, "" when there is none.
     */
    public static String getUserProfileArrayStr(Context context, String key) {
        return getUserProfileStrValue(key, context);
    }
}
