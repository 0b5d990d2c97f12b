/*
 * Forwards layout queries to the yh1 held by the wrapped ai1, passing itself, the layout node's
 * a1() value and the given int or constraint to the matching yh1 method. The four int methods
 * return the yh1 result directly. e first runs p0 with the constraints, then hands the yh1 result
 * to U0 and returns itself.
 */
package unnamed;

public final class zh1 extends cq1 {

    public final ai1 u0;

    public zh1(ai1 u0) {
        super(u0);
        this.u0 = u0;
    }

    @Override
    public final int V(int i) {
        ai1 source = this.u0;
        yh1 modifier = source.V0;
        xz1 layoutNode = source.p0;
        return modifier.V(this, layoutNode.a1(), i);
    }

    @Override
    public final int a0(int i) {
        ai1 source = this.u0;
        yh1 modifier = source.V0;
        xz1 layoutNode = source.p0;
        return modifier.f(this, layoutNode.a1(), i);
    }

    @Override
    public final int d0(int i) {
        ai1 source = this.u0;
        yh1 modifier = source.V0;
        xz1 layoutNode = source.p0;
        return modifier.D(this, layoutNode.a1(), i);
    }

    @Override
    public final n82 e(long j) {
        p0(j);
        new uc0(j);
        ai1 source = this.u0;
        yh1 modifier = source.V0;
        xz1 layoutNode = source.p0;
        U0(modifier.e(this, layoutNode.a1(), j));
        return this;
    }

    @Override
    public final int f(int i) {
        ai1 source = this.u0;
        yh1 modifier = source.V0;
        xz1 layoutNode = source.p0;
        return modifier.o(this, layoutNode.a1(), i);
    }

    @Override
    public final int u0(v4 line) {
        // The value from jh.j is also passed to t0.g before it is returned.
        int alignmentLine = jh.j(this, line);
        t0.g(alignmentLine, line);
        return alignmentLine;
    }
}
