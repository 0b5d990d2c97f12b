// Stand-in for a parameter type of the material3 button-like composable ActionContent renders
// (passed through; no members called).
package unnamed;

public class DisposeHandler {
}
