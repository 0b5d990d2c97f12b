// Stand-in for the obfuscated R8 holder of the same statics as Numbers (w = updateChangedFlags,
// l = isNegligible).
package unnamed;

public abstract class yv1 extends Numbers {
    public static int w(int flags) {
        return updateChangedFlags(flags);
    }

    public static boolean l(float delta) {
        return isNegligible(delta);
    }
}
