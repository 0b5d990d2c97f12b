package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * The permissions screen's view of the grants: the platform is asked again on each read, and a
 * version bumped after a request returns or the screen resumes makes the rows that read it recompose.
 */
public final class PermissionResults {
    private final MutableIntState version;

    public PermissionResults(int version) {
        this.version = SnapshotIntStateKt.mutableIntStateOf(version);
    }

    /** Whether the permission is granted now (read during composition: recomposes after refresh). */
    public boolean isGranted(Context context, String permission) {
        version.getIntValue();
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The grants may have changed (a request returned, or the user came back from settings). */
    public void refresh() {
        version.setIntValue(version.getIntValue() + 1);
    }
}
