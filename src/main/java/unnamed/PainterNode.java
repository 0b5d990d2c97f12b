/*
 * Modifier node that draws a background color and an optional brush behind its content, using a
 * shape outline when the shape is not a rectangle. The outline is cached with the size, layout
 * direction and shape it was built for, and it is rebuilt only when one of these changes. onReset
 * drops the cache and requests a redraw.
 */
package unnamed;

public final class PainterNode extends ModifierNodeBase implements DrawingNode, ObservingNode, LayoutCallback {
    public long lastSize;
    public LayoutDirection lastLayoutDirection;
    public OutlineShape cachedPainter;
    public OutlineShape pendingPainter;
    public Shape lastContentScale;
    public Brush image;
    public float alpha;
    public long color;
    public Shape contentScale;

    @Override
    public final boolean canScroll() {
        return false;
    }

    @Override
    public final void draw(NodeDrawScope contentScope) {
        CanvasScope drawScope = contentScope.canvasScope;
        OutlineShape painter;
        // A rectangle is filled directly without building an outline.
        if (contentScale == ShapeDefaults.RECTANGLE) {
            // The color is drawn only when it is specified.
            if (!ColorValue.equal(color, ColorValue.UNSPECIFIED)) oo0.G(contentScope, color, 0L, 126);
            Brush image = this.image;
            if (image != null) 
                oo0.w0(contentScope, image, 0L, 0L, this.alpha, null, 118);
        } else {
            // The outline is rebuilt only when size, layout direction or shape differs from the
            // last draw; otherwise the cached one is reused.
            if (!SizeValues.equal(drawScope.getSize(), lastSize) || contentScope.getLayoutDirection() != lastLayoutDirection || !NodeHelpers.areEqual(lastContentScale, contentScale)) {
                final ModeAction outlineAction = new ModeAction(this, contentScope, (byte) 9); 
                // The action runs under read observation, and its result is picked up from
                // pendingPainter, which is then cleared.
                ObserverHelpers.observeReads(this, outlineAction);
                painter = pendingPainter;
                pendingPainter = null;
            } else {
                painter = cachedPainter;
                // Throws if no outline was cached, so this branch assumes an earlier rebuild.
                painter.getClass();
            }
            // The outline and the values it was built for are stored together so the next draw can
            // compare against them.
            cachedPainter = painter;
            lastSize = drawScope.getSize();
            lastLayoutDirection = contentScope.getLayoutDirection();
            lastContentScale = contentScale;
            painter.getClass();
            if (!ColorValue.equal(color, ColorValue.UNSPECIFIED)) SharedHelpers.drawOutlineColor(contentScope, painter, color);
            Brush image = this.image;
            if (image != null) SharedHelpers.drawOutlineBrush(contentScope, painter, image, this.alpha, null, 56);
        }
        // Content is drawn last, so it appears over the background.
        contentScope.drawContent();
    }

    @Override
    public final void onLayout(ActionCallback onLayout) {
        SemanticsProps.applyShape(onLayout, contentScale);
    }

    @Override
    public final void onReset() {
        // both dimensions NaN: the size is not known yet
        lastSize = 9205357640488583168L;
        lastLayoutDirection = null;
        cachedPainter = null;
        lastContentScale = null;
        // Cached size, direction, shape and outline are dropped and a redraw is requested, so the
        // next draw works from current values.
        NodeHelpers.invalidateDraw(this);
    }
}
