// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey: names a semantics property or action.
package unnamed;

public final class ActionRequest {
    public final String name;

    public ActionRequest(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
