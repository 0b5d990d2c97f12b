// Stand-in for androidx.compose.foundation.ScrollState: the scroll position in pixels and its maximum.
// Nothing scrolls here (all content is laid out at once), so the maximum stays 0 unless set.
package unnamed;

public class ScrollState {
    public int value;
    public int maxValue;

    public ScrollState(int initial) {
        this.value = initial;
    }

    public int getValue() {
        return value;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public boolean getCanScrollForward() {
        return value < maxValue;
    }

    public boolean getCanScrollBackward() {
        return value > 0;
    }

    public boolean canScrollForward() {
        return getCanScrollForward();
    }

    public boolean canScrollBackward() {
        return getCanScrollBackward();
    }

    /** Moves the position by delta, kept within 0..maxValue, and returns the part used. */
    public float dispatchRawDelta(float delta) {
        int target = Math.max(0, Math.min(maxValue, value + Math.round(delta)));
        int used = target - value;
        value = target;
        return used;
    }
}
