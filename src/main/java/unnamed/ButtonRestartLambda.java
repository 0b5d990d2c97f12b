/*
 * Captures each argument of one AccessibleButton call so a recompose scope can replay it; invoke
 * ignores its second argument and passes the stored defaults unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes ComposeUtils.AccessibleButton alone with the arguments it last had. */
public final class ButtonRestartLambda implements Function2<Object, Object, Object> {
    private final String label;
    private final Function0 onClick;
    private final Modifier modifier;
    private final boolean enabled;
    private final Button style;
    private final String description;
    private final int changed;
    private final int defaults;

    public ButtonRestartLambda(String label, Function0 onClick, Modifier modifier, boolean enabled, Button style,
            String description, int changed, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.description = description;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The stored changed flags are reused with bit 0 set, the same way CameraScreen's restart
        // block passes changed | 1; the flags handed to invoke are not used.
        ComposeUtils.AccessibleButton(label, onClick, modifier, enabled, style, description, (Composer) composer,
                changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
