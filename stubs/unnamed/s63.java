// Stand-in for androidx.compose.ui.text.TextStyle (obfuscated name); the app's styles (TextAppearance)
// are its values.
package unnamed;

public interface s63 {
}
