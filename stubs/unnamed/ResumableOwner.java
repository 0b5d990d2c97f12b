// Stand-in for the library owner of the suspend function runSuspending that SuspendResultContinuation
// re-enters when it resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResumableOwner {
    Object runSuspending(Object argument, Continuation continuation);
}
