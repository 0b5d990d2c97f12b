// Stand-in for androidx.compose.runtime.Pending: the key infos of a group's pending children.
package unnamed;

import java.util.ArrayList;

public final class EntryHolder {
    public final ArrayList<IndexedEntry> entries = new ArrayList<>();
}
