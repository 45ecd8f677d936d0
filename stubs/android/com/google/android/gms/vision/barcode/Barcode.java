/*
 * Stand-in for play-services-vision's Barcode (see Detector): one code found in a frame.
 */
package com.google.android.gms.vision.barcode;

public class Barcode {
    public static final int CODE_128 = 1;
    public static final int CODE_39 = 2;
    public static final int QR_CODE = 256;

    public int format;
    public String rawValue;
    public String displayValue;
}
