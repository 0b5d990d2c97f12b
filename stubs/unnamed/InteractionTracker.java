// Stand-in for MutableInteractionSource() as the code creates it (see EventChannel).
package unnamed;

public final class InteractionTracker extends EventChannel {
}
