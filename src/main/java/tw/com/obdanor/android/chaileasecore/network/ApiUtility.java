/*
 * Turns the middleware's login reply text into a LoginData and never returns null.
 */
package tw.com.obdanor.android.chaileasecore.network;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import tw.com.obdanor.android.chaileasecore.constant.CoreConstant;
import tw.com.obdanor.android.chaileasecore.login.LoginData;

/**
 * Reading of the middleware's replies.
 */
public class ApiUtility {

    /**
     * The log-in reply; an unreadable one becomes STATUS 1003.
     */
    public static LoginData generateLoginResponseObject(String json) {
        LoginData data = null;
        try {
            // Gson returns null for null or empty text and throws a JsonParseException subtype on
            // malformed JSON. Both cases end in the fallback below.
            data = new Gson().fromJson(json, LoginData.class);
        } catch (JsonParseException e) {
            data = null;
        }
        if (data == null) {
            data = new LoginData();
            // Only STATUS is set, so OUTPUT and the messages stay null and callers must check
            // STATUS before reading OUTPUT.
            data.STATUS = String.valueOf(CoreConstant.NETWORK_ERROR_PARSING_RESPONSE_DATA_FAILED);
        }
        return data;
    }
}
