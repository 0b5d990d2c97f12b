package unnamed;

/** The settings screens' name for the app's text styles (TypeScale). */
public abstract class AppTypography extends TypeScale {
}
