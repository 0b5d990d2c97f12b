// Stand-in for camera-pipe's stream description (CameraStream.Config output): size, image format and
// dynamic range profile.
package unnamed;

public final class StreamSpec {
    public final Object size;
    public final int format;
    public final long dynamicRangeProfile;

    public StreamSpec(Object size, int format, long dynamicRangeProfile) {
        this.size = size;
        this.format = format;
        this.dynamicRangeProfile = dynamicRangeProfile;
    }
}
