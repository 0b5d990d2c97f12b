package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 3: the factory of ComposeUtils.ViewModelHost's saveable holder (rememberSaveable init). */
public final class HolderFactoryLambda implements Function0<Object> {
    private final byte kind;

    public HolderFactoryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new SaveableHolder();
    }
}
