/*
 * Handles a switch change by showing the new value at once through the Compose state, then saving
 * it to shared preferences under a key chosen by kind.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A settings switch: kind 0 continues the conversation after an answer ("auto_continue"), kind 1 searches the internet ("search_net"). */
public final class PreferenceToggle implements Function1<Object, Object> {
    private final SharedPreferences preferences;
    private final Object state;
    private final byte kind;

    public PreferenceToggle(SharedPreferences preferences, Object state, byte kind) {
        this.preferences = preferences;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        ((MutableState) state).setValue(checked);
        // apply() writes the value in the background. Any kind other than 0 uses the second key,
        // and a null checked value would throw on unboxing.
        preferences.edit().putBoolean(kind == 0 ? "auto_continue" : "search_net", (Boolean) checked).apply();
        return Unit.INSTANCE;
    }
}
