/*
 * Holds an IntRange state built around a starting index and exposed through getValue.
 */
package unnamed;
import kotlin.ranges.IntRange;

public final class RangeState implements lw2 {
    public final j62 range;
    public int centerIndex;

    public RangeState(int i) {
        // The index rounds down to a multiple of 30; e.g. 95 gives 90, so fv1.w gets 0 and 220.
        int i2 = (i / 30) * 30;
        hv1 policy = hv1.x0;

        this.range = new j62(fv1.w(Math.max(i2 - 100, 0), i2 + 130), policy);
        this.centerIndex = i;
    }

    @Override
    public final Object getValue() {
        return (IntRange) this.range.getValue();
    }
}
