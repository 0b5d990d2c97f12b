/*
 * Scroll state for one axis, kept in observable cells: the current offset, the largest allowed
 * offset and the viewport size. update keeps a given rectangle inside the visible range and clamps
 * the offset to that range. A save and restore pair is built once for persisting the state.
 */
package unnamed;
import kotlin.ranges.RangesKt;

public final class v43 {
    /**
     * The save and restore functions; the restore function is checked to take one argument.
     */
    public static final LambdaPair SAVER;
    public final FloatCell offset;
    public final FloatCell maximum;
    public final IntCell viewportSize;
    public Bounds previousRect;
    public long previousSelection;
    public final ScrollableHolder scrollable;

    static {
        SaveLambda save = new SaveLambda((byte) 27);
        RestoreLambda restore = new RestoreLambda((byte) 4);
        SaveAdapter adapter = new SaveAdapter(save, (byte) 15);
        ComposeSupport.checkArity(1, restore);
        SAVER = new LambdaPair(adapter, restore, (byte) 13);
    }

    public v43(Axis axis, float initialOffset) {
        offset = new FloatCell(initialOffset);
        maximum = new FloatCell(0.0F);
        viewportSize = new IntCell(0);
        previousRect = Bounds.ZERO;
        previousSelection = TextSpanRange.ZERO;
        ScrollDefaults defaults = ScrollDefaults.DEFAULT;
        this.scrollable = new ScrollableHolder(axis, defaults);
    }

    public final void update(Axis axis, Bounds rect, int viewport, int content) {
        // Largest valid offset; for example, content 500 with viewport 200 gives 300.
        float max = content - viewport;
        this.maximum.set(max);
        float start = rect.left;
        float top = rect.top;
        Bounds previous = this.previousRect;
        float previousStart = previous.left;
        FloatCell offset = this.offset;
        // Scrolling is recomputed only when the rectangle's left or top edge moved, so repeated
        // calls with the same rectangle leave the offset alone.
        if (start != previousStart || top != previous.top) {
            boolean vertical = axis == Axis.Vertical;
            if (vertical) {
                start = top;
            }
            float end;
            if (vertical) {
                end = rect.bottom;
            } else {
                end = rect.right;
            }
            // With offset 100 and viewport 200, the visible range is 100 to 300. A rectangle
            // spanning 280 to 320 gives a delta of 20, and one spanning 50 to 90 gives -50. A
            // taller rectangle starting above the view is aligned by its end.
            float current = offset.get();
            float size = viewport;
            float visibleEnd = current + size;
            // Scroll just enough to bring the rectangle into the visible area
            float delta = end > visibleEnd || start < current && end - start > size ? end - visibleEnd
                    : start < current && end - start <= size ? start - current : 0.0F;
            offset.set(offset.get() + delta);
            this.previousRect = rect;
        }
        // Clamping runs on every call, even with an unchanged rectangle, so a smaller maximum
        // pulls the offset back within range.
        offset.set(RangesKt.coerceIn(offset.get(), 0.0F, max));
        viewportSize.set(viewport);
    }
}
