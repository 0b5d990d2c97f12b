// Stand-in for androidx.activity.compose.ActivityResultLauncherHolder: the registered launcher, once set.
package unnamed;

public final class LauncherRef {
    public ActivityLauncher current;
}
