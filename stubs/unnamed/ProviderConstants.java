// Stand-in for the marker camera-lifecycle reads while it initialises the provider (CameraX is not
// served).
package unnamed;

public final class ProviderConstants {
    public static final Object MARKER = new Object();

    private ProviderConstants() {
    }
}
