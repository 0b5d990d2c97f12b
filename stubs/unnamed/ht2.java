// Stand-in for androidx.compose.ui.geometry.Size.getMinDimension (b) of a packed size.
package unnamed;

public final class ht2 {
    private ht2() {
    }

    public static float b(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) size)));
    }
}
