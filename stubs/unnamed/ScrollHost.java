// Stand-in for the owner of a scrollable state (androidx.compose.foundation ScrollingLogic /
// ScrollableNode) under the name its callers use: scroller is the state scrolls run on.
package unnamed;

import kotlin.jvm.functions.Function2;

public class ScrollHost {
    public final Scroller scroller;

    public ScrollHost(Scroller scroller) {
        this.scroller = scroller;
    }

    /** androidx.compose.foundation.gestures.ScrollableState.scroll(MutatePriority, block). */
    public interface Scroller {
        /** continuation: the caller's Continuation (typed Object so Kotlin state machines can pass theirs). */
        Object scroll(ScrollPriority priority, Function2<Object, Object, Object> block, Object continuation);
    }
}
