// Stand-in for androidx.compose.ui.graphics.Outline (the outline of a shape at a size), held as a cache.
package unnamed;

public interface OutlineShape {
}
