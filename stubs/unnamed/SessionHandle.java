// Stand-in for the drag session InteractionState keeps (no members called).
package unnamed;

public class SessionHandle {
}
