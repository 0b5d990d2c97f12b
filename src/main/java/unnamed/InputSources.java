/*
 * Decides whether a pointer event counts as pointer-only input from its changes and the source of
 * its native event.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class InputSources {
    public static final Assertions defaultValue = OutputType.defaultAssertions;

    public static final boolean hasOnlyPointerEvents(PointerEventInfo event) {
        List changes = event.changes;
        int size = changes.size();
        for (int i = 0; i < size; i++) {
            // Changes of type 2 never decide the result, so an empty list, or one with only such
            // changes, returns true. The first other change decides alone: true for a mouse or
            // touchpad source, false otherwise, including when there is no native event.
            if (((PointerChangeInfo) changes.get(i)).type == 2) continue;

            // 8194 is the mouse source, 1048584 the touchpad source
            InputEvent raw = event.nativeEvent();
            if (raw != null && raw.isFromSource(8194)) {
                break;
            } else {
                InputEvent raw2 = event.nativeEvent();
                if (raw2 != null && raw2.isFromSource(1048584)) {
                    break;
                } else {
                    return false;
                }
            }
        }
        return true;
    }
}
