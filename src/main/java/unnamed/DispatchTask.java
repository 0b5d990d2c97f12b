/*
 * A Function0 with six untyped slots whose variant byte selects the action invoke runs. Typed
 * constructors fill the slots for variants 0, 1 and 2. The general constructor takes the variant
 * as an argument and covers the rest. Variants 0 to 2 start coroutine-based work on a scope with
 * live-state holders, variant 3 updates a gl2, and any other value delegates to sz2.a. Each branch
 * casts the slots back to the types its constructor stored, so a constructor and its branch must
 * agree on slot placement.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class DispatchTask implements Function0 {
    public final byte variant;
    /**
     * The slot meaning depends on the variant: for example, fourth holds the CoroutineScope in
     * variants 0 to 2 but an Object[] in variant 3.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Argument order differs from slot order here: state2 goes to fifth and scope goes to fourth,
     * which is where variant 0 reads them back.
     */
    public DispatchTask(JsonObject listState, JsonArray itemState, LiveState state, LiveState state2, CoroutineScope scope, LiveState state3) {
        this.variant = 0;
        this.first = listState;
        this.second = itemState;
        this.third = state;
        this.fifth = state2;
        this.fourth = scope;
        this.sixth = state3;
    }

    public DispatchTask(Context context, Function0 function, LiveState state, CoroutineScope scope, LiveState state2, LiveState state3) {
        this.variant = 1;
        this.first = context;
        this.second = function;
        this.third = state;
        this.fourth = scope;
        this.fifth = state2;
        this.sixth = state3;
    }

    /**
     * settings and preferences take the first and second slots, and the scope takes fourth,
     * matching the reads in variant 2.
     */
    public DispatchTask(CoroutineScope scope, LiveState state, LiveState state2, VoiceSettingsHolder settings, SharedPreferences sharedPreferences, LiveState state3) {
        this.variant = 2;
        this.fourth = scope;
        this.third = state;
        this.fifth = state2;
        this.first = settings;
        this.second = sharedPreferences;
        this.sixth = state3;
    }

    /**
     * Positions do not match names: the fourth parameter fills fifth, the fifth parameter fills
     * sixth, and the sixth parameter fills fourth. Variant 3 therefore reads its String from fifth
     * and its Object[] from fourth.
     */
    public DispatchTask(Object firstArg, Object secondArg, Object thirdArg, Serializable serializable, Object sixthArg, Object fourthArg, byte kind) {
        this.variant = kind;
        this.first = firstArg;
        this.second = secondArg;
        this.third = thirdArg;
        this.fifth = serializable;
        this.sixth = sixthArg;
        this.fourth = fourthArg;
    }

    @Override
    public final Object invoke() {
        byte kind = this.variant;
        Unit unit = Unit.INSTANCE;
        // Every slot is copied to a local once, before the switch, so each branch works on the
        // same snapshot of the fields.
        Object sixthValue = this.sixth;
        Object fifthValue = this.fifth;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (kind) {
            case 0: {
                JsonObject listState = (JsonObject) firstValue;
                JsonArray itemState = (JsonArray) secondValue;
                LiveState liveState = (LiveState) thirdValue;
                LiveState liveState2 = (LiveState) fifthValue;
                // Passes the scope and two states to if1.j together with a HistoryLoader built
                // from the list, the item and both states. liveState2 goes in both directly and
                // inside the loader.
                if1.j((CoroutineScope) fourthValue, (LiveState) sixthValue, liveState2, new HistoryLoader(listState, itemState, liveState, liveState2, null));
                return unit;
            }
            case 1: {
                Context context = (Context) firstValue;
                Function0 function = (Function0) secondValue;
                LiveState liveState = (LiveState) thirdValue;
                // The SuspendTaskRunner is built with kind 2 and receives the same liveState that
                // is also passed to fk3.b.
                fk3.b((CoroutineScope) fourthValue, (LiveState) fifthValue, (LiveState) sixthValue, liveState, new SuspendTaskRunner(context, function, liveState, null, (byte) 2));
                return unit;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) fourthValue;
                LiveState liveState = (LiveState) thirdValue;
                LiveState liveState2 = (LiveState) fifthValue;
                VoiceSettingsHolder settings = (VoiceSettingsHolder) firstValue;
                SharedPreferences preferences = (SharedPreferences) secondValue;
                LiveState liveState3 = (LiveState) sixthValue;
                // The flag is set to true synchronously, before the coroutine is launched, so it
                // is already true when invoke returns.
                liveState.setValue(Boolean.TRUE);
                // Launches or1 on the scope with an empty extra context and default start; invoke
                // returns without waiting for it.
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new or1(liveState2, settings, preferences, liveState, liveState3, null));
                return unit;
            }
            case 3: {
                gl2 gl2 = (gl2) firstValue;
                am2 am2 = (am2) secondValue;
                SaveableRegistry ll2 = (SaveableRegistry) thirdValue;
                String str = (String) fifthValue;
                Object[] objArr = (Object[]) fourthValue;
                SaveableRegistry previous = gl2.V;
                // z records whether the registry or the key changed. Only such a change forces the
                // re-registration below.
                boolean z = false;
                if (previous != ll2) {
                    z = true;
                    gl2.V = ll2;
                }
                // A different key also counts as a change and is stored.
                if (!Objects2.k(gl2.W, str)) {
                    z = true;
                    gl2.W = str;
                }
                // These three fields are overwritten on every call, but changing them alone never
                // triggers re-registration.
                gl2.U = am2;
                gl2.X = sixthValue;
                gl2.Y = objArr;
                RenderKey kl = gl2.Z;
                // A changed key or saver invalidates the current registration.
                if (kl != null && z) {
                    kl.unregister();
                    gl2.Z = null;
                    gl2.c();
                }
                return unit;
            }
            default:
                // Any variant other than 0 to 3 calls sz2.a with second, third, fifth, sixth and
                // fourth, cast to rz2, ArrayList, LinkedHashMap, List and ArrayList.
                return ((sz2) firstValue).a((rz2) secondValue, (ArrayList) thirdValue, (LinkedHashMap) fifthValue, (List) sixthValue, (ArrayList) fourthValue);
        }
    }
}
