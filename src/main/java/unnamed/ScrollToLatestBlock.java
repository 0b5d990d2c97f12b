package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Kind 3: the chat panel's LaunchedEffect; when a message arrives (or the keyboard resizes) while the
 * list is at its end, the list follows to the newest message. Scrolled back, it stays where it is.
 */
public final class ScrollToLatestBlock implements Function2<Object, Object, Object> {
    private final ListScrollState listState;
    private final List messages;
    private final RangeSource atBottom;
    private final byte kind;

    public ScrollToLatestBlock(ListScrollState listState, List messages, RangeSource atBottom, Continuation completion,
            byte kind) {
        this.listState = listState;
        this.messages = messages;
        this.atBottom = atBottom;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (messages.isEmpty() || !(Boolean) atBottom.getValue()) {
            return Unit.INSTANCE;
        }
        return listState.scrollToItem(messages.size() - 1, 0, (Continuation) continuation);
    }
}
