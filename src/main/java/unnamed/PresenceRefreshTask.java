/*
 * Runnable that performs one of three refresh actions on an o00 provider, chosen by the kind byte.
 * Kind 1 restarts a retrying refresh under the provider's lock, replacing any scheduled future;
 * other nonzero kinds pass each fz in provider.k to provider.a.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Future;

public final class PresenceRefreshTask implements Runnable {
    public final byte kind;
    public final o00 owner;

    /**
     * The token is not stored; this constructor always yields kind 0.
     */
    public PresenceRefreshTask(o00 owner, j10 token) {
        this.kind = 0;
        this.owner = owner;
    }

    public PresenceRefreshTask(o00 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte currentKind = kind;
        o00 provider = owner;
        switch (currentKind) {
            case 0: {
                ((Collection) ListUtils.toSet(provider.k)).isEmpty();
                return;
            }
            case 1: {
                // The lock on provider.d keeps cancelling the old future and starting the new
                // sequence together; cancel(false) lets a running attempt finish rather than
                // interrupting it.
                synchronized (provider.d) {
                    Future future = provider.e;
                    if (future != null) {
                        future.cancel(false);
                    }
                    vr1.m("CameraPresencePrvdr", "Starting new refresh-with-retries sequence.");
                    provider.d(3, provider.k);
                }
                return;
            }
            default: {
                Iterator it = provider.k.iterator();
                while (it.hasNext()) {
                    provider.a(((fz) it.next()).a());
                }
                return;
            }
        }
    }
}
