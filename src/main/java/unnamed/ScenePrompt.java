package unnamed;

/** A live camera scene result: the frame (camera request) it was made from and the text the camera screen shows for it. */
public final class ScenePrompt {
    /** No scene yet: an empty text for no frame. */
    public static final ScenePrompt NONE = new ScenePrompt(0L, "", -1L);

    public final long id;
    public final String text;
    public final long frameId;

    public ScenePrompt(long id, String text, long frameId) {
        this.id = id;
        this.text = text;
        this.frameId = frameId;
    }
}
