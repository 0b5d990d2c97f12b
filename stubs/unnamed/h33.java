// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent (obfuscated name).
package unnamed;

public abstract class h33 {
}
