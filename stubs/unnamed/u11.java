// Stand-in for androidx.compose.foundation.text.selection.SelectableInfo under its obfuscated name
// (b/c/d = raw start, end and previous handle offsets, e = the text layout result); a(offset) = the
// anchor at an offset.
package unnamed;

public class u11 {
    public final long f;
    public int b;
    public int c;
    public int d;
    public Object e;

    public u11(long selectableId, int rawStartHandleOffset, int rawEndHandleOffset, int rawPreviousHandleOffset,
            Object textLayoutResult) {
        this.f = selectableId;
        this.b = rawStartHandleOffset;
        this.c = rawEndHandleOffset;
        this.d = rawPreviousHandleOffset;
        this.e = textLayoutResult;
    }

    public xo2 a(int offset) {
        return new xo2(null, offset, f);
    }
}
