// Stand-in for the library object whose suspend execute ResourceContinuation re-enters on resume.
package unnamed;

import kotlin.coroutines.Continuation;

public interface Pipeline {
    Object execute(Object first, Object second, Object third, Continuation continuation);
}
