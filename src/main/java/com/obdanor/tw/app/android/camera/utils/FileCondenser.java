/*
 * Re-encodes photos into a target folder, choosing decode bounds from the image's detected aspect
 * ratio. condenseFromSourceToTarget walks a source folder and hands each file to
 * condenseToTargetPath. That method decodes the file, writes it as a JPEG under the same name and
 * deletes the source on request. Every failure surfaces as an IllegalStateException, which stops a
 * batch before its completion callback runs.
 */
package com.obdanor.tw.app.android.camera.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.obdanor.tw.app.android.imageutils.ImageFileUtility;
import com.obdanor.tw.app.android.utils.LogUtility;

import java.io.File;
import java.io.IOException;

public class FileCondenser {

    /**
     * Pixel bounds are paired by ratio: 16:9 uses 1080 and 1920, 1:1 uses 1440 and 1440, 2:1 uses
     * 2160 and 4320, and 4:3, the default, uses 1440 and 1920.
     */
    public static final int IMAGE_STANDARD_PIXEL_16_9_9 = 1080;
    public static final int IMAGE_STANDARD_PIXEL_19_9_16 = 1920;
    public static final int IMAGE_STANDARD_PIXEL_1_1_1 = 1440;
    public static final int IMAGE_STANDARD_PIXEL_2_1_1 = 2160;
    public static final int IMAGE_STANDARD_PIXEL_2_1_2 = 4320;
    public static final int IMAGE_STANDARD_PIXEL_4_3_3 = 1440;
    public static final int IMAGE_STANDARD_PIXEL_4_3_4 = 1920;

    /**
     * Called once, synchronously, only after every file in a batch has been condensed without an
     * exception.
     */
    public interface CondenserCallBack {

        void condenseComplete();

    }

    public static File condenseToTargetPath(Context context, String saveFolderPath,
            File photo, boolean deleteOriginalFile) {

        if (!photo.exists()) {
            LogUtility.warn(FileCondenser.class, "condenseToTargetPath",
                    "source photo do not exists " + photo.getAbsoluteFile());
            throw new IllegalStateException("source photo do not exists " + photo.getName());
        }

        Bitmap bitmap;
        // Any scale result other than 16:9, 1:1 or 2:1 falls through to the 4:3 bounds.
        switch (ImageFileUtility.checkImageScale(photo)) {
            case SCALE_16_9:
                bitmap = ImageFileUtility
                        .decodeImageFile(photo.getAbsolutePath(), IMAGE_STANDARD_PIXEL_16_9_9,
                                IMAGE_STANDARD_PIXEL_19_9_16);
                break;
            case SCALE_1_1:
                bitmap = ImageFileUtility
                        .decodeImageFile(photo.getAbsolutePath(), IMAGE_STANDARD_PIXEL_1_1_1,
                                IMAGE_STANDARD_PIXEL_1_1_1);
                break;
            case SCALE_2_1:
                bitmap = ImageFileUtility
                        .decodeImageFile(photo.getAbsolutePath(), IMAGE_STANDARD_PIXEL_2_1_1,
                                IMAGE_STANDARD_PIXEL_2_1_2);
                break;
            default:
                bitmap = ImageFileUtility
                        .decodeImageFile(photo.getAbsolutePath(), IMAGE_STANDARD_PIXEL_4_3_3,
                                IMAGE_STANDARD_PIXEL_4_3_4);
                break;
        }
        File saveFolder = new File(saveFolderPath);
        File fixedPhoto = null;
        try {
            if (!saveFolder.exists()) {
                saveFolder.mkdirs();
            }
            // This provisional value is replaced on the next line, but it gives the IOException
            // message below a target path if saveAsJPEG throws before returning.
            fixedPhoto = new File(saveFolderPath, photo.getName());

            fixedPhoto = ImageFileUtility
                    .saveAsJPEG(bitmap, saveFolderPath, photo.getName(), 50);
            if (fixedPhoto.exists()) {

                // The original is deleted only after the saved file is confirmed to exist, so a
                // failed save never loses the source photo.
                if (deleteOriginalFile) {
                    photo.delete();
                }
                return fixedPhoto;
            } else {
                LogUtility.warn(FileCondenser.class, "condenseToTargetPath",
                        "fixed photo can not be save at " + fixedPhoto.getAbsoluteFile());
                throw new IllegalStateException(
                        "can not save photo after remake " + photo.getName());
            }

        } catch (IOException e) {
            throw new IllegalStateException(
                    "save photo failed " + photo.getAbsolutePath() + "\n fixedPhoto==>" + (
                            fixedPhoto != null ? fixedPhoto.getAbsolutePath() : ""), e);
        }

    }

    public static void condenseFromSourceToTarget(Context context, CondenserCallBack callBack,
            File source, File target)
            throws IOException {

        // A missing source folder is created, so the listing below comes back empty and only the
        // callback runs.
        if (!source.exists()) {
            source.mkdirs();
        }
        if (!target.exists()) {
            target.mkdirs();
        }
        File[] photoList = source.listFiles();

        // Each listed entry is condensed into the target and then deleted; the first failure
        // throws and leaves the remaining files in place.
        for (File photo : photoList) {
            condenseToTargetPath(context, target.getPath(), photo, true);
        }

        if (callBack != null) {
            callBack.condenseComplete();
        }

    }

}
