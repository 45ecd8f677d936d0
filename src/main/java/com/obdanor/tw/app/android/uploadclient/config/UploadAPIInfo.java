package com.obdanor.tw.app.android.uploadclient.config;

import com.obdanor.tw.app.android.apiclient.config.APIInfo;

import java.util.Objects;

/**
 * An upload API; two are equal when they have the same code and API_ID.
 */
public class UploadAPIInfo extends APIInfo {

    public UploadAPIInfo(APIInfo apiInfo) {
        super(apiInfo);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof APIInfo)) {
            return false;
        }
        APIInfo other = (APIInfo) o;
        return Objects.equals(getCODE(), other.getCODE()) && Objects.equals(getAPI_ID(), other.getAPI_ID());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getCODE(), getAPI_ID());
    }
}
