// Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxSize/fillMaxWidth); layout is not done here.
package unnamed;

public final class FillModifier implements Modifier {
    /** 0 vertical, 1 horizontal, 2 both, as Compose's Direction. */
    public final int direction;
    public final float fraction;

    public FillModifier(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }
}
