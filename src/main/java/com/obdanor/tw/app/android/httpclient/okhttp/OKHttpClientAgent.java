/*
 * Sends HTTP requests with OkHttp for the HttpClientAgent base class, building a new client for
 * each request with timeouts taken from the config. doPost runs on the calling thread, posting a
 * form when there are parameters and otherwise sending a plain GET; doGet appends a query string
 * and hands off to doPost. upload sends a multipart form on an OkHttp background thread, wrapping
 * it so a listener sees the bytes sent. Every result goes into the IHttpResponseHandler, with
 * status -99 standing for an I/O failure.
 */
package com.obdanor.tw.app.android.httpclient.okhttp;

import android.app.Activity;

import com.obdanor.tw.app.android.httpclient.Config;
import com.obdanor.tw.app.android.httpclient.HttpClientAgent;
import com.obdanor.tw.app.android.httpclient.IHttpResponseHandler;
import com.obdanor.tw.app.android.httpclient.IRequestParams;
import com.obdanor.tw.app.android.uploadclient.UploadFile;
import com.obdanor.tw.app.android.utils.LogUtility;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OKHttpClientAgent extends HttpClientAgent {


    public OKHttpClientAgent(Config conf) {
        super(conf);
    }

    @Override
    public void setCookie(Activity activity, HttpClientCookie[] cookies) {

    }
    @Override
    public void upload(String url, IRequestParams param, IHttpResponseHandler iHttpResponseHandler, UPLOAD_TYPE type, String fileKeyGroup, Object... files) {
        IOKProgressListener iokProgressListener = null;
        // A ProgressedHttpResponseHandler also receives upload progress; any other handler gets a
        // throwaway listener whose progress is never read here.
        if (iHttpResponseHandler instanceof ProgressedHttpResponseHandler) {
            ProgressedHttpResponseHandler phrh = (ProgressedHttpResponseHandler) iHttpResponseHandler;
            iokProgressListener = phrh;
        } else {
            iokProgressListener = new OKProgressListener(0);
        }

        OkHttpClient client = createHttpClient();

        MultipartBody.Builder uploadBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);


        if (null != param) {
            Map<String, Object> params = param.getParams();
            for (String key : params.keySet().toArray(new String[(params != null)? params.size():0])) {
                // A parameter with a null value is sent as an empty field.
                if (null != params.get(key)) {
                    uploadBuilder.addFormDataPart(key, params.get(key).toString());
                } else {
                    uploadBuilder.addFormDataPart(key, "");
                }
            }
        }

        StringBuilder sbFilesInfo = new StringBuilder();

        if (null != files && files.length > 0) {
            for (Object obfile : files) {
                // Only UploadFile entries become parts, all under the same field name fileKeyGroup
                // and each with its own file name; other objects are ignored.
                if (obfile instanceof UploadFile) {
                    UploadFile file = (UploadFile) obfile;
                    uploadBuilder.addFormDataPart(fileKeyGroup
                            , file.getFileName()
                            , RequestBody.create(parseMediaType(file), new File(file.getPath())));
                }
            }
        }

        RequestBody body = uploadBuilder.build();
        // This wrapper feeds byte counts to the progress listener while the multipart body is
        // written.
        ProgressRequestBody requestBody = new ProgressRequestBody(body, iokProgressListener);

        Call call = client.newCall(new Request.Builder().url(getAbsoluteUrl(url)).post(requestBody).build());
        // enqueue returns at once and the callbacks run later on an OkHttp thread, so the handler
        // still holds its old values when upload returns.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e)
            {
                // Failure leaves the content untouched and only marks status -99.
                iHttpResponseHandler.setStatusCode(-99);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException
            {
                // Unlike doPost, the body text is stored for every status code, and it is stored
                // before the status is set.
                iHttpResponseHandler.setResponseContent(response.body().string());
                iHttpResponseHandler.setStatusCode(response.code());
            }
        });
    }

    protected OkHttpClient createHttpClient() {
        OkHttpClient client = null;
        // Each timeout follows one rule: negative means no limit (0 ms to OkHttp), zero keeps
        // OkHttp's default, and positive means that many seconds. For example, read 30 and write
        // -1 give a 30 s read limit and no write limit, while read -1 and write 0 give no read
        // limit and the default write limit.
        if (getConfigReadTimeout() < 0 && getConfigWriteTimeout() < 0) {
            client = new OkHttpClient.Builder()
                    .readTimeout(0, TimeUnit.MILLISECONDS)
                    .writeTimeout(0, TimeUnit.MILLISECONDS)
                    .build();
        } else if (getConfigReadTimeout() > 0 && getConfigWriteTimeout() > 0) {
            client = new OkHttpClient.Builder()
                    .readTimeout(getConfigReadTimeout(), TimeUnit.SECONDS)
                    .writeTimeout(getConfigWriteTimeout(), TimeUnit.SECONDS)
                    .build();
        } else if (getConfigWriteTimeout() == 0 && getConfigReadTimeout() == 0) {
            client = new OkHttpClient();
        } else if (getConfigWriteTimeout() > 0) {
            if (getConfigReadTimeout() == 0) {
                client = new OkHttpClient.Builder()
                        .writeTimeout(getConfigWriteTimeout(), TimeUnit.SECONDS)
                        .build();
            } else {
                client = new OkHttpClient.Builder()
                        .writeTimeout(getConfigWriteTimeout(), TimeUnit.SECONDS)
                        .readTimeout(0, TimeUnit.MILLISECONDS)
                        .build();
            }
        } else if (getConfigReadTimeout() > 0) {
            if (getConfigWriteTimeout() == 0) {
                client = new OkHttpClient.Builder()
                        .readTimeout(getConfigReadTimeout(), TimeUnit.SECONDS)
                        .build();

            } else {
                client = new OkHttpClient.Builder()
                        .readTimeout(getConfigReadTimeout(), TimeUnit.SECONDS)
                        .writeTimeout(0, TimeUnit.MILLISECONDS)
                        .build();
            }

        } else if (getConfigWriteTimeout() < 0 || getConfigReadTimeout() < 0) {
            if (getConfigWriteTimeout() == 0) {
                client = new OkHttpClient
                        .Builder()
                        .readTimeout(0, TimeUnit.MILLISECONDS)
                        .build();
            } else if (getConfigReadTimeout() == 0) {
                client = new OkHttpClient
                        .Builder()
                        .writeTimeout(0, TimeUnit.MILLISECONDS)
                        .build();
            }
        }
        // All nine sign combinations of the two timeouts reach a branch, so the client is never
        // null.
        return client;
    }


    @Override
    public void doPost(final String url, IRequestParams param, final IHttpResponseHandler iHttpResponseHandler) {
        OkHttpClient client = createHttpClient();
        Request request;
        Map<String, Object> params = null;
        if (null != param) {
            params = param.getParams();
        }

        // Without parameters no body is attached, and OkHttp's Request.Builder then defaults to
        // GET, which is how doGet reuses this method.
        if (null != params && params.size() > 0) {

            FormBody.Builder rqBuilder = new FormBody.Builder();
            for (String key : params.keySet().toArray(new String[params.size()])) {
                if (null != params.get(key)) {
                    rqBuilder.add(key, params.get(key).toString());
                } else {
                    rqBuilder.add(key, "");
                }
            }


            request = new Request.Builder().url(getAbsoluteUrl(url)).post(rqBuilder.build()).build();
        } else {
            request = new Request.Builder().url(getAbsoluteUrl(url)).build();
        }

        try {

            // execute blocks the calling thread until the response arrives, so this must run off
            // Android's main thread.
            Response rs=client.newCall(request).execute();
            iHttpResponseHandler.setStatusCode(rs.code());
            // The body is read only for status 200; other codes leave the earlier content in the
            // handler.
            if (rs.code() == 200)
            {
                iHttpResponseHandler.setResponseContent(rs.body().string());
            }
            rs.close();

        } catch (IOException e) {
            // The -99 status marks either a failed call or a failed body read.
            iHttpResponseHandler.setStatusCode(-99);
            LogUtility.error(this, "doPost", "execute " + url + " failure " + e.getMessage(), e);
        }
    }

    @Override
    public void doGet(String url, IRequestParams param, final IHttpResponseHandler iHttpResponseHandler) {
        try {
            // The query is joined with ? or &: /a becomes /a?<query> and /a?x=1 becomes
            // /a?x=1&<query>. If encoding fails, the exception stops the assignment, so the URL is
            // sent unchanged.
            if (url.indexOf("?") < 0) {
                url += "?" + this.converToQueryParams(param);
            } else {
                url += "&" + this.converToQueryParams(param);
            }

        } catch (UnsupportedEncodingException e) {
            LogUtility.error(this, "doGet", "converToQueryParams", e);
        }
        // Null params make doPost send a GET, synchronously on this thread.
        doPost(url, null, iHttpResponseHandler);

    }

    MediaType parseMediaType(UploadFile uploadFile) {
        String filePath = uploadFile.getName();
        String ksx = filePath.substring(filePath.lastIndexOf(".") + 1);
        MediaType mediaType = null;
        return mediaType;
    }
}
