// Stand-in for androidx.compose.ui.graphics.Brush: sets itself on a Paint for a given size and alpha.
package unnamed;

public abstract class Brush {
    /** The size the brush was made for (Size.Unspecified when it fills any size). */
    public long getIntrinsicSize() {
        return 9205357640488583168L;
    }

    public abstract void applyTo(long size, Paint paint, float alpha);
}
