/*
 * Contract for placing content of a given size inside bounds, taking layout direction into
 * account.
 */
package unnamed;

public interface Alignment {
    long resolve(long bounds, long size, LayoutDirection layoutDirection);
}
