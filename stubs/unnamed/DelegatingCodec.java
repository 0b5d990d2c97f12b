// Stand-in for androidx.compose.ui.node.LayoutModifierNodeCoordinator.LookaheadDelegateForLayoutModifierNode
// under a humanized name. The stand-in does no lookahead measuring: intrinsics are 0 and alignment
// lines are those recorded.
package unnamed;

public final class DelegatingCodec extends IntrinsicsHelper {
    public DelegatingCodec(xz1 owner) {
        super(owner);
    }

    @Override
    public int V(int height) {
        return 0;
    }

    @Override
    public int a0(int height) {
        return 0;
    }

    @Override
    public int d0(int width) {
        return 0;
    }

    @Override
    public int f(int width) {
        return 0;
    }

    @Override
    public int u0(v4 line) {
        int index = alignmentLines.indexOf(line);
        return index >= 0 ? alignmentLines.values[index] : Integer.MIN_VALUE;
    }

    @Override
    public n82 e(long constraints) {
        p0(constraints);
        return this;
    }
}
