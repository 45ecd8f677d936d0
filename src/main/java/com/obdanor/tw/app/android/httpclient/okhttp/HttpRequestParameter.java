/*
 * Collects request parameters in a map, boxing ints and doubles; putting an existing key replaces
 * its value.
 */
package com.obdanor.tw.app.android.httpclient.okhttp;

import com.obdanor.tw.app.android.httpclient.IRequestParams;

import java.util.HashMap;
import java.util.Map;

public class HttpRequestParameter implements IRequestParams{
    HashMap<String, Object> params = new HashMap<>();

    public Map<String, Object> getParams()
    {
        // Returns the live map, so changes made by a caller alter the parameters sent.
        return params;
    }

    public void putStringParam(String key, String val)
    {
        params.put(key,val);
    }

    public void putIntParam(String key, int val)
    {
        params.put(key,val);
    }

    public void putDoubleParam(String key, double val)
    {
        params.put(key,val);
    }
}
