// Stand-in for the content lambda of material3 Surface (SurfaceKt$Surface$1): the surface node with
// its shadow, background and border.
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Unlike material3's Surface, no shadow, clip or pointer blocking is applied. The elevation,
 * shadowElevation and shape fields go unused, and the node is given no content.
 */
public final class SurfaceContent implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final Object shape;
    public final long color;
    public final float elevation;
    public final BorderStroke border;
    public final float shadowElevation;
    public final Object shapeSpec;

    public SurfaceContent(Modifier modifier, Object shape, long color, float elevation, BorderStroke border,
            float shadowElevation, Object shapeSpec) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.border = border;
        this.shadowElevation = shadowElevation;
        this.shapeSpec = shapeSpec;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Modifier resolved = (modifier == null ? EmptyModifier.INSTANCE : modifier)
                .then(new Backgrounds(color, shapeSpec instanceof Shape ? (Shape) shapeSpec : null));
        if (border != null) {
            resolved = resolved.then(new BorderModifier(border.width, border.brush, shapeSpec));
        }
        Containers.node((Composer) composer, resolved, BoxLayout.boxPolicy(null, true), null, null);
        return kotlin.Unit.INSTANCE;
    }
}
