// Another name of ListScrollState (LazyListState).
package unnamed;

public final class mk1 extends ListScrollState {
    public mk1(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
