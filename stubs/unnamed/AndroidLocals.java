// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: LocalContext, LocalView.
package unnamed;

public abstract class AndroidLocals {
    public static final LocalKey localContext = new LocalKey(null);
    public static final LocalKey localView = new LocalKey(null);
}
