// Stand-in for the holder of androidx.compose.foundation.text's platformDefaultKeyMapping (obfuscated
// k22.o): q(event) = the KeyCommand a key event maps to, or null.
package unnamed;

import android.view.KeyEvent;

public final class k22 {
    public static final k22 o = new k22();

    /**
     * Ignores Shift and many keys: Compose maps Shift+Left to SELECT_LEFT_CHAR and Ctrl+Left to
     * LEFT_WORD; here they give LEFT_CHAR and null.
     */
    public ng1 q(KeyEvent event) {
        if (event.isCtrlPressed()) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_A: return ng1.SELECT_ALL;
                case KeyEvent.KEYCODE_C: return ng1.COPY;
                case KeyEvent.KEYCODE_V: return ng1.PASTE;
                case KeyEvent.KEYCODE_X: return ng1.CUT;
                default: return null;
            }
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT: return ng1.LEFT_CHAR;
            case KeyEvent.KEYCODE_DPAD_RIGHT: return ng1.RIGHT_CHAR;
            case KeyEvent.KEYCODE_MOVE_HOME: return ng1.HOME;
            case KeyEvent.KEYCODE_MOVE_END: return ng1.END;
            case KeyEvent.KEYCODE_DEL: return ng1.DELETE_PREV_CHAR;
            case KeyEvent.KEYCODE_FORWARD_DEL: return ng1.DELETE_NEXT_CHAR;
            case KeyEvent.KEYCODE_ENTER: return ng1.NEW_LINE;
            case KeyEvent.KEYCODE_TAB: return ng1.TAB;
            default: return null;
        }
    }
}
