// Stand-in for the launcher ActivityResultRegistry.register returns: starts the contract's intent from
// the host activity (a permission request for RequestMultiplePermissions) and hands the parsed result to
// the latest callback.
package unnamed;

import android.content.Intent;
import kotlin.jvm.functions.Function1;

public final class ResultLauncher extends LauncherBase {
    static final String REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";

    final ComposeHostActivity activity;
    final ResultContract contract;
    Function1 onResult;

    ResultLauncher(ComposeHostActivity activity, ResultContract contract) {
        this.activity = activity;
        this.contract = contract;
    }

    @Override
    public void launch(Object input) {
        if (activity == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        Intent intent = contract.createIntent(activity, input);
        Function1 deliver = result -> {
            ActivityResultData data = (ActivityResultData) result;
            return onResult.invoke(contract.parseResult(data.data, data.resultCode));
        };
        if (REQUEST_PERMISSIONS.equals(intent.getAction())) {
            activity.requestPermissionsForResult(
                    intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS"), deliver);
        } else {
            activity.startForResult(intent, deliver);
        }
    }
}
