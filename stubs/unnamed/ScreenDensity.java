// Stand-in for androidx.compose.ui.unit.Density (DensityImpl): pixels per dp and the font scale.
package unnamed;

public final class ScreenDensity implements Density {
    public final float density;
    public final float fontScale;

    public ScreenDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    public float dpToPx(float dp) {
        return dp * density;
    }
}
