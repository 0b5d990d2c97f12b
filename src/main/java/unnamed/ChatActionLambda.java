package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The chat's second action (back to voice): its own action runs, then the text chat closes. */
public final class ChatActionLambda implements Function0<Object> {
    private final Function0 chatSecondAction;
    private final Function1 onTextChatToggle;
    private final byte kind;

    public ChatActionLambda(Function0 chatSecondAction, Function1 onTextChatToggle, byte kind) {
        this.chatSecondAction = chatSecondAction;
        this.onTextChatToggle = onTextChatToggle;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (chatSecondAction != null) {
            chatSecondAction.invoke();
        } onTextChatToggle.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
