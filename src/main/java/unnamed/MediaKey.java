package unnamed;

/** Media transport commands, in the order executeAction switches on. */
public enum MediaKey {
    PAUSE,
    PLAY,
    NEXT,
    PREVIOUS
}
