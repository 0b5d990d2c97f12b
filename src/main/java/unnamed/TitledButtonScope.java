/*
 * A restart block that is kept by a recompose scope and calls UiUtils.drawTitledButton again with
 * the captured title, subtitle, icon, content and flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of UiUtils.drawTitledButton: composes the card again with its arguments. */
public final class TitledButtonScope implements Function2<Object, Object, Object> {
    private final String title;
    private final String subtitle;
    private final Side icon;
    private final ea0 content;
    private final int changed;
    /**
     * Passed through unchanged, while changed gets bit 0 set.
     */
    private final int defaults;

    public TitledButtonScope(String title, String subtitle, Side icon, ea0 content, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The composer supplied at restart is cast to the composer type that drawTitledButton
        // takes.
        UiUtils.drawTitledButton(title, subtitle, icon, content, (z11) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
