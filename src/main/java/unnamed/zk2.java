/*
 * Iterates over the linked entries of a bl2, starting at its head U and following each entry's W
 * link. V marks that iteration has not started yet. a() keeps the iterator usable when the current
 * entry is removed: it steps back to that entry's X link, or restarts from the head when there is
 * no earlier entry.
 */
package unnamed;

import java.util.Iterator;

public final class zk2 extends al2 implements Iterator {
    public yk2 U;
    public final bl2 W;
    public boolean V;

    public zk2(bl2 map) {
        this.W = map;
        this.V = true;
    }

    // Moves off the current entry when that entry is removed.
    @Override
    public final void a(yk2 removed) {
        yk2 current = this.U;
        if (removed == current) {
            yk2 previous = current.X;
            this.U = previous;
            this.V = previous == null;
        }
    }

    @Override
    public final boolean hasNext() {
        bl2 map;
        if (this.V) {
            map = this.W;
            if (map.U == null) {
                return false;
            }
        } else {
            yk2 current = this.U;
            if (current == null || current.W == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object next() {
        // The first call takes the head directly; every later call follows W from the current
        // entry.
        if (this.V) {
            this.V = false;
            yk2 first = this.W.U;
            this.U = first;
            return first;
        }
        yk2 next = this.U;
        if (next != null) {
            next = next.W;
        }
        this.U = next;
        return next;
    }
}
