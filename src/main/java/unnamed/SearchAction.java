/*
 * Toggles the conversation search panel and keeps its states consistent across open and close.
 * Closing bumps the shared request counter that SearchRequest compares against, then empties
 * results, hasMore, busy and message, leaving query and page as they were. Opening with a
 * non-blank query starts a fresh search through LorrotecComposeUtils.search; a blank query only
 * shows the panel.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Collections;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The search button: opens the conversation search, searching at once for the text the status line
 * holds when there is one; pressed again it closes the search and forgets its results.
 */
public final class SearchAction implements Function0<Object> {
    private final VoiceAssistantController controller;
    private final Object searchOpen;
    private final CoroutineScope scope;
    private final Object requestId;
    private final Object page;
    private final Object message;
    private final Object busy;
    private final Object query;
    private final Object results;
    private final Object hasMore;
    private final byte kind;

    public SearchAction(VoiceAssistantController controller, Object searchOpen, CoroutineScope scope, Object requestId,
            Object page, Object message, Object busy, Object query, Object results, Object hasMore, byte kind) {
        this.controller = controller;
        this.searchOpen = searchOpen;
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
        MutableState open = (MutableState) searchOpen;
        // The open flag decides the direction, and each press flips it.
        if ((Boolean) open.getValue()) {
            open.setValue(Boolean.FALSE);
            // A request still running finds a newer id and drops its answer.
            MutableState counter = (MutableState) requestId;
            // For example, a counter at 3 becomes 4, and a request created with id 3 then fails
            // its current() check in SearchRequest.
            counter.setValue(((Number) counter.getValue()).intValue() + 1);
            ((MutableState) results).setValue(Collections.emptyList());
            ((MutableState) hasMore).setValue(Boolean.FALSE);
            ((MutableState) busy).setValue(Boolean.FALSE);
            ((MutableState) message).setValue("");
            // Closing returns here, so it never starts a search, even when a query is present.
            return Unit.INSTANCE;
        }
        open.setValue(Boolean.TRUE);
        // Because of trim(), a query of only spaces counts as empty and starts no request.
        if (!((String) ((MutableState) query).getValue()).trim().isEmpty()) {
            LorrotecComposeUtils.search(scope, (MutableStateRef) requestId, (MutableStateRef) page, (MutableStateRef) query,
                    (MutableStateRef) busy, (MutableStateRef) message, (MutableStateRef) results, (MutableStateRef) hasMore, false);
        }
        return Unit.INSTANCE;
    }
}
