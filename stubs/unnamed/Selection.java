// Stand-in for androidx.compose.foundation.text.selection's selection manager, the target of a
// pointer-input gesture coroutine.
package unnamed;

public class Selection {
}
