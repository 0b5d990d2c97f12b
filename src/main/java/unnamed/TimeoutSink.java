/*
 * Okio Sink that writes either through another TimeoutSink (kind 0) or to an OutputStream (kind
 * 1), depending on which constructor built it. Kind 0 wraps every write, flush and close of the
 * inner sink in timeout.enter() and timeout.exit(), and a timed-out exit raises the exception from
 * newTimeoutException. Kind 1 checks the timeout before each chunk and copies segment bytes
 * straight to the stream, recycling drained segments. Throwables caught in write, flush and close
 * leave through rethrowUnchecked, so checked exceptions escape without being declared.
 */
package unnamed;

import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;
import okio.Sink;
import okio.Timeout;
import java.io.IOException;
import java.io.OutputStream;

public final class TimeoutSink implements Sink {
    /**
     * 0 means target is a TimeoutSink and 1 means it is an OutputStream; write, flush, close and
     * toString switch on this value.
     */
    public final byte kind;
    public final WatchdogTimeout timeout;
    public final Object target;

    @Override
    public final void write(Buffer source, long byteCount) {
        try {
            byte classId = this.kind;
            Object asyncSink = this.target;
            WatchdogTimeout timeout = this.timeout;

            switch (classId) {
                case 0:
                    // Rejects a byteCount larger than the buffer before anything is written.
                    Preconditions.checkOffsetAndCount(source.size(), 0L, byteCount);
                    while (byteCount > 0) {
                        Segment segment = source.head;
                        segment.getClass();
                        long remaining = 0L;
                        // Collect whole segments up to 64 KiB, never more than is left to write.
                        while (true){
                            if(!(remaining < 65536L)){
                                break;
                            }
                            // Example with 8192-byte segments: for byteCount 100000 the loop adds
                            // eight segments, reaches 65536 and stops, making a 65536-byte chunk.
                            // For byteCount 10000 the second segment brings the total to 16384,
                            // which is capped to 10000.
                            remaining += segment.limit - segment.pos;
                            if(!(remaining < byteCount)){
                                remaining = byteCount;
                                break;
                            }
                            segment = segment.next;
                            segment.getClass();
                        }

                        TimeoutSink asyncSink2 = (TimeoutSink) asyncSink;
                        // Enter starts the timeout before delegating; every path below calls exit.
                        timeout.enter();
                        try {
                            try {
                                // Lets the compiler accept the IOException handler below.
                                if (false) {
                                    throw (IOException) null;
                                }
                                asyncSink2.write(source, remaining);
                            } catch (IOException e) {
                                // If the deadline passed, the IOException becomes the cause of a
                                // timeout exception; otherwise it is rethrown unchanged.
                                throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                            }
                        } catch (Throwable th) {
                            // Makes sure exit runs before any throwable leaves this call.
                            timeout.exit();
                            throw th;
                        }
                        // The write finished but the deadline passed meanwhile, so a timeout
                        // exception with no cause is thrown.
                        boolean timedOut = timeout.exit();
                        if (timedOut) {
                            throw timeout.newTimeoutException(null);
                        }
                        // The loop repeats until every requested byte has been handed to the inner
                        // sink, one chunk at a time.
                        byteCount -= remaining;
                    }
                    return;
                default:
                    Preconditions.checkOffsetAndCount(source.size(), 0L, byteCount);
                    while (byteCount > 0L) {
                        // Checked before each segment copy, so a reached deadline stops the write
                        // between chunks, never in the middle of a stream write.
                        timeout.throwIfReached();
                        Segment segment = source.head;
                        segment.getClass();
                        // Copies at most what remains in the head segment. For example, with 3000
                        // bytes left in the segment and byteCount 1000, it writes 1000.
                        int min = (int) Math.min(byteCount, segment.limit - segment.pos);
                        ((OutputStream) asyncSink).write(segment.data, segment.pos, min);
                        int i = segment.pos + min;
                        segment.pos = i;
                        long j = min;
                        byteCount -= j;
                        // The bytes were read from the segment directly, so the buffer's size must
                        // be reduced here by hand.
                        source.setSize$okio(source.size() - j);
                        // A fully read head segment is popped and returned to the pool; a partly
                        // read one stays at the head with its pos moved forward.
                        if (i == segment.limit) {
                            source.head = segment.pop();
                            SegmentPool.recycle(segment);
                        }
                    }
                    return;
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public final void close() {
        try {
            byte classId = this.kind;
            Object target = this.target;
            switch (classId) {
                case 0:
                    TimeoutSink asyncSink = (TimeoutSink) target;
                    WatchdogTimeout timeout = this.timeout;
                    // Close uses the same enter/exit bracket as write, so a slow close of the
                    // inner sink also reports a timeout.
                    timeout.enter();
                    try {
                        try {
                            // Lets the compiler accept the IOException handler below.
                            if (false) {
                                throw (IOException) null;
                            }
                            asyncSink.close();
                        } catch (IOException e) {
                            throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        timeout.exit();
                        throw th;
                    }
                    boolean timedOut = timeout.exit();
                    if (timedOut) {
                        throw timeout.newTimeoutException(null);
                    }
                    return;
                // For an OutputStream, close and flush are passed through with no timeout check.
                default:
                    ((OutputStream) target).close();
                    return;
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public final Timeout timeout() {
        // Both kinds return the same timeout object.
        byte b = this.kind;
        return this.timeout;
    }

    @Override
    public final void flush() {
        try {
            byte classId = this.kind;
            Object target = this.target;
            switch (classId) {
                case 0:
                    TimeoutSink asyncSink = (TimeoutSink) target;
                    WatchdogTimeout timeout = this.timeout;
                    timeout.enter();
                    try {
                        try {
                            // Lets the compiler accept the IOException handler below.
                            if (false) {
                                throw (IOException) null;
                            }
                            asyncSink.flush();
                        } catch (IOException e) {
                            throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        timeout.exit();
                        throw th;
                    }
                    boolean timedOut = timeout.exit();
                    if (timedOut) {
                        throw timeout.newTimeoutException(null);
                    }
                    return;
                default:
                    ((OutputStream) target).flush();
                    return;
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public final String toString() {
        byte classId = this.kind;
        switch (classId){
            case 0:
                // The text names the wrapped target, so nested sinks print as nested calls.
                return "AsyncTimeout.sink(" + ((TimeoutSink) this.target) + ")";
            default:
                return "sink(" + ((OutputStream) this.target) + ")";
        }
    }

    /**
     * Builds kind 0, which delegates to another TimeoutSink.
     */
    public TimeoutSink(WatchdogTimeout timeout, TimeoutSink asyncSink){
        this.kind = 0;
        this.timeout = timeout;
        this.target = asyncSink;
    }

    /**
     * Builds kind 1; note the argument order differs from the other constructor.
     */
    public TimeoutSink(OutputStream outputStream, WatchdogTimeout timeout) {
        this.kind = 1;
        this.target = outputStream;
        this.timeout = timeout;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The generic cast is unchecked, so the compiler lets a checked exception pass. The
        // RuntimeException return type lets callers write throw rethrowUnchecked(e).
        throw (T) thrown;
    }
}
