// Stand-in for androidx.compose.ui.graphics.ColorFilter: hands on to an android.graphics.ColorFilter.
package unnamed;

public class ColorFilter {
    public final android.graphics.ColorFilter internal;

    public ColorFilter(android.graphics.ColorFilter internal) {
        this.internal = internal;
    }
}
