// Stand-in for a Compose owner of effect entries: a holds them (MutableVector), b flags that one was added.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public class hc1 {
    public final vx1 a = new vx1(new Object[16]);
    public final j62 b = new j62(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
