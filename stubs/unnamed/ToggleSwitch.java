// Stand-in for androidx.compose.material3.SwitchKt.Switch: a node with toggle semantics (role Switch)
// when onCheckedChange is given; a click calls onCheckedChange(!checked).
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ToggleSwitch {
    public static void show(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, SwitchColorSet colors,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1397375163);
        // As the switch does: unless bit 0 of changed is set, enabled and modifier take their defaults.
        boolean resolvedEnabled = (changed & 1) == 0 || enabled;
        Modifier resolved = (changed & 1) == 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        if (onCheckedChange != null) {
            resolved = resolved.then(Toggles.toggleable(checked, null, resolvedEnabled, new SemanticRole(2), onCheckedChange));
        }
        Containers.node(composer, resolved, BoxLayout.boxPolicy(null, false), null, null);
        composer.endGroup(false);
    }
}
