// A name of FiniteAnimationSpec<Float> (the switch thumb's spec; see AnimationCurve).
package unnamed;

public interface ScrollConfig extends lu0 {
}
