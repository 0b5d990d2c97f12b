package unnamed;

/** Visual style of the app's accessible button. */
public enum Button {
    Primary,
    Secondary,
    Quiet
}
