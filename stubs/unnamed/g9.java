// Stand-in for androidx.compose.foundation.text.selection.SingleSelectionLayout under its obfuscated
// name (V = isStartHandle, X = the selectable info, m() = the cross status).
package unnamed;

public class g9 {
    public boolean V;
    public Object X;

    public jg0 m() {
        u11 info = (u11) X;
        return info.b < info.c ? jg0.NOT_CROSSED : info.b > info.c ? jg0.CROSSED : jg0.COLLAPSED;
    }
}
