// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker1D under its obfuscated name (a =
// addDataPoint). The data points are differences (scroll deltas): the velocity is their sum over the
// last 100 ms per second of that span. AxisTracker, its humanized name, extends it.
package unnamed;

import java.util.ArrayDeque;

public class ee3 {
    private static final long HORIZON_MILLIS = 100;
    private final ArrayDeque<float[]> points = new ArrayDeque<>();
    private final ArrayDeque<Long> times = new ArrayDeque<>();

    public void a(float value, long timeMillis) {
        points.addLast(new float[]{value});
        times.addLast(timeMillis);
        while (!times.isEmpty() && timeMillis - times.peekFirst() > HORIZON_MILLIS) {
            times.removeFirst();
            points.removeFirst();
        }
    }

    /** calculateVelocity, in units per second, clamped to maximumVelocity. */
    public float velocity(float maximumVelocity) {
        if (times.size() < 2) {
            return 0f;
        }
        float sum = 0f;
        boolean first = true;
        for (float[] point : points) {
            if (!first) {
                sum += point[0];
            }
            first = false;
        }
        long span = times.peekLast() - times.peekFirst();
        if (span <= 0) {
            return 0f;
        }
        float velocity = sum * 1000f / span;
        return Math.max(-maximumVelocity, Math.min(maximumVelocity, velocity));
    }
}
