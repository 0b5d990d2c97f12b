package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** State the foreground voice service shares with the rest of the app. */
public final class VoiceServiceState {
    /** The reason code of the last failure, cleared when the service comes to the foreground. */
    public static final AtomicReference<String> lastError = new AtomicReference<>();
    public static final StateFlowHolder listenState = new StateFlowHolder(ListenState.IDLE_WAKE_WORD);
    public static final StateFlowHolder inputActive = new StateFlowHolder(Boolean.FALSE);

    private VoiceServiceState() {
    }

    public static void reportError(String reason) {
        lastError.set(reason);
    }
}
