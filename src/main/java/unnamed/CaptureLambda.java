/*
 * Routes one byte kind to one of three composable bodies, so a single class serves both as a
 * screen's restart block and as a button's content. The two-argument invoke picks the body, and
 * the three-argument form drops the row scope and delegates to it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Kind 4: the accessible button's content, its label; kind 12: the permissions screen's restart;
 * kind 20: the onboarding gate's restart.
 */
public final class CaptureLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    private final String label;
    private final Function0 onContinue;
    private final int changed;
    private final byte kind;

    public CaptureLambda(String label, byte kind) {
        this.label = label;
        this.onContinue = null;
        this.changed = 0;
        this.kind = kind;
    }

    public CaptureLambda(Function0 onContinue, int changed, byte kind) {
        this.label = null;
        this.onContinue = onContinue;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Kinds 20 and 12 rebuild whole screens with the stored changed flags, bit 0 set. Every
        // other kind draws the label in the label type scale with the text call's defaults, so it
        // expects the label constructor.
        if (kind == 20) {
            ComposeUtils.OnboardingScreen((Composer) composer, changed | 1);
        } else if (kind == 12) {
            ComposeUtils.PermissionsScreen(onContinue, (Composer) composer, changed | 1);
        } else {
            TextViews.text(label, null, ColorValue.UNSPECIFIED, 0L, 0L, null, 0L, 0, false, 0, 0, TypeScale.label,
                    (Composer) composer, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }

    /** As the content of a row (the scope first). */
    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        return invoke(composer, flags);
    }
}
