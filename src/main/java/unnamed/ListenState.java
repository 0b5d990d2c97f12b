package unnamed;

/** The assistant's turn phase. The service's status texts are picked by ordinal, so the order is fixed. */
public enum ListenState {
    IDLE_WAKE_WORD,
    WAKE_WORD_DETECTED,
    LISTENING,
    THINKING,
    SPEAKING,
    FOLLOW_UP_WINDOW,
    INTERRUPTED,
    ERROR
}
