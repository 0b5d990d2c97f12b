// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt: LocalDensity, LocalLayoutDirection.
package unnamed;

public abstract class UiLocals {
    /**
     * Both defaults here give a value (density 1 and 1, left to right), unlike Compose, whose
     * LocalDensity and LocalLayoutDirection throw when nothing provides them.
     */
    public static final LocalKey localDensity = new LocalKey(() -> new ScreenDensity(1.0F, 1.0F));
    public static final LocalKey localLayoutDirection = new LocalKey(() -> LayoutDirection.Ltr);
}
