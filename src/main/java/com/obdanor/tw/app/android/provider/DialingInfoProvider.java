package com.obdanor.tw.app.android.provider;

/**
 * Dial strings for numbers with an extension.
 */
public class DialingInfoProvider {

    /**
     * The number, a pause, then the extension: the dialer waits for the call to connect before it
     * sends the extension's tones.
     */
    public static String makeDialingString(String number, String extension) {
        return number + "," + extension;
    }
}
