/*
 * Serves generated JPEG files from java.io.tmpdir as content URIs under its authority, as a photo
 * picker would return them. photo() writes a 320 by 240 image under the given name and returns a
 * URI whose last path segment is that name; query and openFile map that segment back to the same
 * file through file(). Only those read calls and getType do any work; insert, delete and update
 * change nothing.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.Photo;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/** The host's photo picker: the photos it hands back, as content URIs of the picker's provider. */
public class PickedPhotos extends ContentProvider {
    /**
     * Must match the authority passed to Robolectric.setupContentProvider, or the URIs from
     * photo() would not resolve to this provider.
     */
    static final String AUTHORITY = "host.photo.picker";

    /** A new photo of the gallery, as the picker returns it. */
    static Uri photo(String name) throws IOException {
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 320; x++) {
                // Red rises from left to right and green from top to bottom, with blue left at 0.
                // At x = 160, y = 120, both give 160 * 255 / 320 = 127 and 120 * 255 / 240 = 127,
                // so the pixel is 0x7F7F00.
                image.setRGB(x, y, (x * 255 / 320) << 16 | (y * 255 / 240) << 8);
            }
        }
        // The same name always maps to the same path, so a later call with that name overwrites
        // the earlier file.
        File file = new File(System.getProperty("java.io.tmpdir"), name);
        ImageIO.write(image, "jpg", file);
        return Uri.parse("content://" + AUTHORITY + "/" + name);
    }

    private static File file(Uri uri) {
        return new File(System.getProperty("java.io.tmpdir"), uri.getLastPathSegment());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        // One row is returned with the name and byte size; File.length() gives 0 when the file
        // does not exist.
        cursor.addRow(new Object[]{uri.getLastPathSegment(), file(uri).length()});
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
        // Opened read-only; a file that does not exist makes open throw FileNotFoundException.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        // Every URI reports image/jpeg, the format photo() writes.
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
