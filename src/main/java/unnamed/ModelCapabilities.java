package unnamed;

/** What the selected model can do with images: live vision, or single images sent with a question. */
public abstract class ModelCapabilities {
    public static volatile boolean visionEnabled = true;
    public static volatile boolean imageInputEnabled = true;
}
