package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The permissions launcher's result (kind 27): the grant map came back, so the rows read the grants again. */
public final class ResultLambda implements Function1<Object, Object> {
    private final PermissionResults results;

    public ResultLambda(PermissionResults results, byte kind) {
        this.results = results;
    }

    @Override
    public Object invoke(Object grants) {
        results.refresh();
        return Unit.INSTANCE;
    }
}
