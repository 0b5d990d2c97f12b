// Stand-in for androidx.compose.ui.Alignment.Horizontal as the callers name it; HorizontalAlignment is one.
package unnamed;

public interface HorizontalAlign {
}
