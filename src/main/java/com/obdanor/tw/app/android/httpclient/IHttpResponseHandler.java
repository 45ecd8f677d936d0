package com.obdanor.tw.app.android.httpclient;

/**
 * Receives the status and content of one request from the agent.
 */
public interface IHttpResponseHandler {
    void setStatusCode(int code);

    int getStatusCode();

    void setResponseContent(String content);

    String getResponseContent();
}
