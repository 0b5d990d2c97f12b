package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The voice card's content (class id 5): one selectable row per voice, named by the screen's
 * label function; choosing one hands the change callback the settings with that voice.
 */
public final class VoiceOptionsContent implements Function3<Object, Object, Object, Object> {
    private final SettingsState settings;
    private final List options;
    private final Function1 label;
    private final Function1 onChange;
    private final byte kind;

    public VoiceOptionsContent(SettingsState settings, List options, Function1 label, Function1 onChange, byte kind) {
        this.settings = settings;
        this.options = options;
        this.label = label;
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        for (Object voice : options) {
            Modifier row = Clickables.clickable(EmptyModifier.INSTANCE, true, null, null, () -> {
                onChange.invoke(new SettingsState(settings.simpleMode, voice, settings.wakePhraseEnabled));
                return Unit.INSTANCE;
            }, 0);
            row = row.then(new SemanticsElement(receiver -> {
                SemanticsProperties.setSelected((ActionCallback) receiver, voice.equals(settings.voice));
                return Unit.INSTANCE;
            }));
            Texts.text((String) label.invoke(voice), row, AppColors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0,
                    TextStyles.body, composer, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
