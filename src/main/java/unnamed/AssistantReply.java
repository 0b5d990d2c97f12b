package unnamed;

/** The assistant's answer to a turn: its text, server audio, conversation id, and whether it is played live. */
public final class AssistantReply {
    public final String text;
    public final boolean live;
    public final String conversationId;
    public final byte[] audio;

    public AssistantReply(String text, boolean live, String conversationId, byte[] audio) {
        this.text = text;
        this.live = live;
        this.conversationId = conversationId;
        this.audio = audio;
    }
}
