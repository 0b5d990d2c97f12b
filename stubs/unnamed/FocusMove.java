// Stand-in for androidx.compose.ui.focus.FocusDirection (boxed value class).
package unnamed;

public final class FocusMove {
    public final int value;

    public FocusMove(int value) {
        this.value = value;
    }
}
