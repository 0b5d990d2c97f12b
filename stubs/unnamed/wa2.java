// Stand-in for androidx.compose.ui.window.PopupProperties under its obfuscated name; PopupProperties
// extends it.
package unnamed;

public abstract class wa2 {
}
