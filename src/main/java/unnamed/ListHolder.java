/*
 * Pairs an integer type with a list of items; toString shows only the text mx2.a gives for the
 * type, not the items.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder {
    public final ArrayList items;
    public final int type;

    public ListHolder(int type, ArrayList items) {
        this.type = type;
        this.items = items;
    }

    @Override
    public final String toString() {
        return mx2.a(this.type);
    }
}
