package com.obdanor.tw.app.android.io;

import java.io.IOException;

/**
 * A text source that is opened by path, read whole, then closed and released.
 */
public interface Readable {
    boolean open(String path) throws IOException;

    String getText() throws IOException;

    void close() throws IOException;

    void release();
}
