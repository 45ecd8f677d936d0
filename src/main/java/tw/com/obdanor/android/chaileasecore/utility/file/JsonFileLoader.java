/*
 * Loads the API table from the asset named by CoreConstant.API_RES_DEFAULT_FILE_NAME into a map
 * keyed by each entry's ACT_NAME.
 */
package tw.com.obdanor.android.chaileasecore.utility.file;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import tw.com.obdanor.android.chaileasecore.constant.CoreConstant;
import tw.com.obdanor.android.chaileasecore.network.config.ApiConfig;

/**
 * Reads the core's API table from the assets.
 */
public class JsonFileLoader {

    /**
     * The APIs of api_config/api_config.json, by ACT_NAME.
     */
    public static HashMap<String, ApiConfig.ApiInfo> loadApiConfigFromAssert(Context context) throws IOException {
        HashMap<String, ApiConfig.ApiInfo> map = new HashMap<>();
        // A missing asset throws IOException to the caller, and the reader is closed whether or
        // not parsing succeeds.
        try (Reader reader = new InputStreamReader(context.getAssets().open(CoreConstant.API_RES_DEFAULT_FILE_NAME), StandardCharsets.UTF_8)) {
            ApiConfig config = new Gson().fromJson(reader, ApiConfig.class);
            for (ApiConfig.ApiInfo info : config.APIS) {
                // An ACT_NAME that is listed twice keeps its later entry.
                map.put(info.getACT_NAME(), info);
            }
        }
        return map;
    }
}
