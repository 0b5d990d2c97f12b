package unnamed;

/** The settings and camera screens' name for the app's colours (Palette). */
public abstract class AppColors extends Palette {
}
