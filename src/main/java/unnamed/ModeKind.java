package unnamed;

/** The three modes ModeSwitchMap maps to switch labels 1..3, by ordinal. */
public enum ModeKind {
    FIRST,
    SECOND,
    THIRD
}
