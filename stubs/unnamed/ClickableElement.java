// Stand-in for androidx.compose.foundation.ClickableElement: makes a node clickable (OnClick action,
// role, disabled state); pointer input is not simulated, the click comes through the semantics action.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickableElement implements SemanticsModifier {
    public final boolean enabled;
    public final String onClickLabel;
    public final SemanticRole role;
    public final Function0 onClick;

    public ClickableElement(boolean enabled, String onClickLabel, SemanticRole role, Function0 onClick) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public void applySemantics(SemanticsConfiguration config) {
        if (role != null) {
            SemanticsProperties.setRole(config, role);
        }
        if (!enabled) {
            SemanticsProperties.disabled(config);
        }
        SemanticsProperties.onClick(config, onClickLabel, onClick);
    }
}
