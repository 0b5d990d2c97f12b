// Stand-in for the library observer interface DisposableForwarder forwards events to.
package unnamed;

public interface EventSink {
    void dispatch(SinkEvent event);
}
