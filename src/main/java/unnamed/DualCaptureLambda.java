package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 21: the permissions screen's "continue": the step is stored as done and the gate moves on. */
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
        ((SharedPreferences) first).edit().putBoolean("permissions_v1", true).apply();
        ((MutableState) second).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
