// Stand-in for the event type EventSink.dispatch receives (no members called).
package unnamed;

public class SinkEvent {
}
