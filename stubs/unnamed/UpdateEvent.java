// Stand-in for the event type UpdateListener.onUpdate receives (no members called).
package unnamed;

public class UpdateEvent {
}
