/*
 * Stand-in for play-services-vision's BarcodeDetector (see Detector): the frames' codes of the
 * formats asked for, decoded by zxing.
 */
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Each frame yields at most one code, under key 0, with displayValue equal to rawValue, whereas
 * the library's detector reports every code it finds; the Builder's default is QR, Code 39 and
 * Code 128 only, not the library's all formats.
 */
public class BarcodeDetector extends Detector<Barcode> {
    private final MultiFormatReader reader = new MultiFormatReader();

    private BarcodeDetector(int formats) {
        List<BarcodeFormat> wanted = new ArrayList<>();
        if ((formats & Barcode.QR_CODE) != 0) wanted.add(BarcodeFormat.QR_CODE);
        if ((formats & Barcode.CODE_39) != 0) wanted.add(BarcodeFormat.CODE_39);
        if ((formats & Barcode.CODE_128) != 0) wanted.add(BarcodeFormat.CODE_128);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
        reader.setHints(hints);
    }

    public static class Builder {
        private int formats = Barcode.QR_CODE | Barcode.CODE_39 | Barcode.CODE_128;

        public Builder(Context context) {
        }

        public Builder setBarcodeFormats(int formats) {
            this.formats = formats;
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector(formats);
        }
    }

    @Override
    protected synchronized SparseArray<Barcode> detect(int[] argb, int width, int height) {
        SparseArray<Barcode> found = new SparseArray<>();
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, argb))));
            Barcode barcode = new Barcode();
            barcode.rawValue = result.getText();
            barcode.displayValue = result.getText();
            barcode.format = result.getBarcodeFormat() == BarcodeFormat.QR_CODE ? Barcode.QR_CODE
                    : result.getBarcodeFormat() == BarcodeFormat.CODE_39 ? Barcode.CODE_39 : Barcode.CODE_128;
            found.put(0, barcode);
        } catch (NotFoundException e) {
            // nothing in this frame
        } finally {
            reader.reset();
        }
        return found;
    }
}
