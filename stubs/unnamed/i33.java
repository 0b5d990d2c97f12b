// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuData (obfuscated name).
package unnamed;

import java.util.List;

public final class i33 {
    public final List components;

    public i33(List components) {
        this.components = components;
    }
}
