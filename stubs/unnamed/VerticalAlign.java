// Stand-in for androidx.compose.ui.Alignment.Vertical as the callers name it; VerticalAlignment is one.
package unnamed;

public interface VerticalAlign extends RememberKey {
}
