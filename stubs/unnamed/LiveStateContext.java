// Stand-in for the local a suspended runSuspending frame keeps (no members called).
package unnamed;

public class LiveStateContext {
}
