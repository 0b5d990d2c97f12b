// Stand-in for androidx.compose.animation.core.VectorConvertersKt (Float.VectorConverter).
package unnamed;

public abstract class ComposeCore {
    public static final t93 floatConverter = new t93(value -> new AnimationVector1D(((Number) value).floatValue()),
            vector -> ((AnimationVector1D) vector).value);

    /** rememberCompositionContext: the composition a child composition (a popup's) hangs under. */
    public static CompositionHandle rememberCompositionContext(Composer composer) {
        return composer.composition;
    }
}
