// ColorScheme as the theme provides it (LocalColorScheme's value).
package unnamed;

public class AppColorScheme extends d80 {
}
