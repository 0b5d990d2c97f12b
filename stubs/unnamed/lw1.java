// Stand-in for compose-ui's TraversableNode helpers under an obfuscated name: s = traverseAncestors of a
// node with a key (the stand-in keeps no traversable providers: nothing is visited); and, merged under
// the same name, compose-animation's frame step of a suspend animation (k).
package unnamed;

public final class lw1 {
    private lw1() {
    }

    public static void s(Object node, Object key, Object block) {
    }

    /** n: a helper of kq2 known only from ByteSwitchFunction kinds 8 and 11; the stand-in does nothing with it. */
    public static Object n(kq2 node) {
        return kotlin.Unit.INSTANCE;
    }

    /**
     * k: one frame of a running animation at frameTimeNanos (doAnimationFrameWithScale). The stand-in
     * does not interpolate: the frame lands on the animation's target, the scope stops running, the
     * state takes the scope's value and the frame time, and block then sees the scope.
     */
    public static void k(yd scope, long frameTimeNanos, float durationScale, vd animation, ae state,
            kotlin.jvm.functions.Function1 block) {
        scope.value = animation.e();
        scope.isRunning = false;
        if (state instanceof AnimationState) {
            AnimationState animationState = (AnimationState) state;
            animationState.value = scope.value;
            animationState.velocityVector = scope.velocityVector;
            animationState.lastFrameTimeNanos = frameTimeNanos;
            animationState.finishedTimeNanos = frameTimeNanos;
            animationState.isRunning = false;
        }
        block.invoke(scope);
    }
}
