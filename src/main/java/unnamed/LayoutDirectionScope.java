package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * UiUtils.drawLayoutDirection's two lambdas. The nine-argument form is the settings panel composed
 * right to left: a back button (onBack), the voice-style picker (items, labeled by itemLabel; a pick
 * hands onValueChange the settings with that profile), then the caller's content. The ten-argument
 * form is the restart block.
 */
public final class LayoutDirectionScope implements Function2<Object, Object, Object> {
    private final AssistantSettings state;
    private final Function1 onValueChange;
    private final Function0 onBack;
    private final yu1 modifier;
    private final Function0 onSecondaryAction;
    private final List items;
    private final Function1 itemLabel;
    private final boolean enabled;
    private final ea0 content;
    private final int changed;
    private final boolean restart;

    public LayoutDirectionScope(yu1 modifier, Function0 onBack, ea0 content, boolean enabled, AssistantSettings state, Function1 onValueChange,
            Function1 itemLabel, Function0 onSecondaryAction, List items) {
        this(state, onValueChange, onBack, modifier, onSecondaryAction, items, itemLabel, enabled, content, 0, false);
    }

    public LayoutDirectionScope(AssistantSettings state, Function1 onValueChange, Function0 onBack, yu1 modifier, Function0 onSecondaryAction,
            List items, Function1 itemLabel, boolean enabled, ea0 content, int changed) {
        this(state, onValueChange, onBack, modifier, onSecondaryAction, items, itemLabel, enabled, content, changed, true);
    }

    private LayoutDirectionScope(AssistantSettings state, Function1 onValueChange, Function0 onBack, yu1 modifier, Function0 onSecondaryAction,
            List items, Function1 itemLabel, boolean enabled, ea0 content, int changed, boolean restart) {
        this.state = state;
        this.onValueChange = onValueChange;
        this.onBack = onBack;
        this.modifier = modifier;
        this.onSecondaryAction = onSecondaryAction;
        this.items = items;
        this.itemLabel = itemLabel;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.restart = restart;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        if (restart) {
            UiUtils.drawLayoutDirection(state, onValueChange, onBack, modifier, onSecondaryAction, items, itemLabel, enabled, content,
                    (z11) composerArg, changed | 1);
            return Unit.INSTANCE;
        }
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) flags;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            Modifier column = gh0.D(jt2.b(modifier, 1.0f), 16.0f, 16.0f, 0);
            Containers.node(composer, column, m80.a(new vg(16.0f, new rg((byte) 0)), s4.h0, composer, 6), null, (Function2) (c, f) -> {
                Composer inner = (Composer) c;
                UiKit.iconButton(Side.Back, "بازگشت به دستیار", onBack, null, false, false, true, inner, 0, 0);
                UiUtils.drawItemList(items, state.getProfile(), itemLabel, profile -> onValueChange.invoke(withProfile((VoiceStyle) profile)), inner, 0);
                ((Function2) content).invoke(inner, 0);
                return Unit.INSTANCE;
            });
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private AssistantSettings withProfile(VoiceStyle profile) {
        return state.copy(profile, state.getSpeechSpeed(), state.getDetailLevel(), state.getFollowUp(), state.vibrate, state.getRealtimeEnabled(),
                state.getWakeWord(), state.getOption8(), state.getOption9(), state.getReduceMotion());
    }
}
