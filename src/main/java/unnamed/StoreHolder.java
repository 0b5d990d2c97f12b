/*
 * Wraps a single mk1 reference, which the constructor sets once.
 */
package unnamed;

public final class StoreHolder {
    public final mk1 store;

    public StoreHolder(mk1 store) {
        this.store = store;
    }
}
