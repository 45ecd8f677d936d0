/*
 * Streams a file as an OkHttp request body in 2048-byte steps, reporting the running count of
 * bytes written to an optional listener. The length comes from the file's size and the media type
 * from the given string.
 */
package com.obdanor.tw.app.android.httpclient.okhttp;

import com.obdanor.tw.app.android.uploadclient.UploadFile;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class FileRequestBody extends RequestBody {
    private static final int SEGMENT_SIZE = 2048;

    private final File file;
    private final String contentType;
    private final OKProgressListener listener;

    public FileRequestBody(File file,
                           String contentType,
                           OKProgressListener listener) {

        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    public FileRequestBody(File file,
                           String contentType) {
        this(file, contentType, null);
    }

    public FileRequestBody(UploadFile file
            , OKProgressListener listener) {
        this(new File(file.getPath()), file.getContentType(), listener);
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(contentType);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = null;
        try {
            source = Okio.source(file);
            long total = 0;
            long read;

            while ((read = source.read(sink.buffer(), SEGMENT_SIZE)) != -1) {
                total += read;
                // Flushing after each step makes progress follow the bytes handed on to the
                // network; for a 5000-byte file whose reads fill each step, the listener sees
                // 2048, 4096, then 5000.
                sink.flush();
                if (null != listener) listener.setProgress(total);
            }
        } finally {
            // Closes the file even when a read or write throws, ignoring any error from close.
            Util.closeQuietly(source);
        }
    }
}
