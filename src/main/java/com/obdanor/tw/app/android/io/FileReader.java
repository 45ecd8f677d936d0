package com.obdanor.tw.app.android.io;

import android.app.Activity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads a text file: an absolute path as it is, any other path under the app's files folder. A
 * missing file opens as false.
 */
public class FileReader extends AssetFileReader {

    public FileReader(Activity activity) {
        super(activity);
    }

    @Override
    public boolean open(String path) throws IOException {
        File file = new File(path);
        if (!file.isAbsolute()) {
            file = new File(context.getFilesDir(), path);
        }
        if (!file.isFile()) {
            return false;
        }
        stream = new FileInputStream(file);
        return true;
    }
}
