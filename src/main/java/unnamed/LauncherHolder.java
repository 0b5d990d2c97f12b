/*
 * Forwards launch inputs to whatever ActivityLauncher its LauncherRef holds when launch is called.
 */
package unnamed;

public final class LauncherHolder extends LauncherBase {
    public final LauncherRef launcher;

    public LauncherHolder(LauncherRef launcherRef) {
        this.launcher = launcherRef;
    }

    public final void launch(Object obj) {
        // Read on every call, so a launcher set after construction is used. When none is set,
        // Preconditions.s is called with a message instead.
        ActivityLauncher activityLauncher = this.launcher.current;
        if (activityLauncher != null) {
            activityLauncher.launch(obj);
        } else {
            Preconditions.s("Launcher has not been initialized");
        }
    }

    /** Launches an intent through the same launcher. */
    public final void launchIntent(android.content.Intent intent) {
        launch(intent);
    }
}
