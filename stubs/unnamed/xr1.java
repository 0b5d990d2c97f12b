// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under its obfuscated name (a type
// only: the launchers rememberLauncherForActivityResult returns are ones).
package unnamed;

public interface xr1 {
}
