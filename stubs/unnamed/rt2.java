// Stand-in for androidx.compose.material3.SliderDefaults under an obfuscated name: e(colorScheme) = the
// default colours, a(...) = Track (a leaf node with the modifier; nothing is drawn).
package unnamed;

public final class rt2 {
    public static final rt2 a = new rt2();

    private rt2() {
    }

    public static mt2 e(d80 colorScheme) {
        long primary = ColorValue.UNSPECIFIED;
        return new mt2(primary, primary, primary, primary, primary, primary, primary, primary, primary, primary);
    }

    public void a(bu2 state, yu1 modifier, boolean enabled, mt2 colors, Object drawStopIndicator, Object drawTick,
            float thumbTrackGapSize, float trackInsideCornerSize, z11 composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(-1546713545);
        Containers.node(c, (Modifier) modifier, BoxLayout.boxPolicy(null, false), null, null);
        c.endGroup(false);
    }
}
