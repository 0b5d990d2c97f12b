/*
 * Queues a pending request onto the client's handler as a wrapped task message and returns the
 * same request immediately.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ResultBroadcaster {
  /**
   * Weak keys let entries drop out once nothing else references them.
   */
  public static final Set pendingCallbacks = Collections.newSetFromMap(new WeakHashMap<>());
  public final ClientRef client;
  
  public ResultBroadcaster(ClientRef client) {
    this.client = client;
  }
  
  public final PendingRequest enqueue(PendingRequest request) {
    request.mainThread = request.mainThread || (Boolean) BasePendingResult.j.get();
    ClientRef clientRef = this.client;
    ClientCore clientCore = clientRef.core;
    CallbackWrapper callbackWrapper = new CallbackWrapper(request);
    AtomicInteger atomicInteger = clientCore.counter;
    // The message carries the counter's value at enqueue time.
    TaskMessage taskMessage = new TaskMessage(callbackWrapper, atomicInteger.get(), clientRef);
    Handler handler = clientCore.handler;
    // Posted with what code 4; the handler processes it later on its own looper thread.
    handler.sendMessage(handler.obtainMessage(4, taskMessage));
    return request;
  }
}
