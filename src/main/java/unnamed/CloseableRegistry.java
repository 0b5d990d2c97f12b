/*
 * Keeps a list of child callbacks and a thread-safe list of resources, and can release all
 * resources and detach all children in one call. setEnabled pushes the registry's flag down to
 * each child. closeAll releases each resource according to its kind, shutting executors down and
 * waiting for them. It then removes what it released and detaches the children.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class CloseableRegistry {
    public boolean enabled;
    public final ArrayList children;
    public byte type;
    public final CopyOnWriteArrayList closeables;
    public Object owner;

    public CloseableRegistry(boolean enabled) {
        this.enabled = enabled;
        children = new ArrayList();
        closeables = new CopyOnWriteArrayList();
    }

    public CloseableRegistry(Object owner, byte type) {
        // A registry built from an owner and a type starts disabled, while the RegistryOwner form
        // starts enabled with type 2.
        this(false);
        this.type = type;
        this.owner = owner;
    }

    public CloseableRegistry(RegistryOwner owner) {
        this(true);
        this.type = 2;
        this.owner = owner;
    }

    public void start(){
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        final ArrayList arrayList = children;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ChildCallback child = (ChildCallback) arrayList.get(i);
            // A child stays disabled when either its own flag or the registry's flag is false, so
            // enabling the registry does not switch on a child that was off.
            child.setEnabled(child.enabled && enabled);
        }
    }

    public void closeAll() {
        try {
            // Working on a copy means resources added during the loop are neither released nor
            // removed in this call.
            Object[] snapshot = closeables.toArray();
            for (Object closeable : snapshot) {
                if (closeable instanceof AutoCloseable) {
                    ((AutoCloseable) closeable).close();
                } else if (closeable instanceof ExecutorService) {
                    ExecutorService service = (ExecutorService) closeable;
                    // The shared common pool is never shut down
                    if (service != ForkJoinPool.commonPool()) {
                        boolean terminated = service.isTerminated();
                        if (!terminated) {
                            service.shutdown();
                            boolean interrupted = false;
                            // Waits in one-day steps until the pool ends. The first interrupt
                            // forces shutdownNow, later interrupts are absorbed, and the thread's
                            // interrupt flag is set again once the wait is over.
                            while (!terminated) {
                                try {
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    if (!interrupted) {
                                        service.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                }
                else if (closeable instanceof TypedArray) ((TypedArray) closeable).recycle();
                else if (closeable instanceof MediaMetadataRetriever) ((MediaMetadataRetriever) closeable).release();
                else if (closeable instanceof MediaDrm) ((MediaDrm) closeable).release();
                else {
                    // An unsupported resource stops the call at once and leaves both lists
                    // unchanged, although resources before it in the copy have already been
                    // released.
                    Assertions.unreachable();
                    return;
                }
            }
            // Removing by element leaves entries added in the meantime in place. If any release
            // throws, nothing is removed.
            for (Object element : snapshot) {
                closeables.remove(element);
            }
            final ArrayList arrayList = children;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((ChildCallback) arrayList.get(i)).remove();
            }
            children.clear();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void reset() {
    }

    private void addCallback(CallbackEvent event) {
    }

    private void removeCallback(CallbackEvent event) {
    }

    public void register(CallbackEvent event) {
    }

    public void unregister(CallbackEvent event) {
    }

    // Rethrows checked exceptions from close() without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged and the
        // caller's throw is never reached.
        throw (T) thrown;
    }
}
