package unnamed;

/** Playback of a spoken reply. */
public enum PlaybackStatus {
    Idle,
    Preparing,
    Playing,
    Paused,
    Stopped,
    Completed,
    Failed
}
