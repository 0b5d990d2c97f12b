/*
 * Sends a byte array as an OkHttp request body, reporting the stored media type and length and
 * writing only the first length bytes.
 */
package unnamed;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
public final class BufferContent extends RequestBody {
    public final MediaType mediaType;
    public final int length;
    public final byte[] bytes;

    public BufferContent(MediaType contentType, int length, byte[] bytes) {
        this.mediaType = contentType;
        this.length = length;
        this.bytes = bytes;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) throws IOException {
        // length must not exceed bytes.length, and contentLength returns the same value, so the
        // declared and written sizes match.
        bufferedSink.write(this.bytes, 0, this.length);
    }
}
