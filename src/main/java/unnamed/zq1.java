/*
 * One invoke serves two callbacks, picked by which constructor built the instance, and each
 * constructor nulls the fields the other branch uses. The search branch takes the new query text
 * and the conversation branch takes a JsonObject row. Both work only through the shared
 * MutableState holders and return Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The conversation history list's callbacks. Made with the search states: the query changed, so the
 * search runs again from its first page. Made with the controller: a conversation was picked; the
 * controller resumes it, the list closes and the text chat opens on it, its messages loaded (HistoryOpen).
 */
public final class zq1 implements Function1<Object, Object> {
    private final VoiceAssistantController controller;
    private final CoroutineScope scope;
    private final rx1 message;
    private final rx1 requestId;
    private final rx1 page;
    private final rx1 busy;
    private final rx1 query;
    private final rx1 results;
    private final rx1 hasMore;
    private final rx1 prompt;
    private final rx1 open;
    private final rx1 chatOpen;

    /**
     * Search callback: controller, prompt, open and chatOpen stay null, which routes invoke to the
     * search branch.
     */
    public zq1(CoroutineScope scope, rx1 message, rx1 requestId, rx1 page, rx1 busy, rx1 query, rx1 results, rx1 hasMore) {
        this.controller = null;
        this.scope = scope;
        this.message = message;
        this.requestId = requestId;
        this.page = page;
        this.busy = busy;
        this.query = query;
        this.results = results;
        this.hasMore = hasMore;
        this.prompt = null;
        this.open = null;
        this.chatOpen = null;
    }

    /**
     * Conversation callback: message, requestId, results and hasMore stay null, since only the
     * search branch reads them.
     */
    public zq1(VoiceAssistantController controller, CoroutineScope scope, rx1 page, rx1 busy, rx1 query, rx1 prompt, rx1 open,
            rx1 chatOpen) {
        this.controller = controller;
        this.scope = scope;
        this.message = null;
        this.requestId = null;
        this.page = page;
        this.busy = busy;
        this.query = query;
        this.results = null;
        this.hasMore = null;
        this.prompt = prompt;
        this.open = open;
        this.chatOpen = chatOpen;
    }

    @Override
    public Object invoke(Object value) {
        // A null controller is the only test that picks between the two branches.
        if (controller == null) {
            ((MutableState) query).setValue(value);
            // This runs after the query is stored, so the query state handed to search already
            // holds the new text.
            LorrotecComposeUtils.search(scope, (MutableStateRef) requestId, (MutableStateRef) page, (MutableStateRef) query,
                    (MutableStateRef) busy, (MutableStateRef) message, (MutableStateRef) results, (MutableStateRef) hasMore, false);
            return Unit.INSTANCE;
        }
        // A value that is not a JsonObject throws ClassCastException here, and missing session_id
        // or text_fa keys read as empty strings.
        JsonObject conversation = (JsonObject) value;
        controller.resumeConversation(conversation.optString("session_id", ""), conversation.optString("text_fa", ""));
        // The history load gets the prompt state before the lines below clear it and reset the
        // page to 0 and busy to false.
        HistoryOpen.load(scope, controller, conversation.optString("session_id", ""), (MutableState) prompt);
        ((MutableState) page).setValue(0);
        ((MutableState) busy).setValue(Boolean.FALSE);
        ((MutableState) prompt).setValue("");
        ((MutableState) open).setValue(Boolean.FALSE);
        ((MutableState) chatOpen).setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
