// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope: the receiver of a pointer-input
// block. Its other names (PointerScope, DragScope, AuthContext) are its supertypes.
package unnamed;

public interface PointerInputScope extends PointerScope, DragScope, AuthContext {
}
