// Stand-in for the tap-and-press gesture step of androidx.compose.foundation.gestures' tap detector, run
// once per gesture on its AwaitPointerEventScope (EmitterScope). Taps reach nodes through semantics here,
// so the step gets no pointer events and waits until its pointer-input coroutine is cancelled.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class Forwarding {
    private Forwarding() {
    }

    public static Object forward(EmitterScope scope, CoroutineScope launchScope, ThrottledDensity pressScope,
            Function3 onPress, Function1 onTap, Continuation continuation) {
        return DelayKt.awaitCancellation(continuation);
    }
}
