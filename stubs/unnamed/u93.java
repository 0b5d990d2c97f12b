// Stand-in for androidx.compose.material3 CardKt under an obfuscated name: h = Card(modifier, shape,
// colors, elevation, border, content), content composed in a column scope. A and z are the lock and
// holder fields an R8-merged caller keeps here. a = AlertDialog.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class u93 {
    public static volatile xx A;
    public static final Object z = new Object();

    private u93() {
    }

    /** a = AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, ...). */
    public static void a(Function0 onDismissRequest, Object confirmButton, yu1 modifier, Object dismissButton, Object icon,
            Object title, Object text, long containerColor, long iconColor, long titleColor, long textColor, Object properties,
            z11 composer, int changed, int defaults) {
        MaterialComponents.alertDialog(onDismissRequest, confirmButton, (Modifier) modifier, dismissButton, icon, title, text,
                containerColor, iconColor, titleColor, textColor, properties, (Composer) composer, changed, defaults);
    }

    public static void h(yu1 modifier, Object shape, boolean enabled, Object colors, boolean elevated, Object border,
            Object content, z11 composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(1179185413);
        Containers.node(c, (Modifier) modifier, BoxLayout.boxPolicy(null, false), ColumnContentScope.instance, content);
        c.endGroup(false);
    }
}
