/*
 * Holds the outcome of an HTTP call, its status code, body text and an optional temporary file,
 * filled in by the client agent and read back by the caller.
 */
package com.obdanor.tw.app.android.httpclient.okhttp;

import android.net.Uri;

import com.obdanor.tw.app.android.httpclient.IHttpResponseHandler;

import java.io.File;

public class HttpResponseHandler implements IHttpResponseHandler {
    protected int statusCode;
    protected String content;
    protected File tmpFile;
    protected Uri tmpUri;

    public HttpResponseHandler() {

    }

    public void setStatusCode(int code) {
        statusCode = code;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setResponseContent(String content) {
        this.content = content;
    }

    public String getResponseContent() {
        return this.content;
    }

    /**
     * Sets only the Uri; a File set earlier stays, so the two getters can point at different
     * places.
     */
    public void setResponseTempFilePath(Uri fileURL) {
        tmpUri = fileURL;
    }

    public void setResponseTempFilePath(File tmpFile) {
        this.tmpFile = tmpFile;
        tmpUri = Uri.fromFile(tmpFile);
    }

    public Uri getResponseTempFileURL() {
        return tmpUri;
    }

    public File getResponseTempFile() {
        return tmpFile;
    }
}
