// Stand-in for androidx.compose.foundation.lazy.LazyListState: the first visible item. All items are
// composed here, so scrolling to an item only records it.
package unnamed;

import kotlin.coroutines.Continuation;

public class ListScrollState {
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;
    /** The item count of the last layout (LazyListLayoutInfo.totalItemsCount). */
    public int totalItemsCount;

    public ListScrollState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    public int getFirstVisibleItemIndex() {
        return firstVisibleItemIndex;
    }

    /** Every item is composed and shown, so there is never more to scroll to. */
    public boolean canScrollForward() {
        return false;
    }

    public Object scrollToItem(int index, int scrollOffset, Continuation continuation) {
        firstVisibleItemIndex = index;
        firstVisibleItemScrollOffset = scrollOffset;
        return kotlin.Unit.INSTANCE;
    }

    public Object animateScrollToItem(int index, int scrollOffset, Continuation continuation) {
        return scrollToItem(index, scrollOffset, continuation);
    }
}
