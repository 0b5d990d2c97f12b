package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** An owner of a status event channel; a posted runnable (TaskRunnable's default kind) sends to it. */
public final class Owner {
    public final Events channel = new Events();

    public static final class Events {
        public final Channel events = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);

        public void send(StatusEvent event) {
            HttpCall.trySend(events, event);
        }
    }
}
