// Stand-in for androidx.compose.material3.SurfaceKt.Surface (plain and clickable): a node with the shape,
// colour and border kept, providing the content colour to its content.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Unlike material3's Surface, elevation, interactionSource and the changed and defaults masks are
 * ignored, so no shadow, clip, tonal colour or ripple is applied.
 */
public abstract class Surfaces {
    public static void surface(Modifier modifier, Shape shape, long color, float elevation, BorderStroke border, Object content,
            Composer composer, int changed, int defaults) {
        show(null, true, modifier, shape, color, ColorValue.UNSPECIFIED, elevation, border, content, composer);
    }

    public static void clickableSurface(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color,
            long contentColor, float elevation, BorderStroke border, Object interactionSource, Object content, Composer composer,
            int changed, int defaults) {
        show(onClick, enabled, modifier, shape, color, contentColor, elevation, border, content, composer);
    }

    static void show(Function0 onClick, boolean enabled, Modifier modifier, Object shape, long color, long contentColor,
            float elevation, BorderStroke border, Object content, Composer composer) {
        composer.startReplaceGroup(-513881741);
        Modifier resolved = modifier == null ? EmptyModifier.INSTANCE : modifier;
        resolved = resolved.then(new Backgrounds(color, shape instanceof Shape ? (Shape) shape : null));
        if (border != null) {
            resolved = resolved.then(new BorderModifier(border.width, border.brush, shape));
        }
        if (onClick != null) {
            resolved = resolved.then(new ClickableElement(enabled, null, null, onClick));
        }
        long resolvedContent = contentColor == ColorValue.UNSPECIFIED || contentColor == 0L
                ? ContentLocals.resolveContentColor(color, composer) : contentColor;
        composer.startProviders(new ProvidedValue[] {CompositionLocalHolder.instance.provides(new ColorValue(resolvedContent))});
        Containers.node(composer, resolved, BoxLayout.boxPolicy(null, true), null, content);
        composer.endProviders();
        composer.endGroup(false);
    }
}
