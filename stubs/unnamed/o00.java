// Stand-in for CameraX's camera presence provider (log tag CameraPresencePrvdr) under an obfuscated name:
// k = the cameras it watches, d = the refresh lock, e = the running refresh; d(retries, cameras) starts a
// refresh-with-retries sequence, a(id) records a camera as present.
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

public class o00 {
    public final List k = new CopyOnWriteArrayList();
    public final Object d = new Object();
    public Future e;
    public final Set present = new LinkedHashSet();

    public void d(int retries, Collection cameras) {
        e = CompletableFuture.runAsync(() -> {
            for (Object camera : cameras) {
                a(((fz) camera).a());
            }
        });
    }

    public void a(Object cameraId) {
        synchronized (d) {
            present.add(cameraId);
        }
    }
}
