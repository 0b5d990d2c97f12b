// Stand-in for androidx.compose.ui.node.LookaheadDelegate under its obfuscated name: the lookahead
// measurable and measure scope of a coordinator (V, a0, d0, f = intrinsics; e = measure; p0 = set the
// measurement constraints; U0 = set the measure result; u0 = calculateAlignmentLine; t0 = the cached
// alignment lines).
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public abstract class cq1 extends n82 implements os1, vs1 {
    public final xz1 coordinator;
    public final AlignmentLines t0 = new AlignmentLines();
    public long constraints;
    public Object measureResult;

    protected cq1(xz1 coordinator) {
        this.coordinator = coordinator;
    }

    public abstract int V(int height);

    public abstract int a0(int height);

    public abstract int d0(int width);

    public abstract int f(int width);

    public abstract int u0(v4 line);

    public void p0(long constraints) {
        this.constraints = constraints;
    }

    public void U0(Object result) {
        measureResult = result;
        if (result instanceof Placeable) {
            width = U = ((Placeable) result).width;
            height = V = ((Placeable) result).height;
        }
    }

    @Override
    public int U(float dp) {
        return Math.round(dp);
    }

    @Override
    public Object o0(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new PlacedContent() {
            {
                this.width = width;
                this.height = height;
            }
        };
    }
}
