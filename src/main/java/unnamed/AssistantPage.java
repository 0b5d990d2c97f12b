package unnamed;

/** The page a top bar belongs to: the assistant home, the camera, or an opened conversation. */
public enum AssistantPage {
    Assistant,
    Camera,
    Session
}
