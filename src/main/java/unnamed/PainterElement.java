/*
 * Describes how a painter should be drawn, with its alignment, content scale, alpha and color
 * filter, and turns that description into an ImagePainterNode. create builds a fresh node from the
 * fields, and update copies them onto an existing node. equals and hashCode let two descriptions
 * with the same values count as the same. The node it sets up always has sizeToIntrinsics set to
 * true.
 */
package unnamed;

final class PainterElement extends ModifierNode {
    public final Alignment alignment;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final AudioServiceHelper contentScale;
    public final Painter painter;

    public PainterElement(Painter painter,
                          Alignment alignment,
                          AudioServiceHelper contentScale,
                          float alpha,
                          ColorFilter colorFilter) {
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PainterElement)) return false;
        PainterElement p = (PainterElement) other;
        // alpha uses Float.compare, so two NaN alphas count as equal while 0.0f and -0.0f do not.
        return Objects2.equal(this.painter, p.painter)
                && Objects2.equal(this.alignment, p.alignment)
                && Objects2.equal(this.contentScale, p.contentScale)
                && Float.compare(this.alpha, p.alpha) == 0
                && Objects2.equal(this.colorFilter, p.colorFilter);
    }

    @Override
    public Node create() {
        ImagePainterNode pn = new ImagePainterNode();
        pn.painter = painter;
        pn.sizeToIntrinsics = true;
        pn.alignment = alignment;
        pn.contentScale = contentScale;
        pn.alpha = alpha;
        pn.colorFilter = colorFilter;
        return pn;
    }

    @Override
    public void update(Node node) {
        Painter np = painter;
        ImagePainterNode pn = (ImagePainterNode) node;
        // This must be computed before pn.painter is overwritten, because it compares the old
        // painter's intrinsic size with the new one. It is true when the sizes differ or when the
        // node was not sizing to intrinsics.
        boolean sizeChanged = pn.sizeToIntrinsics &&
                Sizes.sameSize(pn.painter.getIntrinsicSize(), np.getIntrinsicSize()) ? false : true;
        pn.painter = np;
        pn.sizeToIntrinsics = true;
        pn.alignment = alignment;
        pn.contentScale = contentScale;
        pn.alpha = alpha;
        pn.colorFilter = colorFilter;
        // Layout is invalidated only for a size change. Swapping in a painter with the same
        // intrinsic size just marks the node updated, with no relayout.
        if (sizeChanged) Nodes.invalidateLayout(pn);
        Objects2.notifyUpdated(pn);
    }

    @Override
    public int hashCode() {
        int hash = painter.hashCode() * 31;
        hash = Hashing.mixInt(hash, 31, true);
        hash = (alignment.hashCode() + hash) * 31;
        hash = (contentScale.hashCode() + hash) * 31;
        hash = Hashing.mixFloat(alpha, hash, 31);
        Object cf = colorFilter;
        // Only colorFilter may be null here; painter, alignment and contentScale are dereferenced
        // directly.
        return hash + (cf == null ? 0 : cf.hashCode());
    }

    @Override
    public String toString() {
        return "PainterElement(painter=" + painter + ", sizeToIntrinsics=true, " +
                "alignment=" + alignment + ", contentScale=" + contentScale + ", " +
                "alpha=" + alpha + ", colorFilter=" + colorFilter + ")";
    }
}
