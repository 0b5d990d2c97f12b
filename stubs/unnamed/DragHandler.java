// Stand-in for androidx.compose.foundation.text.TextDragObserver, the observer a drag gesture
// detector reports to.
package unnamed;

public interface DragHandler {
}
