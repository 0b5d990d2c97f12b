package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * UiUtils.drawMessageCard's two lambdas: the card's content (title, message, enabled, onClick: the
 * switch row of drawDialogContent, checked while enabled) and its restart block (title, message,
 * enabled, onClick, changed).
 */
public final class MessageCardScope implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    private final String title;
    private final String message;
    private final boolean enabled;
    private final Function1 onClick;
    private final int changed;

    public MessageCardScope(String title, boolean enabled, String message, Function1 onClick) {
        this(title, message, enabled, onClick, 0);
    }

    public MessageCardScope(String title, String message, boolean enabled, Function1 onClick, int changed) {
        this.title = title;
        this.message = message;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    /** The restart block. */
    @Override
    public Object invoke(Object composer, Object flags) {
        UiUtils.drawMessageCard(title, message, enabled, onClick, (z11) composer, changed | 1);
        return Unit.INSTANCE;
    }

    /** The card's content, in the card's column scope. */
    @Override
    public Object invoke(Object scope, Object composerArg, Object flags) {
        z11 composer = (z11) composerArg;
        int dirty = (Integer) flags;
        if (composer.N(dirty & 1, (dirty & 17) != 16)) {
            UiUtils.drawDialogContent(title, enabled, message, onClick, composer, 0, 0);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
