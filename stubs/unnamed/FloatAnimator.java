// A name of Animatable (animateTo$default as a static).
package unnamed;

public class FloatAnimator extends FloatState {
    public FloatAnimator(Object initialValue) {
        super(initialValue);
    }

    public static Object animateTo(FloatAnimator state, float target, MotionSpec spec) {
        return state.jumpTo(target);
    }
}
