// Stand-in for androidx.compose.foundation.text.TextFieldKeyInput (obfuscated m43): a = the field state
// (d() = its layout result), c = the value, d = editable, f = the prepared-selection state, g = the
// offset mapping, h = the undo state (e = forceNextSnapshot), i = the dead-key combiner, j =
// onValueChange; a(commands) applies edit commands to the value and reports it.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class m43 {
    public final FieldState a;
    public final EditorValue c;
    public final boolean d;
    public final k63 f = new k63();
    public final Object g;
    public final Undo h = new Undo();
    public final eh0 i = new eh0();
    public final Function1 j;

    public m43(FieldState state, EditorValue value, boolean editable, Object offsetMapping, Function1 onValueChange) {
        this.a = state;
        this.c = value;
        this.d = editable;
        this.g = offsetMapping;
        this.j = onValueChange;
    }

    public void a(List commands) {
        a.onEditCommand.invoke(commands);
    }

    /** LegacyTextFieldState as the key input reads it. */
    public static final class FieldState {
        public final Function1 onEditCommand;
        public Object layoutResult;

        public FieldState(Function1 onEditCommand) {
            this.onEditCommand = onEditCommand;
        }

        public Object d() {
            return layoutResult;
        }
    }

    /** The undo state's forceNextSnapshot flag. */
    public static final class Undo {
        public boolean e;
    }
}
