// Stand-in for androidx.compose.ui.platform.TestTagKt (testTag) as the callers name it.
package unnamed;

public abstract class TagUtils {
    public static Modifier withTag(UiModifier modifier, String tag) {
        return modifier.then(new TestTagElement(tag));
    }
}
