package unnamed;

/** Delivery of a chat message's request: SENDING until answered (DONE) or given up (FAILED). */
public enum MessageStatus {
    SENDING,
    DONE,
    FAILED
}
