// Stand-in for the argument a DeferredCallback dispatches (no members called).
package unnamed;

public class Payload {
}
