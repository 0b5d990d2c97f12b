// Stand-in for androidx.compose.animation.core.FiniteAnimationSpec (also named MotionSpec, lu0 and
// ScrollConfig: the spec classes are all of them). Animations jump to their target here.
package unnamed;

public interface AnimationCurve {
}
