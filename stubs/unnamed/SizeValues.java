// Stand-in for androidx.compose.ui.geometry.Size equality as PainterNode names it.
package unnamed;

public abstract class SizeValues extends SizeUtils {
}
