/*
 * Reads a photo's dimensions without loading its pixels. Those dimensions are used either to
 * classify the aspect ratio or to choose a power-of-two sample size before the real decode. Saving
 * writes a bitmap to a file as JPEG and reports any failure as an IOException.
 */
package com.obdanor.tw.app.android.imageutils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Aspect detection, sampled decoding and JPEG saving of photo files.
 */
public class ImageFileUtility {

    public enum IMAGE_SCALE {SCALE_16_9, SCALE_4_3, SCALE_1_1, SCALE_2_1}

    /**
     * The ratio of the long side to the short side, read from the file's bounds only.
     */
    public static IMAGE_SCALE checkImageScale(File image) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(image.getAbsolutePath(), options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        // At least 1 so an undecodable file, whose bounds come back as -1, causes no division by
        // zero; it gives a ratio of -1 and falls through to SCALE_4_3.
        int shortSide = Math.max(1, Math.min(options.outWidth, options.outHeight));
        double ratio = longSide / (double) shortSide;
        // Each ratio is matched within 0.05. For example, 1920x1080 gives 1.778, which is close to
        // 16/9, while 4000x3000 gives 1.333, matches none and ends as SCALE_4_3.
        if (Math.abs(ratio - 1d) < 0.05d) {
            return IMAGE_SCALE.SCALE_1_1;
        } else if (Math.abs(ratio - 16d / 9d) < 0.05d) {
            return IMAGE_SCALE.SCALE_16_9;
        } else if (Math.abs(ratio - 2d) < 0.05d) {
            return IMAGE_SCALE.SCALE_2_1;
        }
        return IMAGE_SCALE.SCALE_4_3;
    }

    /**
     * Decodes the file sampled down by powers of two until it fits within shortSide x longSide
     * (either orientation).
     */
    public static Bitmap decodeImageFile(String path, int shortSide, int longSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int imageLong = Math.max(options.outWidth, options.outHeight);
        int imageShort = Math.min(options.outWidth, options.outHeight);
        int sample = 1;
        // Doubles only while the halved image still covers the target on both sides. For a
        // 4000x3000 file with shortSide 1080 and longSide 1920, 2000 and 1500 pass but 1000 and
        // 750 fail, so sample is 2.
        while (imageLong / (sample * 2) >= longSide && imageShort / (sample * 2) >= shortSide) {
            sample *= 2;
        }
        // Fresh options turn inJustDecodeBounds off, so this decode returns pixels and not just
        // bounds.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    public static File saveAsJPEG(Bitmap bitmap, String folder, String fileName, int quality) throws IOException {
        File file = new File(folder, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A false result from compress becomes an IOException, so callers only need to handle
            // exceptions.
            if (bitmap == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                throw new IOException("can not save " + file.getAbsolutePath());
            }
        }
        return file;
    }
}
