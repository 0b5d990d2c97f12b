/*
 * Decides, on each run, whether to report permissions as granted, open the system permission
 * dialog or send the user to the app's settings page. pendingPermission is shared across runs and
 * remembers the turn already handled, so a turn is asked about once. The Activity's preferences
 * keep one "asked_" flag per permission across runs. missing supplies the list of permissions that
 * have not been granted, which picks the path.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs when the controller's turn or the screen's lifecycle changes: while the screen is resumed
 * and a command waits for permissions, they are asked for (the pending turn remembered for the
 * answer); a permission the user denied for good sends them to the app's settings page instead.
 * Already granted, the command runs at once.
 */
public final class LifecycleEffect implements Function2<Object, Object, Object> {
    private final VoiceAssistantController controller;
    private final Context context;
    private final Object settingsLauncher;
    private final Object permissionLauncher;
    private final Object uiState;
    private final Object lifecycleState;
    private final Object pendingPermission;

    public LifecycleEffect(VoiceAssistantController controller, Context context, Object settingsLauncher,
            Object permissionLauncher, Object uiState, Object lifecycleState, Object pendingPermission, Object completion) {
        this.controller = controller;
        this.context = context;
        this.settingsLauncher = settingsLauncher;
        this.permissionLauncher = permissionLauncher;
        this.uiState = uiState;
        this.lifecycleState = lifecycleState;
        this.pendingPermission = pendingPermission;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Lifecycle.State lifecycle = (Lifecycle.State) ((State) lifecycleState).getValue();
        PermissionRequest request = ((UiState) ((State) uiState).getValue()).permissionRequest;
        MutableState pending = (MutableState) pendingPermission;
        // Nothing happens if the screen is below RESUMED, if there is no request or turn, or if
        // the turn equals the pending one. This keeps a later run from asking again while the
        // dialog for that turn is open.
        if (!lifecycle.isAtLeast(Lifecycle.State.RESUMED) || request == null || request.turn == null
                || request.turn.equals(pending.getValue())) {
            return Unit.INSTANCE;
        }
        String[] missing = missing(context, request);
        // When everything is granted, the controller is told at once and pending is left as it
        // was.
        if (missing.length == 0) {
            controller.onPermissionResult(request.turn, true);
            return Unit.INSTANCE;
        }
        // Set before launching, so the next run for the same turn stops at the guard.
        pending.setValue(request.turn);
        boolean deniedForGood = false;
        // A context that is not an Activity never counts a permission as denied for good, so the
        // permission dialog opens.
        if (context instanceof Activity) {
            for (String permission : missing) {
                // A permission counts as denied for good when it was asked before and no rationale
                // is offered now. On a first request the flag is false, so the result is false.
                // One such permission sends the whole request to settings.
                deniedForGood |= ((Activity) context).getPreferences(0).getBoolean("asked_" + permission, false)
                        && !((Activity) context).shouldShowRequestPermissionRationale(permission);
            }
            // The flags are written only after the check, so a permission's first request is never
            // taken as a permanent denial.
            for (String permission : missing) {
                ((Activity) context).getPreferences(0).edit().putBoolean("asked_" + permission, true).apply();
            }
        }
        if (deniedForGood) {
            ((ActivityLauncher) settingsLauncher).launch(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.fromParts("package", context.getPackageName(), null)));
        } else {
            ((ActivityLauncher) permissionLauncher).launch(missing);
        }
        return Unit.INSTANCE;
    }

    /** The request's permissions not granted yet. */
    static String[] missing(Context context, PermissionRequest request) {
        // Keeps the request's order; no permissions gives an empty array, which the caller takes
        // as all granted.
        List<String> missing = new ArrayList<>();
        for (PermissionKind kind : request.permissions) {
            if (!PermissionsResultCallback.granted(context, kind.permission)) {
                missing.add(kind.permission);
            }
        }
        return missing.toArray(new String[0]);
    }
}
