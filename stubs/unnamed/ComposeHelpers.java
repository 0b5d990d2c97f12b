// Stand-in for the R8-merged compose statics the callers name ComposeHelpers; here the gradient
// helpers of androidx.compose.ui.graphics.Shader (validateColorStops, colour and stop arrays), and
// ScrollKt's rememberScrollState/verticalScroll, rememberComposableLambda and the node's composite-key
// setter under these names.
package unnamed;

import java.util.List;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void checkColorStops(List colors, List stops) {
        if (stops == null) {
            if (colors.size() < 2) {
                throw new IllegalArgumentException("colors must have length of at least 2 if colorStops is omitted.");
            }
        } else if (colors.size() != stops.size()) {
            throw new IllegalArgumentException("colors and colorStops arguments must have equal length.");
        }
    }

    public static int[] toArgbArray(List colors) {
        return GradientStops.colors(colors);
    }

    public static int[] toArgbStops(List colors) {
        return GradientStops.colors(colors);
    }

    public static ScrollState rememberState(Composer composer) {
        return Scrolling.rememberScrollState(composer);
    }

    public static Modifier withState(Modifier modifier, ScrollState state) {
        return Scrolling.verticalScroll(modifier, state);
    }

    public static void updateKeyHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer target) {
        NodeHelpers.setCompositeKey(hash, composer, setter, target);
    }

    /** Attaches the composition diagnostics trace() gives to e, as a suppressed exception. */
    public static void attachTrace(Throwable e, kotlin.jvm.functions.Function0 trace) {
        e.addSuppressed(new IllegalStateException("Composition diagnostics: " + trace.invoke()));
    }

    /** rememberComposableLambda, as the surfaces of PaintHelpers call it. */
    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberComposableLambda(key, block, composer);
    }

    /** updateKeyHash as UiUtils calls it, with the composer under its obfuscated type. */
    public static void updateKeyHash(int hash, z11 composer, kotlin.jvm.functions.Function2 setter, z11 target) {
        updateKeyHash(hash, (Composer) composer, setter, (Composer) target);
    }
}
