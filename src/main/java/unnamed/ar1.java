/*
 * Holds the history list's snapshot states, which cr1, br1 and dr1 also take. When invoked, it
 * casts them to MutableStateRef and passes them to LorrotecComposeUtils.search, with the final
 * flag set to true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/** The conversation history list's "more" action: the next page of the current search, while there is one and none is loading. */
public final class ar1 implements Function0<Object> {
    private final CoroutineScope scope;
    private final rx1 busy;
    private final rx1 hasMore;
    private final rx1 requestId;
    private final rx1 page;
    private final rx1 message;
    private final rx1 query;
    private final rx1 results;

    public ar1(CoroutineScope scope, rx1 busy, rx1 hasMore, rx1 requestId, rx1 page, rx1 message, rx1 query, rx1 results) {
        this.scope = scope;
        this.busy = busy;
        this.hasMore = hasMore;
        this.requestId = requestId;
        this.page = page;
        this.message = message;
        this.query = query;
        this.results = results;
    }

    @Override
    public Object invoke() {
        // A page is requested only when busy is false and hasMore is true, so taps made while a
        // page is still loading start no second search. Both states must hold non-null Booleans,
        // because unboxing null throws.
        if (!(Boolean) busy.getValue() && (Boolean) hasMore.getValue()) {
            LorrotecComposeUtils.search(scope, (MutableStateRef) requestId, (MutableStateRef) page, (MutableStateRef) query,
                    (MutableStateRef) busy, (MutableStateRef) message, (MutableStateRef) results, (MutableStateRef) hasMore, true);
        }
        // Returns Unit whether or not a search started.
        return Unit.INSTANCE;
    }
}
