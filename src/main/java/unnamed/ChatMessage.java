package unnamed;

import java.util.Arrays;

/**
 * One exchange of the transcript: the user's text (with its image or audio origin) and the
 * assistant's reply, keyed "session:turn" so a turn's callbacks find it.
 */
public final class ChatMessage {
    public final String text;
    public final String reply;
    public final String turnKey;
    public final String imagePath;
    public final boolean fromAudio;
    public final MessageStatus status;
    public final String error;

    /** A new message is SENDING; the last argument is the caller's defaults mask and changes nothing here. */
    public ChatMessage(String text, String reply, String turnKey, String imagePath, boolean fromAudio, String error, int defaults) {
        this(text, reply, turnKey, imagePath, fromAudio, MessageStatus.SENDING, error);
    }

    public ChatMessage(String text, String reply, String turnKey, String imagePath, boolean fromAudio, MessageStatus status, String error) {
        this.text = text;
        this.reply = reply;
        this.turnKey = turnKey;
        this.imagePath = imagePath;
        this.fromAudio = fromAudio;
        this.status = status;
        this.error = error;
    }

    /**
     * A set bit keeps the old value: 1 text, 2 reply, 8 status, 16 error, 32 image path. For
     * example 231 replaces only the status and the error.
     */
    public static ChatMessage copy(ChatMessage m, String text, String reply, MessageStatus status, String error, String imagePath, int keep) {
        return new ChatMessage((keep & 1) != 0 ? m.text : text, (keep & 2) != 0 ? m.reply : reply, m.turnKey,
                (keep & 32) != 0 ? m.imagePath : imagePath, m.fromAudio, (keep & 8) != 0 ? m.status : status,
                (keep & 16) != 0 ? m.error : error);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChatMessage)) return false;
        ChatMessage o = (ChatMessage) other;
        return Arrays.equals(new Object[]{text, reply, turnKey, imagePath, fromAudio, status, error},
                new Object[]{o.text, o.reply, o.turnKey, o.imagePath, o.fromAudio, o.status, o.error});
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{text, reply, turnKey, imagePath, fromAudio, status, error});
    }
}
