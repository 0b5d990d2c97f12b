package unnamed;

/** Where the app's camera session stands. */
public enum CameraStatus {
    Idle,
    Starting,
    Streaming,
    Failed
}
