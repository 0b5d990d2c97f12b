// Stand-in for the vector defaults a group reads at init (DefaultFillType, NonZero).
package unnamed;

public final class VectorConstants {
    public static final int DEFAULT = 0;

    private VectorConstants() {
    }
}
