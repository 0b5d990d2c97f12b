// Stand-in for androidx.compose.ui.node.LookaheadDelegate under a humanized name (alignmentLines =
// the cached alignment lines).
package unnamed;

public abstract class IntrinsicsHelper extends cq1 {
    public final AlignmentLines alignmentLines = t0;

    protected IntrinsicsHelper(xz1 coordinator) {
        super(coordinator);
    }
}
