// Stand-in for androidx.compose.animation.core.Transition.Segment.
package unnamed;

/**
 * This stub lacks the initialState and targetState properties that Compose's Segment has.
 */
public interface TransitionSegment {
    boolean isTransitioningTo(Object initialState, Object targetState);
}
