/*
 * Captures the arguments of one te1.g call and replays them whenever the object is invoked as a
 * two-argument function, so the same call can run again with identical inputs. The first argument
 * is taken as the z11 composer and the second is ignored. Each invocation returns Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaInvoker implements Function2 {
    public final yu1 transparentMod;
    public final mk1 navHost;
    public final r52 bottomSpacerMod;
    public final boolean noContentInsets;
    public final SpacingStrategy spacingMod;
    public final t4 bottomCapMod;
    public final qh0 rootTransparentMod;
    public final boolean transparentStatusBar;
    public final m8 topSpacerMod;
    public final Function1 contentProvider;
    /**
     * Both codes are stored as short, so only the low 16 bits of the constructor's int survive;
     * for example, 0x10003 becomes 3.
     */
    public final short startCode;
    public final short endCode;


    public ComposeLambdaInvoker(int startCode, int endCode, t4 bottomCapMod, m8 topSpacerMod,
                                SpacingStrategy spacingMod, qh0 rootTransparentMod, Function1 contentProvider,
                                mk1 navHost,
                                yu1 transparentMod, r52 bottomSpacerMod, boolean noContentInsets, boolean transparentStatusBar) {
        this.transparentMod = transparentMod;
        this.navHost = navHost;
        this.bottomSpacerMod = bottomSpacerMod;
        this.noContentInsets = noContentInsets;
        this.spacingMod = spacingMod;
        this.bottomCapMod = bottomCapMod;
        this.rootTransparentMod = rootTransparentMod;
        this.transparentStatusBar = transparentStatusBar;
        this.topSpacerMod = topSpacerMod;
        this.contentProvider = contentProvider;
        this.startCode = (short) startCode;
        this.endCode = (short) endCode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        z11 composer = (z11) obj;
        // startCode has bit 0 forced on before it goes through yv1.w; a stored code of 6 goes in
        // as 7. All other captured values pass through unchanged.
        te1.g(
                yv1.w(
                        startCode | 1), endCode, bottomCapMod, topSpacerMod, spacingMod, rootTransparentMod, contentProvider, composer, navHost, transparentMod, bottomSpacerMod, noContentInsets, transparentStatusBar);
        return Unit.INSTANCE;
    }
}
