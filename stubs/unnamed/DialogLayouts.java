// Stand-in for androidx.compose.material3.AlertDialog: the dialog's surface node, shown in the host's
// tree (no separate window here), holding icon, title, text and the buttons, dismissed by the caller.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class DialogLayouts {
    public static void alertDialog(Function0 onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton,
            Object title, Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, Composer composer, int changed, int defaults) {
        // The shape, icon, title and text colours and the properties are dropped here, and show
        // ignores containerColor as well; material3's AlertDialog applies all of them.
        show(onDismissRequest, confirmButton, modifier, dismissButton, null, title, text, containerColor, composer);
    }

    static void show(Function0 onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton, Object icon,
            Object title, Object text, long containerColor, Composer composer) {
        composer.startReplaceGroup(-2081346864);
        Modifier resolved = (modifier == null ? EmptyModifier.INSTANCE : modifier).then(new SemanticsElement(config -> {
            ((SemanticsConfiguration) config).onResult(SemanticsProperties.DIALOG, onDismissRequest);
            return kotlin.Unit.INSTANCE;
        }));
        Function2 body = (c, flags) -> {
            Object[] parts = {icon, title, text, dismissButton, confirmButton};
            for (int i = 0; i < parts.length; i++) {
                ((Composer) c).startReplaceGroup(i);
                if (parts[i] != null) {
                    ((Function2) parts[i]).invoke(c, 0);
                }
                ((Composer) c).endGroup(false);
            }
            return kotlin.Unit.INSTANCE;
        };
        Containers.node(composer, resolved, ColumnLayout.measurePolicy(Arrangements.TOP, null, composer, 0), null, body);
        composer.endGroup(false);
    }
}
