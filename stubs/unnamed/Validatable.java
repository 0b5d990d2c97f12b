// Stand-in for androidx.compose.ui.node.OwnerScope (isVisible = isValidOwnerScope).
package unnamed;

public interface Validatable {
    boolean isVisible();
}
