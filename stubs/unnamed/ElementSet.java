// Stand-in for androidx.compose.ui.layout.SubcomposeSlotReusePolicy.SlotIdsSet: the slot ids a reuse
// policy may trim, a set view over its backing ordered scatter set.
package unnamed;

public final class ElementSet {
    public final LinkedScatterSet backing;

    public ElementSet(LinkedScatterSet backing) {
        this.backing = backing;
    }

    public boolean remove(Object element) {
        return backing.set.remove(element);
    }
}
