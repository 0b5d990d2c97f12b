/*
 * Holds the popup's dismiss callback, properties, content and changed flags, so the composer can
 * call the popup function again with them when only that scope is invalidated.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes the popup alone with the arguments it last had (kind is the R8-merged lambda's kind). */
public final class PopupRestartLambda implements Function2<Object, Object, Object> {
    private final Function0 onDismiss;
    private final PopupProperties properties;
    private final ComposableLambdaImpl content;
    private final int changed;
    private final byte kind;

    public PopupRestartLambda(Function0 onDismiss, PopupProperties properties, ComposableLambdaImpl content,
            int changed, byte kind) {
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // ORing in 1 sets the lowest bit of the stored changed flags before the popup is called
        // again.
        LorrotecComposeUtils.popup(onDismiss, properties, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
