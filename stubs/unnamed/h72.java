// Stand-in for the compose-runtime type of RequestState.listener (no members called).
package unnamed;

public class h72 {
}
