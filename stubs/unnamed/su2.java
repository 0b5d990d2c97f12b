// Stand-in for androidx.compose.runtime.snapshots.SnapshotKt's lock (c) and open-snapshot id set (d),
// both private in the real runtime: the lock is the runtime's own; the set is this stand-in's.
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;

public final class su2 {
    public static final Object c = SnapshotKt.getLock();
    public static SnapshotIdSet d = SnapshotIdSet.Companion.getEMPTY();

    private su2() {
    }
}
