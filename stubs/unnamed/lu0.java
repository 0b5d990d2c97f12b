// A name of FiniteAnimationSpec (see AnimationCurve).
package unnamed;

public interface lu0 extends MotionSpec {
}
