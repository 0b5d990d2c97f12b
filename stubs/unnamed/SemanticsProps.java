// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt under a humanized name (applyShape =
// the shape setter of a SemanticsPropertyReceiver).
package unnamed;

public final class SemanticsProps {
    public static final ActionRequest SHAPE = new ActionRequest("Shape");

    private SemanticsProps() {
    }

    public static void applyShape(ActionCallback receiver, Object shape) {
        receiver.onResult(SHAPE, shape);
    }
}
