// Stand-in for androidx.compose.ui.window.DialogProperties (the defaults constructor: bit 0
// dismissOnBackPress, bit 1 dismissOnClickOutside, bit 2 usePlatformDefaultWidth given as defaults).
package unnamed;

public final class DialogOptions {
    public final boolean dismissOnBackPress = true;
    public final boolean dismissOnClickOutside = true;
    public final boolean usePlatformDefaultWidth;

    public DialogOptions(int defaults) {
        this.usePlatformDefaultWidth = (defaults & 4) != 0;
    }
}
