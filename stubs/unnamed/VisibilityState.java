// Stand-in for androidx.compose.animation.EnterExitState.
package unnamed;

public enum VisibilityState {
    PreEnter,
    Visible,
    PostExit
}
