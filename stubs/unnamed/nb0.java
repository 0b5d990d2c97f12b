// Stand-in for the compose-runtime type of RequestState.source (no members called).
package unnamed;

public class nb0 {
}
