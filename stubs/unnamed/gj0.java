// Stand-in for androidx.compose.ui.platform.DelegatingSoftwareKeyboardController under its obfuscated
// name (b = show). The stand-in keeps whether the keyboard was asked for.
package unnamed;

public class gj0 implements hv2 {
    public boolean shown;

    @Override
    public void b() {
        shown = true;
    }
}
