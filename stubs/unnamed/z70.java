// Stand-in for androidx.compose.ui.graphics.Color under its obfuscated name: the boxed colour of
// ColorValue, whose statics (f, g, b) it serves.
package unnamed;

public final class z70 extends ColorValue {
    public z70(long value) {
        super(value);
    }
}
