// Stand-in for the packed Size constant an interaction state starts at (Size.Zero).
package unnamed;

public final class SizeConstants {
    public static final long DEFAULT_SIZE = 0L;

    private SizeConstants() {
    }
}
