package unnamed;

/** The assistant's visual state: the orb's animation and the top bar's and dock's mode. */
public enum AssistantMode {
    Idle,
    WakeWordDetected,
    Listening,
    Thinking,
    Speaking,
    Error
}
