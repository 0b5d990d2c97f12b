package unnamed;

/**
 * Stand-in for androidx.compose.ui.window.PopupPositionProvider under a humanized name (resolveOffset =
 * calculatePosition: anchor bounds, window size, layout direction and popup size to the popup's
 * packed offset).
 */

public interface PositionProvider extends va2 {
    long resolveOffset(AnchorRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
