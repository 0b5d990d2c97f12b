// Stand-in for GoogleApiManager's API-call runner: wraps a pending API call
// (BaseImplementation.ApiMethodImpl) to be run on the manager's handler.
package unnamed;

public final class CallbackWrapper {
    public final Object request;

    public CallbackWrapper(Object request) {
        this.request = request;
    }
}
