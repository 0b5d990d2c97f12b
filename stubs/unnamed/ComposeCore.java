// Stand-in for androidx.compose.animation.core.VectorConvertersKt (Float.VectorConverter).
package unnamed;

public abstract class ComposeCore {
    public static final t93 floatConverter = new t93(value -> new AnimationVector1D(((Number) value).floatValue()),
            vector -> ((AnimationVector1D) vector).value);
}
