package unnamed;

import java.util.Objects;

/** The conversation the assistant is in: server id, last answer, mode and the style it is spoken in. */
public final class ConversationContext {
    public final String conversationId;
    public final String lastAnswer;
    public final String mode;
    public final SpeechStyle speechStyle;
    /** The conversation id under the name the live sessions read it by. */
    public final String contextId;
    /** The conversation's title as the chat shows it: none is kept (""), so the chat is titled by its first message. */
    public final String title = "";

    public ConversationContext(String conversationId, String lastAnswer, String mode, SpeechStyle speechStyle) {
        this.conversationId = conversationId;
        this.lastAnswer = lastAnswer;
        this.mode = mode;
        this.speechStyle = speechStyle;
        this.contextId = conversationId;
    }

    /** A set bit keeps the old value: 1 conversation id, 2 last answer, 4 mode, 8 speech style. */
    public static ConversationContext copy(ConversationContext c, String conversationId, String lastAnswer, String mode, SpeechStyle speechStyle, int keep) {
        return new ConversationContext((keep & 1) != 0 ? c.conversationId : conversationId,
                (keep & 2) != 0 ? c.lastAnswer : lastAnswer, (keep & 4) != 0 ? c.mode : mode,
                (keep & 8) != 0 ? c.speechStyle : speechStyle);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConversationContext)) return false;
        ConversationContext o = (ConversationContext) other;
        return Objects.equals(conversationId, o.conversationId) && Objects.equals(lastAnswer, o.lastAnswer)
                && Objects.equals(mode, o.mode) && speechStyle == o.speechStyle;
    }

    @Override
    public int hashCode() {
        return Objects.hash(conversationId, lastAnswer, mode, speechStyle);
    }

    /** The conversation id as the live sessions' microphone pump compares it. */
    public String getId() {
        return conversationId;
    }
}
