/*
 * Holds the nine arguments of one LoadingOverlay call, so that invoking it with a composer repeats
 * exactly that call; the flags argument of invoke is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes ComposeUtils.LoadingOverlay alone with the arguments it last had. */
public final class OverlayRestartLambda implements Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final Shape shape;
    private final boolean highlighted;
    private final Function0 onClick;
    private final boolean enabled;
    private final InteractionTracker interactions;
    private final ComposableLambdaImpl content;
    private final int changed;
    private final int defaults;

    public OverlayRestartLambda(Modifier modifier, Shape shape, boolean highlighted, Function0 onClick, boolean enabled,
            InteractionTracker interactions, ComposableLambdaImpl content, int changed, int defaults) {
        this.modifier = modifier;
        this.shape = shape;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.enabled = enabled;
        this.interactions = interactions;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // ORing 1 into the stored changed mask sets its low bit, which Compose reads as a forced
        // recomposition, so a mask of 0 becomes 1 and 6 becomes 7; defaults is passed on
        // unchanged.
        ComposeUtils.LoadingOverlay(modifier, shape, highlighted, onClick, enabled, interactions, content,
                (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
