/*
 * Inverts the textChatOpen value captured when the lambda was built and passes it to
 * onTextChatToggle. The button's effect therefore follows that snapshot, not any state read at
 * click time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The dock's keyboard button: opens the text chat, or closes it when open. */
public final class ChatToggleLambda implements Function0<Object> {
    private final Function1 onTextChatToggle;
    private final boolean textChatOpen;
    private final byte kind;

    public ChatToggleLambda(Function1 onTextChatToggle, boolean textChatOpen, byte kind) {
        this.onTextChatToggle = onTextChatToggle;
        this.textChatOpen = textChatOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onTextChatToggle.invoke(!textChatOpen);
        return Unit.INSTANCE;
    }
}
