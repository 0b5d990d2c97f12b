// Stand-in for the session local a suspended Pipeline.execute keeps (no members called).
package unnamed;

public class Session {
}
