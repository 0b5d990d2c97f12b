// Stand-in for androidx.compose.ui.draw.ClipKt (clip). Clipping is drawing, which the stand-in does
// not do: the modifier is returned as it is.
package unnamed;

public final class ClipModifiers {
    private ClipModifiers() {
    }

    public static Modifier clip(Modifier modifier, Object shape) {
        return modifier;
    }
}
