/*
 * Runs after a permission request returns, ignoring the result it is handed and asking the
 * platform about each permission itself. The three grant flags and the wake-word flag arrive as
 * untyped objects but are used as Compose MutableState, so writing a flag recomposes whatever
 * reads it. The audio service start depends on both the fresh microphone reading and the wake-word
 * flag's value at this moment.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer to the settings panel's permission request (contacts, calls, microphone): the flags
 * are read again; with the microphone now granted and the wake word on, the audio service starts.
 */
public final class PermissionsResultCallback implements Function1<Object, Object> {
    private final Context context;
    private final Object contactsGranted;
    private final Object callGranted;
    private final Object micGranted;
    private final Object wakeWordEnabled;

    public PermissionsResultCallback(Context context, Object contactsGranted, Object callGranted, Object micGranted,
            Object wakeWordEnabled) {
        this.context = context;
        this.contactsGranted = contactsGranted;
        this.callGranted = callGranted;
        this.micGranted = micGranted;
        this.wakeWordEnabled = wakeWordEnabled;
    }

    @Override
    public Object invoke(Object result) {
        ((MutableState) contactsGranted).setValue(granted(context, "android.permission.READ_CONTACTS"));
        ((MutableState) callGranted).setValue(granted(context, "android.permission.CALL_PHONE"));
        // The microphone reading is kept in a local so that one check both updates its flag and
        // decides the service start below.
        boolean mic = granted(context, "android.permission.RECORD_AUDIO");
        ((MutableState) micGranted).setValue(mic);
        // A denied microphone skips the start whatever the wake word says; the wake-word state
        // must hold a non-null Boolean, as unboxing null throws.
        if (mic && (Boolean) ((MutableState) wakeWordEnabled).getValue()) {
            AudioServiceHelper.startAudioServiceDefault(context, "ir.lorrotec.app.audio.START", true, 24);
        }
        return Unit.INSTANCE;
    }

    static boolean granted(Context context, String permission) {
        // 0 is PackageManager.PERMISSION_GRANTED, so any denial gives false.
        return ContextCompat.checkSelfPermission(context, permission) == 0;
    }
}
