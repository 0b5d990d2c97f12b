package unnamed;

public final class BufferContent extends lt1 {
    public final bt1 mediaType;
    public final int length;
    public final byte[] bytes;

    public BufferContent(bt1 contentType, int length, byte[] bytes) {
        this.mediaType = contentType;
        this.length = length;
        this.bytes = bytes;
    }

    /**
     * This reports the stored length, not bytes.length, and x writes that same count, so the
     * declared and written sizes agree.
     */
    @Override
    public final long g() {
        return this.length;
    }

    @Override
    public final bt1 h() {
        return this.mediaType;
    }

    @Override
    public final void x(ot bufferedSink) {
        bufferedSink.P(this.bytes, this.length);
    }
}
