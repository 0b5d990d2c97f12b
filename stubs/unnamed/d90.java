// Stand-in for androidx.compose.ui.text.input.CommitTextCommand (obfuscated d90): commit text, with the
// cursor placed by newCursorPosition.
package unnamed;

public final class d90 {
    public final String text;
    public final int newCursorPosition;

    public d90(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
