// Stand-in for androidx.compose.ui.text.TextStyle: a style that merges with another, the other's values winning.
package unnamed;

public class LocalProvider {
    public static final LocalProvider DEFAULT = new LocalProvider();

    public LocalProvider merge(LocalProvider other) {
        return other == null || other == DEFAULT ? this : other;
    }
}
