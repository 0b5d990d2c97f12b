// Stand-in for androidx.compose.material3.SwitchDefaults.colors(thumb, track) as the settings call it.
package unnamed;

public abstract class SwitchStyles {
    public static SwitchComponent colors(long uncheckedThumb, long checkedTrack, Composer composer) {
        ColorScheme scheme = (ColorScheme) composer.consume(ContentLocals.LocalColorScheme);
        // Callers set only two colours here, where SwitchDefaults.colors accepts every one.
        return new SwitchComponent(scheme.color(ColorRole.OnPrimary), checkedTrack, uncheckedThumb,
                scheme.color(ColorRole.SurfaceContainerHigh), scheme.color(ColorRole.Outline));
    }
}
