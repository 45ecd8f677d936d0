/*
 * Copies the middleware address and the three timeouts out of AppInfo once, at construction, so
 * later changes to AppInfo do not reach an existing instance. The timeouts are whole seconds, and
 * OkHttpConnection passes each one to its OkHttp builder with TimeUnit.SECONDS.
 */
package tw.com.obdanor.android.chaileasecore.network.config;

import tw.com.obdanor.android.chaileasecore.info.AppInfo;

/**
 * The middleware's address and the timeouts (seconds) of the core's connection.
 */
public class ApiHttpConfig {
    private final String middleWareUrl;
    private final int connectTimeout;
    private final int readTimeout;
    private final int writeTimeout;

    public ApiHttpConfig(AppInfo appInfo) {
        middleWareUrl = appInfo.getMIDDLE_WARE_URL();
        connectTimeout = appInfo.getAPI_CONNECT_TIMEOUT();
        readTimeout = appInfo.getAPI_READ_TIMEOUT();
        writeTimeout = appInfo.getAPI_WRITE_TIMEOUT();
    }

    public String getMiddleWareUrl() {
        return middleWareUrl;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }
}
