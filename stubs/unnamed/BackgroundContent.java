// Stand-in for the content lambda of the app's clickable surface (Surface$2 body): the node with
// background and border, clickable through onClose when the close button shows.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackgroundContent implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final Object shape;
    public final long color;
    public final float elevation;
    public final BorderStroke border;
    public final Object interactionSource;
    public final boolean enabled;
    public final Function0 onClick;
    public final long contentColor;
    public final Object shapeSpec;
    public final float shadowElevation;

    public BackgroundContent(Modifier modifier, Object shape, long color, float elevation, BorderStroke border,
            Object interactionSource, boolean enabled, Function0 onClick, long contentColor, Object shapeSpec) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.contentColor = contentColor;
        this.shapeSpec = shapeSpec;
        this.shadowElevation = 0f;
    }

    /** As PaintHelpers.drawBackground builds it: the shadow elevation (dp) in the ninth place. */
    public BackgroundContent(Modifier modifier, Object shape, long color, float elevation, BorderStroke border,
            Object interactionSource, boolean enabled, Function0 onClick, float shadowElevation, Object shapeSpec) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.contentColor = 0L;
        this.shadowElevation = shadowElevation;
        this.shapeSpec = shapeSpec;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only the colour, border and click are applied here; elevation, shadow elevation, content
        // colour and the interaction source are never read, unlike material3 Surface, which draws
        // the shadow and provides the content colour to its children.
        Modifier resolved = (modifier == null ? EmptyModifier.INSTANCE : modifier)
                .then(new Backgrounds(color, shapeSpec instanceof Shape ? (Shape) shapeSpec : null));
        if (border != null) {
            resolved = resolved.then(new BorderModifier(border.width, border.brush, shapeSpec));
        }
        if (onClick != null) {
            resolved = resolved.then(new ClickableElement(enabled, null, null, onClick));
        }
        Containers.node((Composer) composer, resolved, BoxLayout.boxPolicy(null, true), null, null);
        return kotlin.Unit.INSTANCE;
    }
}
