package unnamed;

/** Control messages of the speech-to-text socket, tagged with the request they belong to. */
public final class SttMessages {
    private SttMessages() {
    }

    /** {"kind": kind, "session", "turn", "revision"} of the state's turn (the server echoes them). */
    public static String build(DetectionState state, String kind) {
        JsonObject message = new JsonObject();
        message.put(kind, "kind");
        message.put(state.event.sessionId, "session");
        message.put(state.event.turn, "turn");
        message.put(state.revision, "revision");
        return message.toString();
    }
}
