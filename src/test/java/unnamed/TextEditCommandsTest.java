package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The IME edit commands the text field applies to its editing buffer. */
public class TextEditCommandsTest {

    @Test
    public void deleteSurroundingCodePointsRemovesAWholeSurrogatePair() {
        // "a😀|bc": one code point before the cursor is the emoji's two chars, one after is "b".
        EditingBuffer buffer = new EditingBuffer("a\uD83D\uDE00bc", TextSpanRange.b(3, 3));
        new DeleteSurroundingCodePointsCommand(1, 1).applyTo(buffer);
        assertEquals("ac", buffer.text.toString());
        assertEquals(1, buffer.getSelectionStart());
        assertEquals(1, buffer.getSelectionEnd());
    }

    @Test
    public void setSelectionOrdersAndClampsItsEnds() {
        EditingBuffer buffer = new EditingBuffer("hello", TextSpanRange.b(0, 0));
        new SetSelectionCommand(9, 2).applyTo(buffer);
        assertEquals(2, buffer.getSelectionStart());
        assertEquals(5, buffer.getSelectionEnd());
    }
}
