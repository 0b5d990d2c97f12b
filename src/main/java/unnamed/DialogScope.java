/*
 * Stores the arguments of one UiUtils.drawDialogContent call so Compose can run that call again
 * when it restarts this group. invoke ignores its flags argument and repeats the call with the
 * stored title, state, subtitle, callback and defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of UiUtils.drawDialogContent: composes the switch row again with its arguments. */
public final class DialogScope implements Function2<Object, Object, Object> {
    private final String title;
    private final boolean checked;
    private final String subtitle;
    private final Function1 onCheckedChange;
    private final int changed;
    private final int defaults;

    public DialogScope(String title, boolean checked, String subtitle, Function1 onCheckedChange, int changed, int defaults) {
        this.title = title;
        this.checked = checked;
        this.subtitle = subtitle;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Setting the lowest bit of the changed flags follows Compose's convention for forcing the
        // restarted call to recompose instead of skipping.
        UiUtils.drawDialogContent(title, checked, subtitle, onCheckedChange, (z11) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
