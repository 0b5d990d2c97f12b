/*
 * A Modifier made of just itself: accept calls the operation once with the initial value and this,
 * and evaluate returns the predicate's answer for this.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ValueEvaluator extends Modifier {
    
    @Override
    default Object accept(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }
    
    @Override
    default boolean evaluate(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }
}
