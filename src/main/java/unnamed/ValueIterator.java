package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * The iterator of a kotlinx.coroutines channel, for coroutine bodies that pass their continuation
 * by hand: hasNext suspends until an element or the channel's end arrives.
 */
public final class ValueIterator {
    private final ChannelIterator iterator;

    public ValueIterator(Object channel) {
        this.iterator = ((ReceiveChannel) channel).iterator();
    }

    public Object hasNext(Continuation continuation) {
        return iterator.hasNext(continuation);
    }

    public Object next() {
        return iterator.next();
    }

    /** The same for Kotlin bodies, which see the Continuation form as a suspend function. */
    public Object hasNext(BaseCoroutine continuation) {
        return iterator.hasNext(continuation);
    }
}
