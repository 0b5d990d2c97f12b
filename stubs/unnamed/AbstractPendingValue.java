// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture's description hook: what a
// pending future reports about itself (null: nothing).
package unnamed;

public abstract class AbstractPendingValue {
    public String pendingToString() {
        return null;
    }
}
