package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kind 6: the chat's second action, its stop: the action runs and the text chat stays open (the toggle is only held). */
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
        }
        return Unit.INSTANCE;
    }
}
