// Stand-in for the merged statics the item list uses: MathHelpersKt.lerp, material3 Surface and
// AlertDialog (with icon).
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class MaterialComponents {
    public static float lerp(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }

    /** Surface(modifier, ...) with its defaults (shape, colours, elevation and border) and content. */
    public static void surface(Modifier modifier, Object shape, Object color, Object contentColor, Object elevation, Object border,
            Object content, Composer composer, int changed, int defaults) {
        ColorScheme scheme = (ColorScheme) composer.consume(ContentLocals.LocalColorScheme);
        Surfaces.show(null, true, modifier, shape, scheme.surfaceColor, ColorValue.UNSPECIFIED, 0.0F,
                border instanceof BorderStroke ? (BorderStroke) border : null, content, composer);
    }

    public static void alertDialog(Function0 onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton,
            Object icon, Object title, Object text, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, Composer composer, int changed, int defaults) {
        DialogLayouts.show(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, containerColor, composer);
    }
}
