// Stand-in for the text field's selection handler (androidx.compose.foundation.text.selection):
// select suspends while the selection is applied.
package unnamed;

public interface SelectionHandler {
    /** continuation: the caller's Continuation (typed Object so Kotlin state machines can pass theirs). */
    Object select(Object selection, Object continuation);
}
