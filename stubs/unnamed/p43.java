// Stand-in for androidx.compose.foundation.text.selection.TextFieldPreparedSelection (obfuscated p43):
// the value a key command works on; f = its selection (a packed TextRange), g = its text.
package unnamed;

public final class p43 {
    public final EditorValue value;
    public final Object offsetMapping;
    public final Object layoutResult;
    public final k63 state;
    public long f;
    public AnnotatedText g;

    public p43(EditorValue value, Object offsetMapping, Object layoutResult, k63 state) {
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.layoutResult = layoutResult;
        this.state = state;
        this.f = value.selection;
        this.g = value.text;
    }
}
