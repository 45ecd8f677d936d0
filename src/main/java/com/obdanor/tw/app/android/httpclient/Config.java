/*
 * Every field is final and set once by the seven-argument constructor, so a Config cannot change
 * after it is built; only the host and the read and write timeouts have getters.
 */
package com.obdanor.tw.app.android.httpclient;

/**
 * A host and its timeouts in seconds: 0 keeps the client's default, a negative value means no
 * limit.
 */
public class Config {
    private final String host;
    private final int port;
    private final int sslPort;
    private final boolean omittedVerifySSL;
    private final int connectTimeout;
    private final int readTimeout;
    private final int writeTimeout;

    public Config(String host, int port, int sslPort, boolean omittedVerifySSL, int readTimeout, int writeTimeout) {
        // Delegates with connectTimeout fixed at 0.
        this(host, port, sslPort, omittedVerifySSL, 0, readTimeout, writeTimeout);
    }

    /**
     * Arguments are stored as given, with no range checks, so any validation falls to the code
     * that reads them.
     */
    public Config(String host, int port, int sslPort, boolean omittedVerifySSL, int connectTimeout, int readTimeout, int writeTimeout) {
        this.host = host;
        this.port = port;
        this.sslPort = sslPort;
        this.omittedVerifySSL = omittedVerifySSL;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
    }

    public String getHost() {
        return host;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }
}
