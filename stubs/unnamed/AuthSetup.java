// Stand-in for the gesture-detector coroutine a text field launches inside its pointerInput scope
// (androidx.compose.foundation.text, a SuspendLambda of kind 0). The stand-in host delivers no
// pointer events, so the detector ends at once.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AuthSetup implements Function2<Object, Object, Object> {
    public AuthSetup(Object pointerScope, AuthCredentials observer, Continuation<?> completion, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
