package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 21: the permissions screen's "continue": the step is stored as done and the gate moves on.
 * Kind 5: the chat panel's "go to the latest message": the list scrolls to its last item.
 */
public final class DualCaptureLambda implements Function0<Object> {
    private final Object first;
    private final Object second;
    private final byte kind;

    public DualCaptureLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 5) {
            ListScrollState listState = (ListScrollState) second;
            BuildersKt.launch((CoroutineScope) first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> listState.animateScrollToItem(Math.max(0, listState.totalItemsCount - 1), 0,
                            (Continuation) continuation));
            return Unit.INSTANCE;
        }
        ((SharedPreferences) first).edit().putBoolean("permissions_v1", true).apply();
        ((MutableState) second).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
