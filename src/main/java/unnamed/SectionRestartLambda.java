/*
 * Holds every argument of one ComposeUtils.Section call, so the recompose scope can call it again
 * on its own. invoke takes the composer the runtime supplies and ignores the flags argument. It
 * passes the stored values back in their original order, with the saved changed bits plus the low
 * bit, and with defaults as first given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes ComposeUtils.Section (the alert dialog) alone with the arguments it last had. */
public final class SectionRestartLambda implements Function2<Object, Object, Object> {
    private final Function0 onDismissRequest;
    private final ComposableLambdaImpl confirmButton;
    private final Modifier modifier;
    private final Function2 dismissButton;
    private final Function2 title;
    private final Function2 text;
    private final Shape shape;
    /**
     * The colours are kept as the packed long values the call received.
     */
    private final long containerColor;
    private final long iconColor;
    private final long titleColor;
    private final long textColor;
    private final DialogOptions properties;
    private final int changed;
    private final int defaults;

    public SectionRestartLambda(Function0 onDismissRequest, ComposableLambdaImpl confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 title, Function2 text, Shape shape, long containerColor,
            long iconColor, long titleColor, long textColor, DialogOptions properties, int changed, int defaults) {
        this.onDismissRequest = onDismissRequest;
        this.confirmButton = confirmButton;
        this.modifier = modifier;
        this.dismissButton = dismissButton;
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.containerColor = containerColor;
        this.iconColor = iconColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.properties = properties;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The low bit set by changed | 1 is the bit the content blocks in this document test as
        // dirty & 1.
        ComposeUtils.Section(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
                containerColor, iconColor, titleColor, textColor, properties, (Composer) composer, changed | 1,
                defaults);
        return Unit.INSTANCE;
    }
}
