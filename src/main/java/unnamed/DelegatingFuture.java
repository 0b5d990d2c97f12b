/*
 * Future wrapper that forwards each ListenableFuture call to one wrapped future, which is either
 * passed in or created internally.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.common.util.concurrent.ListenableFuture;
public class DelegatingFuture implements ListenableFuture {
   public final ListenableFuture future;

   /**
    * Neither constructor assigns this field, so it starts null.
    */
   public ResultCompleter completer;

   public DelegatingFuture() {
      // The created future comes from nr.v, which is given a ck2 holding this wrapper before
      // construction has finished.
      this.future = nr.v(new ck2(this, (byte) 15));
   }

   public DelegatingFuture(ListenableFuture delegate) {
      // Throws NullPointerException for a null delegate before anything is stored.
      delegate.getClass();
      this.future = delegate;
   }

        @Override
    public final void addListener(Runnable runnable, Executor executor) {
        future.addListener(runnable, executor);
   }

        @Override
    public boolean cancel(boolean mayInterrupt) {
        return future.cancel(mayInterrupt);
   }

        @Override
    public Object get() throws InterruptedException, ExecutionException {
        return future.get();
   }

        @Override
    public final boolean isCancelled() {
        return future.isCancelled();
   }

        @Override
    public final boolean isDone() {
        return future.isDone();
   }

        @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
   }
}
