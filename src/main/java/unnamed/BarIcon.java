package unnamed;

/** Icons of the top bar's buttons. */
public enum BarIcon {
    Menu,
    Back,
    Refresh,
    History,
    More
}
