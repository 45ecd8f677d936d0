package com.obdanor.tw.app.android.impl.ccfappvender.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The photo files of cases: the app's folders, listing, copying and shrinking.
 */
public class FileUtil {

    /**
     * True for an existing, readable file.
     */
    public static boolean checkFile(String path) {
        File file = path == null ? null : new File(path);
        return file != null && file.isFile() && file.canRead();
    }

    /**
     * The files of the folder whose extension (lower case) is in the list; with recursive, those
     * of its sub-folders too.
     */
    public static List<File> getListFiles(String folder, List<String> extensions, boolean recursive) {
        List<File> result = new ArrayList<>();
        File[] files = new File(folder).listFiles();
        if (files == null) {
            return result;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                if (recursive) {
                    result.addAll(getListFiles(file.getPath(), extensions, true));
                }
            } else {
                String name = file.getName();
                int dot = name.lastIndexOf('.');
                if (dot >= 0 && extensions.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT))) {
                    result.add(file);
                }
            }
        }
        return result;
    }

    /**
     * A new empty file in the app's Temp folder.
     */
    public static File createTempImageFile(Context context) {
        File folder = new File(context.getFilesDir(), "Temp");
        folder.mkdirs();
        try {
            return File.createTempFile("IMG_", ".jpg", folder);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The folder the case photos are kept in.
     */
    public static File getImageFolder(Context context) {
        return new File(context.getFilesDir(), "Case");
    }

    /**
     * Writes the picture of from to to: as it is when it is no larger than maxBytes and its long
     * side no longer than maxSide, else scaled down to maxSide and saved as JPEG. The quality used
     * goes to quality[0]. With deleteSource the source is deleted after.
     */
    public static boolean newImageFile(String from, String to, long length, long maxBytes, int maxSide,
                                       boolean deleteSource, int[] quality) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(from, bounds);
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        boolean done;
        if (length <= maxBytes && longSide <= maxSide) {
            quality[0] = 100;
            done = copyFile(from, to, deleteSource);
        } else {
            Bitmap bitmap = BitmapFactory.decodeFile(from);
            if (bitmap == null) {
                return false;
            }
            float scale = Math.min(1f, maxSide / (float) Math.max(1, longSide));
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            quality[0] = 80;
            try (OutputStream out = new FileOutputStream(to)) {
                done = scaled.compress(Bitmap.CompressFormat.JPEG, quality[0], out);
            } catch (IOException e) {
                return false;
            }
            if (done && deleteSource) {
                new File(from).delete();
            }
        }
        return done;
    }

    /**
     * Copies the file; with deleteSource the source is deleted once the copy is complete.
     */
    public static boolean copyFile(String from, String to, boolean deleteSource) {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            in.transferTo(out);
        } catch (IOException e) {
            return false;
        }
        if (deleteSource) {
            new File(from).delete();
        }
        return true;
    }

    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }
}
