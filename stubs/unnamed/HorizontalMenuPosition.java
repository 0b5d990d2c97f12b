// Stand-in for androidx.compose.material3.internal.MenuPosition.Horizontal: where a menu's left
// edge goes against its anchor.
package unnamed;

public interface HorizontalMenuPosition {
    int calculatePosition(AnchorRect anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection);
}
