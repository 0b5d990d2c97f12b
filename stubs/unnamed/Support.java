// Stand-in for an R8-merged static holder under the name the assistant screen calls it by: currentInsets =
// androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composer) (its safeDrawing insets).
package unnamed;

public final class Support {
    private Support() {
    }

    public static InsetsAccess currentInsets(Composer composer) {
        return InsetsAccess.current(composer);
    }
}
