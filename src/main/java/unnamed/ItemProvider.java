/*
 * Contract for looking up a list of items by an Integer id.
 */
package unnamed;

import java.util.List;

public interface ItemProvider {
    List itemsFor(Integer id);
    boolean hasItems();
}
