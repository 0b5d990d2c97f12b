/*
 * x51 subtype with a shared fixed Range of 30 to 30, while its text form always reports 0 for both
 * bounds.
 */
package unnamed;

import android.util.Range;

public final class ty0 extends x51 {
    public static final Range a;

    static {
        a = new Range(30, 30);
    }

    @Override
    public final String toString() {
        return new StringBuilder("FpsRangeFeature(minFps=").append(0).append(", maxFps=").append(0).append(')').toString();
    }
}
