/*
 * Builds OkHttp calls for the vendor backend, stamping each request with channel, per-request
 * trace id, local timestamp and device trace headers. creatApi targets the compiled API_URL and
 * switches between GET and POST depending on whether a body is given. The get overloads read a
 * base URL override from the "DEV_APIURL" preferences and append query parameters. checkApi then
 * classifies a response. Each call creates its own OkHttpClient and is returned without being
 * executed.
 */
package com.obdanor.tw.app.android.ccfappvender;

import android.content.Context;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ApiUtil {

    public static Call creatApi(VenderApplication mApp, String api, RequestBody body) {
        Request request;
        // A null body builds a GET request; any body makes it a POST to the same URL with the same
        // headers.
        if(body == null)
            request = new Request.Builder()
                    .url(BuildConfig.API_URL + api)
                    .addHeader("X-From-Channel", "zingala-app-android-frontstage")
                    .addHeader("X-Client-TraceId", UUID.randomUUID().toString())
                    .addHeader("X-Client-Date", getDateForIso8601())
                    .addHeader("X-Device-TraceId", mApp.getUUIDDeviceId())
                    .build();
        else
            request = new Request.Builder()
                    .url(BuildConfig.API_URL + api)
                    .post(body)
                    .addHeader("X-From-Channel", "zingala-app-android-frontstage")
                    .addHeader("X-Client-TraceId", UUID.randomUUID().toString())
                    .addHeader("X-Client-Date", getDateForIso8601())
                    .addHeader("X-Device-TraceId", mApp.getUUIDDeviceId())
                    .build();
        // A fresh client is created for every call, so no connection pool or configuration is
        // shared between requests.
        OkHttpClient client = new OkHttpClient();
        return client.newCall(request);
    }

    public static boolean checkApi(Response response) throws IOException {
        if (!response.isSuccessful()){
            return false;
        }

        // isSuccessful already limits codes to 200–299; this narrows them further, so 202 or 206
        // return false while 200, 201 and 204 return true.
        switch (response.code()){
            case 200:
            case 201:
            case 204:
                return true;
            default:
                return false;
        }
    }
    public static Call get(VenderApplication mApp, String api, String deviceId, Map<String, String> paramMap) {
        // The base URL comes from the "API_URL" preference when it is set, otherwise from
        // BuildConfig.API_URL; HttpUrl.parse returns null for an unparsable result, which makes
        // newBuilder throw.
        HttpUrl.Builder urlBuilder = HttpUrl.parse(mApp.getSharedPreferences("DEV_APIURL", Context.MODE_PRIVATE).getString("API_URL", BuildConfig.API_URL) + api).newBuilder();

        if (paramMap != null) {
            for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }

        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .addHeader("X-From-Channel", "zingala-app-android-frontstage")
                .addHeader("X-Client-TraceId", UUID.randomUUID().toString())
                .addHeader("X-Client-Date", getDateForIso8601())
                .addHeader("X-Device-TraceId", deviceId.replace("\"", ""))
                .build();
        OkHttpClient client = new OkHttpClient();
        return client.newCall(request);
    }
    public static Call get(VenderApplication mApp, String api, Map<String, String> paramMap) {
        HttpUrl.Builder urlBuilder = HttpUrl.parse(mApp.getSharedPreferences("DEV_APIURL", Context.MODE_PRIVATE).getString("API_URL", BuildConfig.API_URL) + api).newBuilder();

        if (paramMap != null) {
            for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }

        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .addHeader("X-From-Channel", "zingala-app-android-frontstage")
                .addHeader("X-Client-TraceId", UUID.randomUUID().toString())
                .addHeader("X-Client-Date", getDateForIso8601())
                .addHeader("X-Device-TraceId", mApp.getUUIDDeviceId())
                .build();
        OkHttpClient client = new OkHttpClient();
        return client.newCall(request);
    }

    public static Call get(VenderApplication mApp, String api, Map<String, String> paramArray, String arrayKey, ArrayList<String> arrayList) {

        HttpUrl.Builder urlBuilder = HttpUrl.parse(mApp.getSharedPreferences("DEV_APIURL", Context.MODE_PRIVATE).getString("API_URL", BuildConfig.API_URL) + api).newBuilder();

        if (paramArray != null) {
            for (Map.Entry<String, String> entry : paramArray.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }

        // Each list value is added under the same key, so key "id" with values 1 and 2 yields
        // ?id=1&id=2 after the ordinary map parameters.
        if (arrayKey != null && !arrayKey.isEmpty() && arrayList != null && arrayList.size() > 0) {
            for (String value : arrayList)
                urlBuilder.addQueryParameter(arrayKey, value);
        }

        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .addHeader("X-From-Channel", "zingala-app-android-frontstage")
                .addHeader("X-Client-TraceId", UUID.randomUUID().toString())
                .addHeader("X-Client-Date", getDateForIso8601())
                .addHeader("X-Device-TraceId", mApp.getUUIDDeviceId())
                .build();
        OkHttpClient client = new OkHttpClient();
        return client.newCall(request);
    }

    public static String getDateForIso8601() {
        // A new formatter is made on every call because SimpleDateFormat is not thread-safe; the
        // output is device-local time with no zone offset.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        return sdf.format(new Date());
    }

}
