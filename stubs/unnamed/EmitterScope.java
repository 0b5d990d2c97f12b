// Stand-in for androidx.compose.ui.input.pointer.AwaitPointerEventScope (the receiver of a restricted
// suspend gesture block).
package unnamed;

public interface EmitterScope {
}
