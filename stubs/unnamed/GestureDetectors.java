// Stand-in for androidx.compose.foundation's gesture detectors (detectDragGestures and the text
// selection gesture detector) under the name their callers use. Pointer input is delivered through
// semantics here, so a detector gets no pointer events: like the real one it runs until its
// pointer-input coroutine is cancelled.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class GestureDetectors {
    private GestureDetectors() {
    }

    public static Object detect(PointerScope scope, SelectionCallback callback, Continuation continuation) {
        return DelayKt.awaitCancellation(continuation);
    }

    public static Object detect(DragScope scope, DragHandler handler, Continuation continuation) {
        return DelayKt.awaitCancellation(continuation);
    }
}
