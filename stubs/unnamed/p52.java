// Stand-in for androidx.compose.foundation.layout.OffsetNode: i0 = x, j0 = y (dp), m0 = rtlAware.
package unnamed;

public class p52 {
    public float i0;
    public float j0;
    public boolean m0;
}
