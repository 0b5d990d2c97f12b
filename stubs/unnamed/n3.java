// Stand-in for androidx.activity.compose.ActivityResultLauncherHolder under its obfuscated name (a = launcher).
package unnamed;

public final class n3 {
    public LauncherBase a;
}
