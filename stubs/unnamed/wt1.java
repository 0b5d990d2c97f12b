// Stand-in for R8-merged statics under an obfuscated name: n = Modifier.shadow(elevation, shape) (not drawn
// here: the modifier is returned as it is).
package unnamed;

public final class wt1 {
    private wt1() {
    }

    public static Modifier n(yu1 modifier, float elevation, Object shape) {
        return (Modifier) modifier;
    }
}
