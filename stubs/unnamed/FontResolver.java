// Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver (passed through to paragraph measuring).
package unnamed;

public interface FontResolver {
}
