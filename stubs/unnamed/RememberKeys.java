// Stand-in for androidx.compose.ui.Alignment.Companion as ItemKeyHolder names it (DEFAULT = Top).
package unnamed;

public abstract class RememberKeys {
    public static final VerticalAlignment DEFAULT = UiDefaults.BIAS_START;
}
