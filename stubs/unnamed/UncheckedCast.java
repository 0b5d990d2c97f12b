// Stand-in for androidx.compose.ui.graphics.Color.Unspecified as the shadow modifier reads it.
package unnamed;

public abstract class UncheckedCast {
    public static final long UNSPECIFIED = ColorValue.UNSPECIFIED;
}
