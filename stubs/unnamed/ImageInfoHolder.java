// Stand-in for the androidx.camera.core.ImageInfo a SettableImageProxy (CameraX is not served) is
// given: the frame's tags and timestamp.
package unnamed;

public final class ImageInfoHolder {
    public final ImageInfoData info;

    public ImageInfoHolder(ImageInfoData info) {
        this.info = info;
    }
}
