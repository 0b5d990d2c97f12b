// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt under its obfuscated
// name: a = LocalConfiguration, b = LocalContext (the one ComposeHostView provides).
package unnamed;

public abstract class l7 extends AndroidLocals {
    public static final ip0 a = new ip0(null);
    public static final LocalKey b = localContext;
}
