// Stand-in for androidx.compose.ui.text.input.EditCommand: one IME edit applied to an EditingBuffer.
package unnamed;

public interface EditCommand {
    void applyTo(EditingBuffer buffer);
}
