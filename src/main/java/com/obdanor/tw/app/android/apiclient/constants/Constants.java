package com.obdanor.tw.app.android.apiclient.constants;

/**
 * Both values are in milliseconds: 15 * 1000 gives 15 s and 10 * 1000 gives 10 s.
 */
public class Constants {


    /**
     * http 請求connection timeout,(ms)
     */
    public static final long CONNECTION_TIMEOUT = 15 * 1000;


    /**
     * http 請求read timeout,(ms)
     */
    public static final long READ_TIMEOUT = 10 * 1000;
}
