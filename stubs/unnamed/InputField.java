// Stand-in for androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField over BasicTextField: a node
// showing the value as editable text, whose SetText action calls onValueChange; the label is its child.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class InputField {
    public static void show(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, boolean singleLine, int maxLines,
            int minLines, Object interactionSource, FieldColors colors, Composer composer, int changed, int changed1,
            int defaults) {
        composer.startReplaceGroup(1961340417);
        boolean resolvedEnabled = (defaults & 8) != 0 || enabled;
        Modifier resolved = (modifier == null ? EmptyModifier.INSTANCE : modifier)
                .then(new TextElement(value, resolvedEnabled ? onValueChange : null));
        Containers.node(composer, resolved, BoxLayout.boxPolicy(null, true), null,
                label instanceof Function2 ? label : null);
        composer.endGroup(false);
    }
}
