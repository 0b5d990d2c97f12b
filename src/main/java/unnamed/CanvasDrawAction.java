/*
 * Two-argument callback that captures every argument of one ActionContent.render call and replays
 * them against the composer it receives, returning Unit. The replayed arguments are the stored
 * lambda, modifier, enabled flag, border, colours, dispose handler, shape and corner spec.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CanvasDrawAction implements Function2 {
    public final BorderStyle borderModifier;
    public final BorderColors borderContent;
    public final CornerRadiusSpec cornerRadius;
    /**
     * Holds the constructor's changed-flags integer despite its name. defaultsMask holds the
     * defaults bits cut down to a short.
     */
    public final int factory;
    public final Modifier modifier;
    public final DisposeHandler onDispose;
    public final Shape shape;
    public final boolean strokeWidth;
    public final Function0 value;
    public final short defaultsMask;

    public CanvasDrawAction(Function0 lambda, Modifier modifier, boolean enabled, BorderStyle border, BorderColors colors, DisposeHandler disposeHandler, Shape shapeSpec, CornerRadiusSpec corner, int changed, int defaults) {
        this.value = lambda;
        this.modifier = modifier;
        this.strokeWidth = enabled;
        this.borderModifier = border;
        this.borderContent = colors;
        this.onDispose = disposeHandler;
        this.shape = shapeSpec;
        this.cornerRadius = corner;
        this.factory = changed;
        this.defaultsMask = (short) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is OR-ed into the stored flags before Numbers.updateChangedFlags. The arguments
        // follow the constructor's order, and strokeWidth carries the enabled flag.
        ActionContent.render(this.value, this.modifier, this.strokeWidth, this.borderModifier, this.borderContent, this.onDispose, this.shape, this.cornerRadius, composer, Numbers.updateChangedFlags(this.factory | 1), this.defaultsMask);
        return Unit.INSTANCE;
    }
}
