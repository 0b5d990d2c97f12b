package unnamed;

/** The assistant screen's voice state: what the orb, the microphone button and the status line show. */
public enum VoiceState {
    IDLE,
    LISTENING,
    PROCESSING,
    SPEAKING,
    CONNECTING,
    RECONNECTING,
    REQUESTING_PERMISSION,
    STOPPED,
    ERROR;

    /** The status line's text for this state (ComposeContentLambda); the first commit's texts are not in the tree. */
    public final String label = "";
}
