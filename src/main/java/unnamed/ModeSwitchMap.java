/*
 * Holds a table from ModeKind ordinals 0, 1 and 2 to case labels 1, 2 and 3 for switch statements.
 * Any further slots stay zero.
 */
package unnamed;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ModeKind;

    // Maps enum ordinals to switch case labels.
    static {
        int[] mapping = new int[ModeKind.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ModeKind = mapping;
    }
}
