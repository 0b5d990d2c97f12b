// Stand-in for androidx.compose.ui.unit.Density: pixels per dp and the font scale, with toPx under
// the obfuscated names callers use (m = fontScale, z = Dp.toPx).
package unnamed;

public interface Density extends androidx.compose.ui.unit.Density {
    float getDensity();

    float getFontScale();

    default float m() {
        return getFontScale();
    }

    default float z(float dp) {
        return dp * getDensity();
    }
}
