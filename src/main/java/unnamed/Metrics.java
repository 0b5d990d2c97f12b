package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Counters of the voice controller: echoes ignored and transcripts too unclear to act on. */
public final class Metrics {
    public static final AtomicInteger echoSuppressions = new AtomicInteger();
    public static final AtomicInteger lowConfidenceTranscripts = new AtomicInteger();

    private Metrics() {
    }
}
