package unnamed;

/** Where the controller's conversation context comes from; the controller only keeps it. */
public interface ContextSource {
}
