// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder (current(): the insets of the host
// view). The stand-in host has no system bars or keyboard, so all insets are 0.
package unnamed;

public final class InsetsAccess {
    private static final InsetsAccess ZERO = new InsetsAccess();
    public final InsetsSpec safeArea = new InsetsSpec(0, 0, 0, 0);
    public final InsetsSides safeInsets = new InsetsSides(0, 0, 0, 0);
    public final Insets safeDrawing = safeInsets;
    public final InsetsValue imeInsets = new InsetsValue(0, 0, 0, 0);

    private InsetsAccess() {
    }

    public static InsetsAccess current(Composer composer) {
        return ZERO;
    }
}
