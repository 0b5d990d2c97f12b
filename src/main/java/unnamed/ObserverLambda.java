package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import kotlin.jvm.functions.Function1;

/**
 * Kind 20: the permissions screen's lifecycle effect; each resume (back from the settings app) makes
 * the rows read the grants again, and the observer goes when the effect is disposed.
 */
public final class ObserverLambda implements Function1<Object, Object> {
    private final Object first;
    private final Object second;
    private final byte kind;

    public ObserverLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        Lifecycle lifecycle = (Lifecycle) first;
        PermissionResults results = (PermissionResults) second;
        LifecycleEventObserver observer = (owner, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                results.refresh();
            }
        };
        lifecycle.addObserver(observer);
        return (DisposableEffectResult) () -> lifecycle.removeObserver(observer);
    }
}
