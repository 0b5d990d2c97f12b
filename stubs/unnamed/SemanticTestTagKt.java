// Stand-in for Modifier.testTag used with testTagsAsResourceId (the tag is the node's test tag).
package unnamed;

public abstract class SemanticTestTagKt extends TagUtils {
    public static Modifier testTagAsResourceId(UiModifier modifier, String tag) {
        return withTag(modifier, tag);
    }

    /** navigationBarsPadding: plain here (no insets are laid out). */
    public static Modifier navigationBarsPadding(Modifier modifier) {
        return modifier;
    }
}
