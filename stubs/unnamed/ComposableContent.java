// Stand-in for androidx.compose.runtime.internal.ComposableLambda as content (Function2 of Composer and
// changed, or Function3 with one argument first); ComposableLambdaImpl implements it.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public interface ComposableContent extends Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
}
