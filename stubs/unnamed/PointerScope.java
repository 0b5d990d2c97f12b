// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope under the name a gesture block gives
// its receiver; PointerInputScope extends it.
package unnamed;

public interface PointerScope {
}
