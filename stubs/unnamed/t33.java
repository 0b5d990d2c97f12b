// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator (obfuscated name).
package unnamed;

public final class t33 extends h33 {
    public static final t33 b = new t33();

    private t33() {
    }
}
