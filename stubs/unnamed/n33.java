// Stand-in for androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuGestureNode
// (obfuscated n33): J0 = its coroutine scope; onPreShowContextMenu runs before the menu shows.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class n33 extends xu1 {
    public Runnable onPreShowContextMenu;

    public CoroutineScope J0() {
        return getScope();
    }
}
