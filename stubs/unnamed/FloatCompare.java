// Stand-in for androidx.compose.ui.unit.Dp.compareTo.
package unnamed;

public abstract class FloatCompare {
    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
