package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** The text typed into the chat input, handed to the draft sync as it changes; only the latest counts. */
public final class PendingInput {
    public static final Channel channel = ChannelKt.Channel(Channel.CONFLATED, BufferOverflow.SUSPEND, null);

    private PendingInput() {
    }
}
