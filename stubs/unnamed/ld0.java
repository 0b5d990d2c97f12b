// The slider dialog's sizes (dp) under an obfuscated name: g = the track's vertical padding, f = its height.
package unnamed;

public final class ld0 {
    public static final float g = 8.0F;
    public static final float f = 4.0F;

    private ld0() {
    }
}
