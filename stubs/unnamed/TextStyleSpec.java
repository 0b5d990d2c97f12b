// Stand-in for androidx.compose.ui.text.TextStyle under the name the settings screen gives it; the
// app's styles (TextAppearance) are its values.
package unnamed;

public interface TextStyleSpec {
}
