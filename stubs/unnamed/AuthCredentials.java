// Stand-in for the text field's drag/selection gesture observer (androidx.compose.foundation.text
// TextDragObserver) that a text field's pointer-input coroutine hands to its gesture detector.
package unnamed;

public interface AuthCredentials {
}
