/*
 * Tracks how many bytes of a request body have been sent. writeTo first gives the listener the
 * wrapped body's length as the maximum. It then lets the wrapped body write into a buffered sink
 * that sits on a counting sink. Each chunk that reaches the underlying sink adds its size to a
 * running total, which goes to setProgress and then pushProgress. The listener is marked done
 * after the final flush.
 */
package com.obdanor.tw.app.android.httpclient.okhttp;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps a request body and reports to the listener how many of its bytes have been written.
 */
public class ProgressRequestBody extends RequestBody {
    private final RequestBody delegate;
    private final IOKProgressListener listener;

    public ProgressRequestBody(RequestBody delegate, IOKProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        listener.setMaxLength(contentLength());
        Sink counting = new ForwardingSink(sink) {
            long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                listener.setProgress(written);
                listener.pushProgress();
            }
        };
        BufferedSink buffered = Okio.buffer(counting);
        delegate.writeTo(buffered);
        // The flush comes before setDone so that bytes still held in the buffer pass through the
        // counter before the transfer is reported done.
        buffered.flush();
        listener.setDone(true);
    }
}
