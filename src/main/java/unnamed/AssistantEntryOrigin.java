package unnamed;

/** The assistant screen opened as the assistant's home (not for a conversation). */
public final class AssistantEntryOrigin implements AssistantScreenOrigin {
    public static final AssistantEntryOrigin INSTANCE = new AssistantEntryOrigin();

    private AssistantEntryOrigin() {
    }
}
