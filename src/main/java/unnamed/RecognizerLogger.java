package unnamed;

/** Kind 29: the wake recognizer's event log; a handoff that timed out is also counted. */
public final class RecognizerLogger implements Logger {
    public final byte kind;

    public RecognizerLogger(byte kind) {
        this.kind = kind;
    }

    @Override
    public void log(String event) {
        if ("wake_handoff_timeout".equals(event)) {
            AudioStats.handoffTimeouts.incrementAndGet();
        }
        ThrowableHolderLog.log(event);
    }
}
