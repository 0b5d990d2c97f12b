// Stand-in for androidx.compose.ui.text.android.selection.SegmentFinder: boundaries before and after an offset.
package unnamed;

public abstract class BoundaryFinder {
    public abstract int previousBoundary(int offset);

    public abstract int nextBoundary(int offset);
}
