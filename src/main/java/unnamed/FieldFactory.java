package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The conversation history list's "new conversation" action: the controller starts a new chat, the
 * list closes (as cr1 closes it) and the text chat opens.
 */
public final class FieldFactory implements Function0<Object> {
    private final VoiceAssistantController controller;
    private final MutableState prompt;
    private final MutableState page;
    private final MutableState chatOpen;
    private final Function0 close;

    public FieldFactory(VoiceAssistantController controller, rx1 prompt, rx1 panel, rx1 open, rx1 chatOpen, CoroutineScope scope,
            rx1 requestId, rx1 page, rx1 message, rx1 busy, rx1 query, rx1 results, rx1 hasMore) {
        this.controller = controller;
        this.prompt = prompt;
        this.page = panel;
        this.chatOpen = chatOpen;
        this.close = new cr1(controller, open, scope, requestId, page, message, busy, query, results, hasMore, (byte) 0);
    }

    @Override
    public Object invoke() {
        controller.startNewChat();
        close.invoke();
        prompt.setValue("");
        page.setValue(0);
        chatOpen.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
