// Stand-in for the helpers of AutoValue's CameraState, whose type is kept as an int (1-based
// CameraState.Type).
package unnamed;

public final class CameraStateHelpers {
    private CameraStateHelpers() {
    }

    public static int ordinal(int type) {
        return jz.values()[type - 1].ordinal();
    }

    public static String typeName(int type) {
        return jz.values()[type - 1].name();
    }
}
