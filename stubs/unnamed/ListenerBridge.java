// Stand-in for the R8-merged lambda (kind 2) a forwarding ImageReaderProxy (CameraX is not served)
// registers on its delegate: an image available on the delegate is reported as available on the
// forwarding reader.
package unnamed;

public final class ListenerBridge implements ImageListener {
    public final ImageReaderSource owner;
    public final ImageListener listener;
    public final byte kind;

    public ListenerBridge(ImageReaderSource owner, ImageListener listener, byte kind) {
        this.owner = owner;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onImageAvailable(ImageReaderSource reader) {
        listener.onImageAvailable(owner);
    }
}
