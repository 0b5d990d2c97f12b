// Stand-in for androidx.compose.ui.text.EmojiCompatStatus: the state of a failed emoji-font load.
package unnamed;

public final class LoadStates {
    public static final FixedState failed = new FixedState(false);

    private LoadStates() {
    }
}
