// Stand-in for androidx.compose.foundation's AbstractClickableNode (obfuscated e70) as its focus
// callback uses it: y0 = the presses it tracks, k0 = its interaction source, A0 = the pending press,
// d1 = initializeIndicationAndInteractionSourceIfNeeded, J0 = coroutineScope.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class e70 extends xu1 {
    public final ww1 y0 = new ww1();
    public InteractionTracker k0;
    public ob2 A0;

    public void d1() {
        if (k0 == null) {
            k0 = new InteractionTracker();
        }
    }

    public CoroutineScope J0() {
        return getScope();
    }
}
