/*
 * Wraps the application in a weak reference and exposes named endpoint calls that delegate to
 * ApiUtil.get, returning unexecuted OkHttp calls for the caller to run.
 */
package com.obdanor.tw.app.android.ccfappvender;

import java.lang.ref.WeakReference;
import java.util.Map;

import okhttp3.Call;

public class ApiRepository {

    private final WeakReference<VenderApplication> mContext;

    public ApiRepository(VenderApplication context) {
        mContext = new WeakReference<>(context);
    }

    private VenderApplication getContext() {
        // Returns null once the application has been garbage collected, and that null is then
        // passed on to ApiUtil.
        return mContext.get();
    }

    public Call getCall_DeviceId(Map<String, String> paramMap) {
        return ApiUtil.get(getContext(), "/Apps/GetDeviceId", paramMap);
    }

    public Call getCall_Advertisement(String deviceId, Map<String, String> paramMap) {
        // Uses the overload that sends the given deviceId as the trace header instead of the
        // application's own id.
        return ApiUtil.get(getContext(), "/Apps/Advertisement", deviceId, paramMap);

    }


}
