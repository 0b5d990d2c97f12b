// Stand-in for com.google.android.gms.common.api.internal.GoogleApiManager: the handler that runs
// Play-services API calls and its request counter.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

public final class ClientCore {
    public final AtomicInteger counter = new AtomicInteger();
    public final Handler handler = new Handler(Looper.getMainLooper());
}
