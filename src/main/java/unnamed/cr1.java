package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 0: closes the conversation history list. The request counter moves on, so the answer of a
 * search still on its way is dropped, and the list, its paging and its message are cleared.
 */
public final class cr1 implements Function0<Object> {
    private final VoiceAssistantController controller;
    private final MutableState open;
    private final CoroutineScope scope;
    private final MutableState requestId;
    private final MutableState page;
    private final MutableState message;
    private final MutableState busy;
    private final MutableState query;
    private final MutableState results;
    private final MutableState hasMore;
    private final byte kind;

    public cr1(VoiceAssistantController controller, rx1 open, CoroutineScope scope, rx1 requestId, rx1 page, rx1 message,
            rx1 busy, rx1 query, rx1 results, rx1 hasMore, byte kind) {
        this.controller = controller;
        this.open = open;
        this.scope = scope;
        this.requestId = requestId;
        this.page = page;
        this.message = message;
        this.busy = busy;
        this.query = query;
        this.results = results;
        this.hasMore = hasMore;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        open.setValue(Boolean.FALSE);
        requestId.setValue(((Number) requestId.getValue()).intValue() + 1);
        page.setValue(0);
        results.setValue(Collections.emptyList());
        hasMore.setValue(Boolean.FALSE);
        busy.setValue(Boolean.FALSE);
        message.setValue("");
        return Unit.INSTANCE;
    }
}
