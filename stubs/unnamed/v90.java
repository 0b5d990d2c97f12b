// Stand-in for androidx.activity.result.ActivityResultRegistry under its obfuscated name (c = register): the launcher
// starts the contract's intent from the host activity and hands the parsed result to the callback.
package unnamed;

import kotlin.Unit;

public final class v90 {
    private final ComposeHostActivity activity;

    public v90(ComposeHostActivity activity) {
        this.activity = activity;
    }

    public LauncherBase c(String key, ResultContract contract, re0 callback) {
        ResultLauncher launcher = new ResultLauncher(activity, contract);
        launcher.onResult = result -> {
            callback.onActivityResult(result);
            return Unit.INSTANCE;
        };
        return launcher;
    }
}
