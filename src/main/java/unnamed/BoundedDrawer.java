/*
 * Draws a node's content first and then a brush over it. It picks one of three ways to draw from
 * the alwaysFill flag and from how the stored size's width compares with the threshold.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BoundedDrawer implements Function1 {
    public final boolean alwaysFill;
    public final Brush brush;
    public final long size;
    public final float threshold;
    public final float origin;
    public final long ambientColor;
    public final long spotColor;
    public final po0 shape;

    public BoundedDrawer(boolean alwaysFill, Brush brush, long size, float threshold, float origin, long ambientColor, long spotColor, po0 strokeStyle) {
        this.alwaysFill = alwaysFill;
        this.brush = brush;
        this.size = size;
        this.threshold = threshold;
        this.origin = origin;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
        this.shape = strokeStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutDrawer drawer = (LayoutDrawer) obj;
        drawer.drawContent();
        CanvasScope canvasScope = drawer.canvasScope;
        if (this.alwaysFill) {
            oo0.I0(drawer, this.brush, 0L, 0L, this.size, null, 246);
        } else if (Float.intBitsToFloat((int) (this.size >> 32)) < this.threshold) {
            // Narrower than the threshold: draw clipped to the canvas inset by origin
            float right = Float.intBitsToFloat((int) (canvasScope.size() >> 32)) - this.origin;
            float bottom = Float.intBitsToFloat((int) (canvasScope.size() & 4294967295L)) - this.origin;
            AssistantResolver drawContext = canvasScope.drawContext;
            // The size is saved before the canvas state, so both can be put back together when
            // drawing ends, even if drawing throws.
            long savedSize = drawContext.getSize();
            drawContext.getCanvas().save();
            try {
                drawContext.getCanvas().clipRect(this.origin, this.origin, right, bottom, 0);
                oo0.I0(drawer, this.brush, 0L, 0L, this.size, null, 246);
            } finally {
                DrawStateUtils.restore(drawContext, savedSize);
            }
        } else {
            // At or above the threshold, the size is reduced by the threshold, and the two colors
            // and the shape are passed along.
            oo0.I0(drawer, this.brush, this.ambientColor, this.spotColor, SizeUtils.shrinkBy(this.threshold, this.size), this.shape, 208);
        }
        return Unit.INSTANCE;
    }
}
