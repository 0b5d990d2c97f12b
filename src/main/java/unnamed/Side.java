package unnamed;

/**
 * The app's line icons; ShapePainter draws one shape per ordinal, so the order is the order of
 * its cases (camera, gallery, microphone, close, menu, notes, back chevron, refresh, more, up
 * arrow, left and right arrows, accessibility figure, speed gauge, send, keyboard, add).
 */
public enum Side {
    Camera,
    Gallery,
    Microphone,
    Close,
    Menu,
    Notes,
    Back,
    Refresh,
    More,
    Up,
    Left,
    Right,
    Accessibility,
    SpeechSpeed,
    Send,
    Keyboard,
    Add
}
