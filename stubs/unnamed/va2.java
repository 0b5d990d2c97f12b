// Stand-in for androidx.compose.ui.window.PopupPositionProvider under its obfuscated name.
package unnamed;

public interface va2 {
}
