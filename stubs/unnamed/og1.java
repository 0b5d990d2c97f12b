// Stand-in for androidx.compose.ui.input.key.KeyEvent (boxed value class) under its obfuscated name
// (a = nativeKeyEvent).
package unnamed;

import android.view.KeyEvent;

public final class og1 {
    public final KeyEvent a;

    public og1(KeyEvent a) {
        this.a = a;
    }
}
