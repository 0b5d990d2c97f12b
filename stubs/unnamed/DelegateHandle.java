// Stand-in, one R8-merged class of two library roles: androidx.compose.ui.input.pointer.InternalPointerEvent
// (the pointer changes by id and the platform event they came from) and, as a wrapping image reader's
// delegate, androidx.camera.core.impl.ImageReaderProxy (CameraX is not served), whose calls it hands on
// to the reader it wraps; setListener is the delegate's form of addListener.
package unnamed;

import android.view.Surface;
import java.util.concurrent.Executor;

public class DelegateHandle implements ImageReaderSource {
    public final LongMap changes;
    public final PointerInputBatch batch;
    private final ImageReaderSource reader;

    public DelegateHandle(LongMap changes, PointerInputBatch batch) {
        this.changes = changes;
        this.batch = batch;
        this.reader = null;
    }

    public DelegateHandle(ImageReaderSource reader) {
        this.changes = null;
        this.batch = null;
        this.reader = reader;
    }

    @Override
    public CameraImage getLatestImageProxy() {
        return reader.getLatestImageProxy();
    }

    @Override
    public CameraImage getImageProxy() {
        return reader.getImageProxy();
    }

    @Override
    public void close() {
        reader.close();
    }

    @Override
    public int getHeight() {
        return reader.getHeight();
    }

    @Override
    public int getWidth() {
        return reader.getWidth();
    }

    @Override
    public int getImageFormat() {
        return reader.getImageFormat();
    }

    @Override
    public int getCapacity() {
        return reader.getCapacity();
    }

    @Override
    public Surface getSurface() {
        return reader.getSurface();
    }

    @Override
    public void addListener(ImageListener listener, Executor executor) {
        reader.addListener(listener, executor);
    }

    public void setListener(ImageListener listener, Executor executor) {
        addListener(listener, executor);
    }

    @Override
    public void clearListener() {
        reader.clearListener();
    }
}
