package unnamed;

/** How the assistant screen was opened: as the assistant itself (AssistantEntryOrigin) or for a conversation. */
public interface AssistantScreenOrigin {
}
