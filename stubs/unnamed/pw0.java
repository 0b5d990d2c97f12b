// Stand-in for androidx.compose.ui.focus.FocusRequester under its obfuscated name (a = requestFocus).
// The stand-in has no focus traversal: a request makes the requester's target, if any, the active one.
package unnamed;

public class pw0 {
    yw0 target;

    public static void a(pw0 requester) {
        if (requester.target != null) {
            requester.target.state = tw0.Active;
        }
    }
}
