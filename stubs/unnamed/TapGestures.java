// Stand-in for androidx.compose.foundation.gestures.TapGestureDetectorKt.detectTapGestures$default.
// Taps reach nodes through semantics here, so the detector gets no pointer events and runs until its
// pointer-input coroutine is cancelled, as the real one does.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class TapGestures {
    private TapGestures() {
    }

    public static Object detect(PointerInputScope scope, Object onDoubleTap, TapCallback onTap, Continuation continuation, int defaults) {
        return DelayKt.awaitCancellation(continuation);
    }
}
