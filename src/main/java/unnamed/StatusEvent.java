package unnamed;

/** A status event of the camera/stream side, sent to the controller or an owner's event channel. */
public final class StatusEvent {
    public final int code;

    public StatusEvent() {
        this(0);
    }

    public StatusEvent(int code) {
        this.code = code;
    }
}
