// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager under its obfuscated name:
// d (deselect) collapses the selection to its end and hides the handles; l = value, b = createTextFieldValue,
// c = onValueChange, r = setHandleState, g = the clipboard (null when there is none).
package unnamed;

public final class e53 {
    public final al1 state;
    public final fe0 c;
    public f6 g;

    public e53(al1 state) {
        this.state = state;
        this.c = state.v;
    }

    public EditorValue l() {
        return (EditorValue) state.d.V;
    }

    public static EditorValue b(AnnotatedText text, long selection) {
        return new EditorValue(text, selection, null);
    }

    public void r(c61 handleState) {
        state.k.setValue(handleState);
    }

    public void d(e12 position) {
        EditorValue value = (EditorValue) state.d.V;
        int end = TextSpanRange.end(value.selection);
        if (TextSpanRange.start(value.selection) != end) {
            state.v.invoke(new EditorValue(value.text, TextSpanRange.b(end, end), value.composition));
        }
        state.k.setValue(c61.None);
    }
}
