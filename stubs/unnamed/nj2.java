// Stand-in for androidx.compose.ui.graphics.colorspace.Rgb as ScaleMapper reads it: the component
// range (e = min, f = max) and the original transfer functions (k = oetf, n = eotf).
package unnamed;

public class nj2 {
    /** DoubleFunction (d = invoke). */
    public interface Transfer {
        double d(double value);
    }

    public double e;
    public double f = 1.0;
    public Transfer k = value -> value;
    public Transfer n = value -> value;
}
