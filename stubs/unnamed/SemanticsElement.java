// Stand-in for androidx.compose.ui.semantics.AppendedSemanticsElement: a modifier whose block (a
// Function1 of the SemanticsPropertyReceiver) sets semantics properties.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SemanticsElement implements SemanticsModifier {
    public final boolean mergeDescendants;
    public final Function1 properties;

    public SemanticsElement(Function1 properties) {
        this(false, properties);
    }

    public SemanticsElement(boolean mergeDescendants, Function1 properties) {
        this.mergeDescendants = mergeDescendants;
        this.properties = properties;
    }

    @Override
    public void applySemantics(SemanticsConfiguration config) {
        properties.invoke(config);
    }
}
