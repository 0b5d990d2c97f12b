package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Kind 16: ComposeUtils.ViewModelHost's content, composed with the registry local pointing at the
 * host's state holder, which the content receives as its argument.
 */
public final class HostContentLambda implements Function2<Object, Object, Object> {
    private final ComposableLambdaImpl content;
    private final SaveableStateWrapper stateHolder;
    private final byte kind;

    public HostContentLambda(ComposableLambdaImpl content, SaveableStateWrapper stateHolder, byte kind) {
        this.content = content;
        this.stateHolder = stateHolder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(stateHolder, composer, 0);
    }
}
