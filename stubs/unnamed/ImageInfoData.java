// Stand-in for androidx.camera.core.impl.ImmutableImageInfo (CameraX is not served): a frame's tags,
// timestamp and rotation.
package unnamed;

public final class ImageInfoData {
    public final Object source;
    public final MetadataBundle tagBundle;
    public final long timestamp;

    public ImageInfoData(Object source, MetadataBundle tagBundle, long timestamp) {
        this.source = source;
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getRotationDegrees() {
        return 0;
    }
}
