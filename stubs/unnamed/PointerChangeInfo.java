// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange as InputSources reads it (type =
// PointerType: 0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser).
package unnamed;

public class PointerChangeInfo {
    public final int type;

    public PointerChangeInfo(int type) {
        this.type = type;
    }
}
