package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * (context, launcher): choosing the app as the device's assistant (the system's assist and voice
 * input settings, answered to the launcher). (launcher, context): asking for the assistant's and
 * the calls' permissions (microphone, contacts, calls).
 */
public final class PermissionAction implements Function0<Object> {
    private final LauncherHolder launcher;
    private final Context context;
    private final boolean assistantRole;

    public PermissionAction(Context context, LauncherHolder launcher) {
        this.context = context;
        this.launcher = launcher;
        this.assistantRole = true;
    }

    public PermissionAction(LauncherHolder launcher, Context context) {
        this.context = context;
        this.launcher = launcher;
        this.assistantRole = false;
    }

    @Override
    public Object invoke() {
        if (assistantRole) {
            launcher.launch(new Intent("android.settings.VOICE_INPUT_SETTINGS"));
        } else {
            launcher.launch(new String[]{"android.permission.RECORD_AUDIO", "android.permission.READ_CONTACTS",
                    "android.permission.CALL_PHONE"});
        }
        return Unit.INSTANCE;
    }
}
