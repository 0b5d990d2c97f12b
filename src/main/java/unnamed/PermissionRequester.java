/*
 * Runs one of two actions, chosen by the order of the constructor arguments. The holder-first form
 * asks for the app's runtime permissions that are not yet granted. The context-first form launches
 * an intent built from the context.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.ArrayList;

public final class PermissionRequester implements Function0 {

    public final byte kind;
    public final LauncherHolder requester;
    public final Context context;

    public PermissionRequester(final LauncherHolder holder, final Context context) {
        kind = 0;
        requester = holder;
        this.context = context;
    }

    public PermissionRequester(final Context context, final LauncherHolder holder) {
        kind = 1;
        this.context = context;
        requester = holder;
    }

    @Override
    public Object invoke() {
        final LauncherHolder holder = requester;
        final Context context = this.context;

        switch (kind) {
            case 0: {
                var permissions = ListUtils.arrayListOf(new String[]{
                        "android.permission.RECORD_AUDIO",
                        "android.permission.READ_CONTACTS",
                        "android.permission.CALL_PHONE"
                });

                // The notification permission is requested only on API level 33 and above.
                if (Build.VERSION.SDK_INT >= 33) {
                    permissions.add("android.permission.POST_NOTIFICATIONS");
                }

                // Only permissions that are not granted yet are requested
                final var missing = new ArrayList<>();
                for (var permission : permissions) {
                    // A result other than 0, the granted value, marks the permission as missing.
                    // On API 34 with only audio granted, three permissions are requested.
                    if (ContextCompat.checkSelfPermission(context, (String) permission) != 0) {
                        missing.add(permission);
                    }
                }

                // When everything is already granted, nothing is launched.
                if (!missing.isEmpty()) {
                    holder.launch(missing.toArray(new String[0]));
                }

                return Unit.INSTANCE;
            }
            default: {
                Intent intent = IntentFactory.createLaunchIntent(context);
                // A null intent means nothing is launched.
                if (intent != null) {
                    holder.launchIntent(intent);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
