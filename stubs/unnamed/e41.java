// Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform (K = scale about a pivot).
package unnamed;

public interface e41 {
    void K(float scaleX, float scaleY, long pivot);
}
