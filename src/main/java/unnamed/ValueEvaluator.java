package unnamed;

public interface ValueEvaluator extends Modifier {
    
    @Override
    default Object accept(BiAction operation, Object initial) {
        // Folds only this single element into initial.
        return operation.apply(initial, this);
    }
    
    @Override
    default boolean evaluate(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }
}
