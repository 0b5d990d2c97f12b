// Stand-in for androidx.compose.material3.OutlinedTextFieldDefaults (default colours of a scheme).
package unnamed;

public abstract class FieldColorDefaults {
    public static FieldColors fromScheme(ColorScheme scheme, Composer composer) {
        long onSurface = scheme.color(ColorRole.OnSurface);
        return new FieldColors(onSurface, onSurface, onSurface, onSurface, 0L, 0L, scheme.color(ColorRole.Primary));
    }
}
