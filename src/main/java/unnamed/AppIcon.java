package unnamed;

/** Icons of the app's accessible icon button (top bar and chat header). */
public enum AppIcon {
    Back,
    History
}
