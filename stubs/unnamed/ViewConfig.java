// Stand-in for androidx.compose.ui.platform.ViewConfiguration (lineMargin =
// handwritingGestureLineMargin, in pixels).
package unnamed;

public interface ViewConfig extends ze3 {
    float lineMargin();
}
