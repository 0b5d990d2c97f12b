// Stand-in for androidx.compose.foundation.text.selection.TextPreparedSelectionState (obfuscated k63):
// a = the cached x position kept across vertical cursor moves.
package unnamed;

public final class k63 {
    public Object a;
}
