// Stand-in for androidx.compose.foundation.text.KeyCommand (obfuscated ng1): U = whether the command
// edits text.
package unnamed;

public enum ng1 {
    LEFT_CHAR(false), RIGHT_CHAR(false), HOME(false), END(false), SELECT_ALL(false), COPY(false),
    DELETE_PREV_CHAR(true), DELETE_NEXT_CHAR(true), NEW_LINE(true), TAB(true), PASTE(true), CUT(true);

    public final boolean U;

    ng1(boolean editsText) {
        this.U = editsText;
    }
}
