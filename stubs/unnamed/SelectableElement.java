// Stand-in for androidx.compose.foundation.selection.SelectableElement / ToggleableElement: the node's
// selected or toggle state, role and click action (pointer input is not simulated; the click comes
// through the semantics action).
package unnamed;

import kotlin.jvm.functions.Function0;

public class SelectableElement implements SemanticsModifier {
    public final boolean selected;
    public final SemanticRole role;
    public final Function0 onClick;
    public final boolean enabled;
    /** True for toggleable (checked state), false for selectable (selected state). */
    public final boolean toggle;

    public SelectableElement(boolean selected, SemanticRole role, Function0 onClick) {
        this(selected, role, onClick, true, false);
    }

    SelectableElement(boolean selected, SemanticRole role, Function0 onClick, boolean enabled, boolean toggle) {
        this.selected = selected;
        this.role = role;
        this.onClick = onClick;
        this.enabled = enabled;
        this.toggle = toggle;
    }

    @Override
    public void applySemantics(SemanticsConfiguration config) {
        if (role != null) {
            SemanticsProperties.setRole(config, role);
        }
        if (toggle) {
            config.onResult(SemanticsProperties.TOGGLEABLE_STATE, selected ? "On" : "Off");
        } else {
            SemanticsProperties.setSelected(config, selected);
        }
        if (!enabled) {
            SemanticsProperties.disabled(config);
        }
        if (onClick != null) {
            SemanticsProperties.onClick(config, null, onClick);
        }
    }
}
