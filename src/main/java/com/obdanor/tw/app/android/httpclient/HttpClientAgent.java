/*
 * Subclasses supply the cookie, upload, POST and GET transport, while this base class keeps the
 * Config and builds addresses and query strings from it. getAbsoluteUrl prefixes the configured
 * host, and converToQueryParams turns the request parameters into an encoded query.
 */
package com.obdanor.tw.app.android.httpclient;

import android.app.Activity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Transport of requests to the host of one {@link Config}; the url of each call is relative to
 * that host.
 */
public abstract class HttpClientAgent {

    public enum UPLOAD_TYPE {FILE}

    /**
     * One cookie to send with the agent's requests.
     */
    public static class HttpClientCookie {
        public String name;
        public String value;
    }

    protected final Config config;

    public HttpClientAgent(Config config) {
        this.config = config;
    }

    public abstract void setCookie(Activity activity, HttpClientCookie[] cookies);

    public abstract void upload(String url, IRequestParams param, IHttpResponseHandler handler, UPLOAD_TYPE type, String fileKeyGroup, Object... files);

    public abstract void doPost(String url, IRequestParams param, IHttpResponseHandler handler);

    public abstract void doGet(String url, IRequestParams param, IHttpResponseHandler handler);

    public String getAbsoluteUrl(String url) {
        // Plain concatenation with no slash added, so the host or the url must carry it; a null
        // url yields the host alone.
        return config.getHost() + (url == null ? "" : url);
    }

    public int getConfigReadTimeout() {
        return config.getReadTimeout();
    }

    public int getConfigWriteTimeout() {
        return config.getWriteTimeout();
    }

    public String converToQueryParams(IRequestParams param) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        // A null param gives an empty string; otherwise pairs are joined with & in the map's
        // iteration order.
        if (param != null) {
            for (Map.Entry<String, Object> entry : param.getParams().entrySet()) {
                if (query.length() > 0) {
                    query.append('&');
                }
                // Keys and values are form-encoded as UTF-8 and a null value becomes empty, so q
                // mapped to "a b" and n mapped to null yield q=a+b&n= .
                query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue().toString(), "UTF-8"));
            }
        }
        return query.toString();
    }
}
