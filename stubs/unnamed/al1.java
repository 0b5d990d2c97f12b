// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState under its obfuscated name: the text (a.b), focus
// (b()), the keyboard controller (c), the edit processor holding the value (d), the layout (d()), onValueChange (v)
// and the handle state (k, read by a()).
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class al1 {
    /** The text delegate: b is the AnnotatedString shown. */
    public static final class TextDelegate {
        public Object b;

        public TextDelegate(Object text) {
            this.b = text;
        }
    }

    public final TextDelegate a;
    public hv2 c;
    public final wc1 d;
    public final fe0 v;
    public final j62 k = new j62(c61.None, SnapshotStateKt.structuralEqualityPolicy());
    public boolean hasFocus;
    public f63 layoutResult;

    public al1(EditorValue value, fe0 onValueChange) {
        this.a = new TextDelegate(value.text);
        this.d = new wc1(value, null);
        this.v = onValueChange;
    }

    public c61 a() {
        return (c61) k.getValue();
    }

    public boolean b() {
        return hasFocus;
    }

    public f63 d() {
        return layoutResult;
    }

    /** showSelectionHandleStart (s) and showSelectionHandleEnd (t). */
    public final j62 s = new j62(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final j62 t = new j62(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
