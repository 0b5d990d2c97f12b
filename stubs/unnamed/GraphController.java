// Stand-in for camera-pipe's graph controller: its lock, whether it is closed, and the components
// whose stateRef holds the current GraphSnapshot.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class GraphController {
    public final Object lock = new Object();
    public boolean closed;
    public final Components components = new Components();

    public static final class Components {
        public final AtomicReference<Object> stateRef = new AtomicReference<>(new GraphSnapshot(null));
    }
}
