// Stand-in for androidx.compose.ui.platform.TestTagElement (Modifier.testTag).
package unnamed;

public final class TestTagElement implements SemanticsModifier {
    public final String tag;

    public TestTagElement(String tag) {
        this.tag = tag;
    }

    @Override
    public void applySemantics(SemanticsConfiguration config) {
        // Here the element sets the tag itself; in Compose, TestTagElement makes a TestTagNode,
        // and that node sets the tag.
        SemanticsProperties.setTestTag(config, tag);
    }
}
