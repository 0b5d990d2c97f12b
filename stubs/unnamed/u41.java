// Stand-in for the library receiver of an event-list function reference (obfuscated u41): Y = its
// coroutine scope, d = the callback a j41 event calls with null.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class u41 {
    public final CoroutineScope Y;
    public final Function1 onEvent;

    public u41(CoroutineScope scope, Function1 onEvent) {
        this.Y = scope;
        this.onEvent = onEvent;
    }

    public void d(Object value) {
        onEvent.invoke(value);
    }
}
