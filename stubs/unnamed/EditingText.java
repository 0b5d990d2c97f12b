// Stand-in for androidx.compose.ui.text.input.EditingBuffer as edit commands reach it: its text and
// the selection set on it.
package unnamed;

public class EditingText {
    public final StringBuilder text;
    public int selectionStart;
    public int selectionEnd;

    public EditingText(CharSequence text) {
        this.text = new StringBuilder(text);
    }

    public void setSelection(int start, int end) {
        selectionStart = start;
        selectionEnd = end;
    }
}
