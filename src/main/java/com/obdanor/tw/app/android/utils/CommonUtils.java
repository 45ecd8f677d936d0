/*
 * Drains a stream into memory and decodes it as UTF-8 text.
 */
package com.obdanor.tw.app.android.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class CommonUtils {

    /**
     * Reads the whole stream as UTF-8 text.
     */
    public static String processInputStream(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // Only n bytes are written, so a short read copies no stale buffer bytes.
        while ((n = is.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        // Decoding once keeps characters split across reads whole.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
