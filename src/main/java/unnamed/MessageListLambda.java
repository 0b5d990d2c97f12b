package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Kind 1: the chat list's content (LazyListScope.() -> Unit): one item per message, the user's text
 * and the answer; a message that failed is tapped to send it again (onMessageClick gets its turn key)
 * while the chat is enabled (ChatPanel's flag, which AssistantScreen passes as "not busy").
 */
public final class MessageListLambda implements Function1<Object, Object> {
    private final List messages;
    private final Function1 onMessageClick;
    private final boolean enabled;
    private final byte kind;

    public MessageListLambda(List messages, Function1 onMessageClick, boolean busy, byte kind) {
        this.messages = messages;
        this.onMessageClick = onMessageClick;
        this.enabled = busy;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((LazyListScope) scope).items(messages.size(), null, null,
                (Function4<Object, Object, Object, Object, Object>) (item, index, composer, changed) -> {
                    message((ChatMessage) messages.get((Integer) index), (Composer) composer);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }

    private void message(ChatMessage message, Composer composer) {
        Modifier modifier = EmptyModifier.INSTANCE;
        if (message.status == MessageStatus.FAILED && onMessageClick != null && enabled) {
            modifier = ClickUtils.clickable(modifier, true, null, null, () -> onMessageClick.invoke(message.turnKey), 0);
        }
        boolean textShown = !TextHelpers.isBlank(message.text);
        if (textShown) {
            TextViews.text(message.text, modifier, Palette.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0,
                    TypeScale.label, composer, 0, 0, 0);
        }
        if (message.reply != null && !TextHelpers.isBlank(message.reply)) {
            TextViews.text(message.reply, EmptyModifier.INSTANCE, Palette.textPrimary, 0L, 0L, null, 0L, 0, false, 0,
                    0, TypeScale.label, composer, 0, 0, 0);
        }
        if (message.error != null && !TextHelpers.isBlank(message.error)) {
            // A message without text (a photo) takes the retry tap on its error line.
            TextViews.text(message.error, textShown ? EmptyModifier.INSTANCE : modifier, Palette.errorColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    TypeScale.caption, composer, 0, 0, 0);
        }
    }
}
