/*
 * Shares one DEFAULT_VALUE, built once at class load, across every subclass.
 */
package unnamed;

public abstract class DefaultsHolder implements lh3 {
    public static final j62 DEFAULT_VALUE = zy1.r(new na2(0));
}
