/*
 * Collects the permissions that are not yet granted and hands them to the launcher in one array,
 * keeping the list's order.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Request permissions" (kind 7): asks the platform for every listed permission not granted yet. */
public final class RequestPermissionsLambda implements Function0<Object> {
    private final LauncherHolder launcher;
    private final List permissions;
    private final Context context;

    public RequestPermissionsLambda(LauncherHolder launcher, List permissions, Context context, byte kind) {
        this.launcher = launcher;
        this.permissions = permissions;
        this.context = context;
    }

    @Override
    public Object invoke() {
        List<String> missing = new ArrayList<>();
        for (Object item : permissions) {
            // Every list item must be a PermissionRequest, or this cast throws.
            String permission = ((PermissionRequest) item).permission;
            // 0 is PERMISSION_GRANTED, so any other result counts as missing.
            if (context.checkSelfPermission(permission) != 0) {
                missing.add(permission);
            }
        }
        // When everything is already granted, the launcher is never started with an empty array.
        if (!missing.isEmpty()) {
            launcher.launch(missing.toArray(new String[0]));
        }
        return Unit.INSTANCE;
    }
}
