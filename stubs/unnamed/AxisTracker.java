// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker1D under a humanized name
// (addPoint = addDataPoint, velocity = calculateVelocity).
package unnamed;

public class AxisTracker extends ee3 {
    public void addPoint(float dataPoint, long timeMillis) {
        a(dataPoint, timeMillis);
    }
}
