// A name of FiniteAnimationSpec / AnimationSpec (see AnimationCurve).
package unnamed;

public interface MotionSpec extends AnimationCurve {
}
