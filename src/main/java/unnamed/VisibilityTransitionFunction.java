/*
 * One-argument function over an enter/exit node whose mode byte picks the behaviour. Mode 0 maps a
 * visibility state to a packed offset, mode 1 picks the slide animation spec for a transition
 * segment, and any other mode returns FloatSpecFour. Both constructors store the node; the one
 * taking a long always selects mode 0.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class VisibilityTransitionFunction extends Lambda implements Function1 {
    public final EnterExitNode transitionState;
    public final byte value;

    public VisibilityTransitionFunction(EnterExitNode node, long offset) {
        super(1);
        this.value = 0;
        this.transitionState = node;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.value) {
            case 0: {
                VisibilityState state = (VisibilityState) obj;
                // PostExit takes the exit target's packed offset. The ordinals handled below give
                // offset 0.
                if (state == VisibilityState.PostExit) {
                    TransitionData exitData = this.transitionState.exit.data;
                    long offset = this.transitionState.exitTarget.packedValue;
                    return new PackedOffset(offset);
                }
                TransitionData enterData = this.transitionState.enter.data;
                TransitionData exitData = this.transitionState.exit.data;
                switch (state.ordinal()) {
                    case 0:
                    case 1:
                    case 2:
                        long offset = 0;
                        return new PackedOffset(offset);
                    default:
                        // Any ordinal other than the three listed goes to
                        // Assertions.noWhenBranchMatched, and the call then returns null.
                        Assertions.noWhenBranchMatched();
                        return null;
                }
            }
            case 1: {
                TransitionSegment segment = (TransitionSegment) obj;
                Object spec;
                // Entering uses the enter slide's animation spec and exiting uses the exit
                // slide's. A missing slide, a slide without a spec, or any other transition falls
                // back to FloatSpecFive.
                if (segment.isTransitioningTo(VisibilityState.PreEnter, VisibilityState.Visible)) {
                    SlideSpec slide = this.transitionState.enter.data.slide;
                    spec = slide != null ? slide.animationSpec : null;
                    return spec == null ? AnimationDefaults.FloatSpecFive : spec;
                }
                if (!segment.isTransitioningTo(VisibilityState.Visible, VisibilityState.PostExit)) {
                    return AnimationDefaults.FloatSpecFive;
                }
                SlideSpec exitSlide = this.transitionState.exit.data.slide;
                spec = exitSlide != null ? exitSlide.animationSpec : null;
                return spec == null ? AnimationDefaults.FloatSpecFive : spec;
            }
            default: {
                // This mode returns FloatSpecFour for every segment, whichever transition it
                // describes.
                TransitionSegment segment = (TransitionSegment) obj;
                if (segment.isTransitioningTo(VisibilityState.PreEnter, VisibilityState.Visible)) {
                    TransitionData enterData = this.transitionState.enter.data;
                    return AnimationDefaults.FloatSpecFour;
                }
                if (segment.isTransitioningTo(VisibilityState.Visible, VisibilityState.PostExit)) {
                    TransitionData exitData = this.transitionState.exit.data;
                    return AnimationDefaults.FloatSpecFour;
                }
                return AnimationDefaults.FloatSpecFour;
            }
        }
    }

    /**
     * Takes the mode straight from b. Values other than 0 and 1 fall to the last branch.
     */
    public VisibilityTransitionFunction(EnterExitNode node, byte b) {
        super(1);
        this.value = b;
        this.transitionState = node;
    }
}
