// Stand-in for the text field's state that its pointer-input coroutines work on
// (androidx.compose.foundation.text LegacyTextFieldState / TextFieldSelectionManager), with the
// members the gesture bodies read: the offset mapping, the current value (its packed selection) and
// the holder of the last text layout.
package unnamed;

public class AuthListener {
    public Mapping offsetMapping = new Mapping();
    public LayoutHolder layoutHolder;
    private Value current = new Value("", 0L);

    public Value value() {
        return current;
    }

    public void setValue(Value value) {
        current = value;
    }

    /** androidx.compose.ui.text.input.OffsetMapping (identity, as for untransformed text). */
    public static class Mapping {
        public int originalToTransformed(int offset) {
            return offset;
        }
    }

    /** androidx.compose.ui.text.input.TextFieldValue: text and packed selection (start in the upper 32 bits). */
    public static final class Value {
        public final String text;
        public final long selection;

        public Value(String text, long selection) {
            this.text = text;
            this.selection = selection;
        }
    }

    /** The holder of the field's last layout (TextLayoutResultProxy). */
    public static final class LayoutHolder {
        private final Layout layout;

        public LayoutHolder(Layout layout) {
            this.layout = layout;
        }

        public Layout layout() {
            return layout;
        }
    }

    public static final class Layout {
        public final TextLayout textLayout;

        public Layout(TextLayout textLayout) {
            this.textLayout = textLayout;
        }
    }

    /** The text layout's input text and word boundaries (TextLayoutResult.getWordBoundary). */
    public static final class TextLayout {
        public final Input input;

        public TextLayout(String content) {
            this.input = new Input(new Text(content));
        }

        /** The word around offset as a packed range (start in the upper 32 bits, end in the lower). */
        public long wordBoundary(int offset) {
            String s = input.text.content;
            int start = offset;
            while (start > 0 && Character.isLetterOrDigit(s.charAt(start - 1))) {
                start--;
            }
            int end = offset;
            while (end < s.length() && Character.isLetterOrDigit(s.charAt(end))) {
                end++;
            }
            return ((long) start << 32) | (end & 0xffffffffL);
        }
    }

    public static final class Input {
        public final Text text;

        public Input(Text text) {
            this.text = text;
        }
    }

    public static final class Text {
        public final String content;

        public Text(String content) {
            this.content = content;
        }
    }
}
