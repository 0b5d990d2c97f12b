// Stand-in for androidx.compose.ui.semantics.SemanticsProperties under its obfuscated name: x = IsDialog,
// y = IsPopup (keys whose value is Unit).
package unnamed;

public abstract class oq2 extends SemanticsProperties {
    public static final ActionRequest x = DIALOG;
    public static final ActionRequest y = POPUP;
}
