// Stand-in for androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider (obfuscated
// r33): shows a text context menu for the data a TextContextMenuDataProvider (m33) gives.
package unnamed;

public interface r33 {
    void showTextContextMenu(m33 dataProvider);
}
