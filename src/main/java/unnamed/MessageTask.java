package unnamed;

/** Reports a failed capture session to the service on the main thread, unless it is stopping. */
public final class MessageTask implements Runnable {
    public final AudioCapture capture;
    public final String message;
    public final byte kind;

    public MessageTask(AudioCapture capture, String message, byte kind) {
        this.capture = capture;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!capture.stopping) {
            capture.service.onEngineFailure(message);
        }
    }
}
