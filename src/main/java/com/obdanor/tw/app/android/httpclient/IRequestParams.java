package com.obdanor.tw.app.android.httpclient;

import java.util.Map;

/**
 * The form parameters of one request.
 */
public interface IRequestParams {
    Map<String, Object> getParams();
}
