// Stand-in for androidx.compose.ui.platform.TestTagKt (testTag) as CameraSettingsContent names it.
package unnamed;

public abstract class Tags extends TagUtils {
    public static Modifier tagged(UiModifier modifier, String tag) {
        return withTag(modifier, tag);
    }
}
