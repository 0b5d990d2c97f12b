// Stand-in for androidx.compose.animation.Fade.
package unnamed;

/**
 * This stub compares by identity, whereas Fade is a data class that equals another with the same
 * alpha and spec.
 */
public class FadeData {
    public final float alpha;
    public final AnimationCurve animationSpec;

    public FadeData(float alpha, AnimationCurve animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }
}
