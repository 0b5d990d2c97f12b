// Stand-in for androidx.compose.ui.node.NodeCoordinator under its obfuscated name (a1 =
// lookaheadDelegate). The humanized NodeCoordinator extends it.
package unnamed;

public abstract class xz1 extends n82 {
    cq1 lookaheadDelegate;

    public cq1 a1() {
        return lookaheadDelegate;
    }
}
