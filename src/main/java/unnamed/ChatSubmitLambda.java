package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The chat's send button: unless a request is running, the typed text (when not blank) is sent and the field cleared. */
public final class ChatSubmitLambda implements Function0<Object> {
    private final boolean busy;
    private final AssistantScreenActions actions;
    private final Object textInput;
    private final byte kind;

    public ChatSubmitLambda(boolean busy, AssistantScreenActions actions, Object textInput, byte kind) {
        this.busy = busy;
        this.actions = actions;
        this.textInput = textInput;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MutableState input = (MutableState) textInput;
        String text = ((String) input.getValue()).trim();
        if (!busy && !text.isEmpty()) {
            input.setValue("");
            actions.onSendText.invoke(text);
        }
        return Unit.INSTANCE;
    }
}
