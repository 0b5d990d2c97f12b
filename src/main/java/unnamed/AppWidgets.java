package unnamed;

import kotlin.jvm.functions.Function0;

/** The app's widgets as the settings screen calls them: the accessible button and the text fields' colours. */
public final class AppWidgets {
    private AppWidgets() {
    }

    public static void button(String label, Function0 onClick, Modifier modifier, boolean enabled, Button style,
            String description, Composer composer, int changed, int defaults) {
        ComposeUtils.AccessibleButton(label, onClick, modifier, enabled, style, description, composer, changed, defaults);
    }

    public static FieldColors textFieldColors(Composer composer) {
        return ComposeUtils.defaultTextStyle(composer);
    }
}
