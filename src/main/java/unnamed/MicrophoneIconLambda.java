/*
 * Composable content of the microphone button's icon: it emits one layout node whose semantics
 * mark it selected exactly when active is true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The microphone button's icon: drawn active (selected) while the assistant listens, thinks, speaks or reconnects. */
public final class MicrophoneIconLambda implements Function2<Object, Object, Object> {
    private final boolean active;

    public MicrophoneIconLambda(boolean active) {
        this.active = active;
    }

    @Override
    public Object invoke(Object c, Object flags) {
        Composer composer = (Composer) c;
        // When shouldExecute declines, skipToGroupEnd keeps what was composed before; the second
        // argument is false only when the low two flag bits equal 2.
        if (!composer.shouldExecute(((Integer) flags) & 1, (((Integer) flags) & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UiKit.node(composer, EmptyModifier.INSTANCE.then(new SemanticsElement(receiver -> {
            SemanticsProperties.setSelected((ActionCallback) receiver, active);
            return Unit.INSTANCE;
        })), () -> {
        });
        return Unit.INSTANCE;
    }
}
