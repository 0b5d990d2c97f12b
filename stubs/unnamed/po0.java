// Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle: Fill (hu0) or Stroke (fy2).
package unnamed;

public abstract class po0 {
    /** Sets this style on the paint. */
    public abstract void applyTo(Paint paint);
}
