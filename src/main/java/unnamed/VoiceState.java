package unnamed;

/** The assistant's voice state as the screens show it. */
public enum VoiceState {
    IDLE,
    LISTENING,
    PROCESSING,
    SPEAKING,
    CONNECTING,
    RECONNECTING,
    REQUESTING_PERMISSION,
    STOPPED,
    ERROR
}
