/*
 * Passes Boolean.FALSE to onTextChatToggle on every call, whatever the chat's current state, and
 * holds no open flag to invert, unlike ChatToggleLambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Closing the text chat: back to the voice screen. */
public final class ChatCloseLambda implements Function0<Object> {
    private final Function1 onTextChatToggle;
    private final byte kind;

    public ChatCloseLambda(Function1 onTextChatToggle, byte kind) {
        this.onTextChatToggle = onTextChatToggle;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onTextChatToggle.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
