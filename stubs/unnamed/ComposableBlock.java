// Stand-in for androidx.compose.runtime.internal.ComposableLambda as content with one argument
// (scope, Composer, changed); ComposableLambdaImpl implements it.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposableBlock extends Function3<Object, Object, Object, Object> {
}
