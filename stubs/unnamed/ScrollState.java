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
}
