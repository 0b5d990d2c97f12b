/*
 * Keeps a set of bit flags in an atomic integer that threads can test and set without locks; this
 * class only ever adds bits.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class FlagHolder implements sw2 {
    public final AtomicInteger flags = new AtomicInteger(0);

    public FlagHolder() {
    }

    /** A flag word that starts with flag 1 set when set is true. */
    public FlagHolder(boolean set) {
        if (set) {
            flags.set(1);
        }
    }

    public final boolean hasFlag(int flag) {
        return (this.flags.get() & flag) != 0;
    }

    public final void setFlag(int flag) {
        AtomicInteger current;
        int get;
        // Retries until the bit is seen set, so a concurrent change between the read and the
        // compare-and-set is not lost.
        do {
            current = this.flags;
            get = current.get();
        } while ((get & flag) == 0 && !current.compareAndSet(get, get | flag));
    }

}
