// Stand-in for the library target a DeferredCallback hands its payload to when it runs.
package unnamed;

public interface Dispatcher {
    void dispatch(Payload payload);
}
