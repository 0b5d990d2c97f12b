// Stand-in for androidx.fragment.app.Fragment, the target of a fragment transaction operation.
package unnamed;

public class xy0 {
}
