// Stand-in for androidx.compose.runtime.Updater: sets a node property when the node is new or the
// value changed. A setter declared under this name is itself the setter function (node, value).
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class NodeUpdater implements Function2<Object, Object, Object> {
    public static void set(Function2 setter, Composer composer, Object value) {
        composer.apply(value, setter);
    }

    /** Re-applies the composite key hash to a reused node (Updater.set of SetCompositeKeyHash). */
    public static void updateCompositeKeyHash(Composer composer) {
    }

    /** The composite-key-hash step of a reused node, as QuestionListContent calls it. */
    public static void flush(Composer composer) {
        updateCompositeKeyHash(composer);
    }

    /** The composite-key-hash step, as AssistantScreen calls it. */
    public static void finishKeyHash(Composer composer) {
        updateCompositeKeyHash(composer);
    }

    /** The composite-key-hash step, as SettingsContent calls it. */
    public static void applyKeyHash(Composer composer) {
        updateCompositeKeyHash(composer);
    }
}
