// Stand-in for androidx.compose.foundation.text.selection.Selection.AnchorInfo under its obfuscated name
// (a = direction, b = offset, c = selectableId).
package unnamed;

public final class xo2 {
    public final Object a;
    public final int b;
    public final long c;

    public xo2(Object direction, int offset, long selectableId) {
        this.a = direction;
        this.b = offset;
        this.c = selectableId;
    }
}
