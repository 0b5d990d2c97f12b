package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Back from the app's settings page, where a permission denied for good can be granted: if the
 * pending turn's permissions are now all granted the controller re-runs its command; otherwise they
 * are asked for once more, the answer going to the permission launcher.
 */
public final class PermissionResultLambda implements Function1<Object, Object> {
    private final VoiceAssistantController controller;
    private final Context context;
    private final Object permissionLauncher;
    private final Object pendingPermission;
    private final byte kind;

    public PermissionResultLambda(VoiceAssistantController controller, Context context, Object permissionLauncher,
            Object pendingPermission, byte kind) {
        this.controller = controller;
        this.context = context;
        this.permissionLauncher = permissionLauncher;
        this.pendingPermission = pendingPermission;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        MutableState pending = (MutableState) pendingPermission;
        Event turn = (Event) pending.getValue();
        PermissionRequest request = ((UiState) controller.uiStateView.getValue()).permissionRequest;
        if (turn == null || request == null || request.permissions == null) {
            return Unit.INSTANCE;
        }
        String[] missing = LifecycleEffect.missing(context, request);
        if (missing.length == 0) {
            pending.setValue(null);
            controller.onPermissionResult(turn, true);
        } else {
            ((ActivityLauncher) permissionLauncher).launch(missing);
        }
        return Unit.INSTANCE;
    }
}
