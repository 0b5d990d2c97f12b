// Stand-in for a merged holder of two untyped values (androidx.compose.ui.text.input.EditProcessor keeps the current
// TextFieldValue in V).
package unnamed;

public final class wc1 {
    public Object V;
    public Object W;

    public wc1(Object v, Object w) {
        this.V = v;
        this.W = w;
    }
}
