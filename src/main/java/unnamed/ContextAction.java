package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens a system settings page: 7 accessibility, 8 notification access, 9 the app's own details (its permissions). */
public final class ContextAction implements Function0<Object> {
    private final Context context;
    private final byte kind;

    public ContextAction(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Intent intent;
        if (kind == 7) {
            intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
        } else if (kind == 8) {
            intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        } else {
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.fromParts("package", context.getPackageName(), null));
        }
        ActivityLauncher.launchIntent(context, intent);
        return Unit.INSTANCE;
    }
}
