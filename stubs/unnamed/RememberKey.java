// Stand-in for androidx.compose.ui.Alignment.Vertical as ItemKeyHolder names it (a remember key).
package unnamed;

public interface RememberKey {
}
