package unnamed;

/** The camera's message sink (kind 11): the screen's state shows what CameraCapture tells it ("" clears it). */
public final class q2 implements CameraCaptureListener {
    public final LiveState state;
    public final byte kind;

    public q2(LiveState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onMessage(String message) {
        state.setValue(message);
    }
}
