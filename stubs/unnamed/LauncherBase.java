// Stand-in for androidx.activity.result.ActivityResultLauncher (callers also know it as ActivityLauncher).
package unnamed;

public abstract class LauncherBase extends ActivityLauncher {
}
