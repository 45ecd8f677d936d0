/*
 * Opens an asset by path and returns its whole text through a helper. Callers open, read, close
 * and then release. Subclasses reuse the reading and closing by replacing open and setting stream
 * themselves.
 */
package com.obdanor.tw.app.android.io;

import android.content.Context;

import com.obdanor.tw.app.android.utils.CommonUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a text file from the app's assets.
 */
public class AssetFileReader implements Readable {
    protected Context context;
    protected InputStream stream;

    public AssetFileReader(Context context) {
        this.context = context;
    }

    @Override
    public boolean open(String path) throws IOException {
        stream = context.getAssets().open(path);
        return true;
    }

    @Override
    public String getText() throws IOException {
        return CommonUtils.processInputStream(stream);
    }

    @Override
    public void close() throws IOException {
        // Does nothing when open never set a stream.
        if (stream != null) {
            stream.close();
        }
    }

    @Override
    public void release() {
        // Drops both references so the reader no longer holds the context; after this, open or
        // getText can no longer use them.
        stream = null;
        context = null;
    }
}
