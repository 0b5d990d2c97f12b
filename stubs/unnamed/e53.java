// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager under its obfuscated name:
// d (deselect) collapses the selection to its end and hides the handles.
package unnamed;

public final class e53 {
    public final al1 state;

    public e53(al1 state) {
        this.state = state;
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
