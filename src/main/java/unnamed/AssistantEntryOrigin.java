package unnamed;

/** The assistant screen opened as the assistant's home (not for a conversation). */
public final class AssistantEntryOrigin implements AssistantRole {
    public static final AssistantEntryOrigin INSTANCE = new AssistantEntryOrigin();

    private AssistantEntryOrigin() {
    }
}
