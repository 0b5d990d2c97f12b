// Stand-in for androidx.compose.foundation.IndicationKt.indication: the indication is not drawn, so the
// modifier is returned as it is.
package unnamed;

public abstract class Indications {
    public static Modifier indication(Modifier modifier, Object interactionSource, Object indication) {
        return modifier;
    }
}
