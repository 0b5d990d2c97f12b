// Stand-in for a compose-foundation Interaction (e.g. PressInteraction.Cancel) that a gesture offers to
// its MutableInteractionSource (BufferedEmitter) when the job that tracked the press completes.
package unnamed;

public class nb2 implements BusEvent {
}
