// Stand-in for androidx.compose.animation.EnterExitTransitionKt.fadeIn$default.
package unnamed;

public abstract class Transitions {
    public static EnterAnimation fadeIn(AnimationCurve animationSpec, int defaults) {
        // Ignores defaults; Compose substitutes a spring spec.
        return new zr0(new z83(new FadeData(0.0F, animationSpec), null, null, 14));
    }
}
