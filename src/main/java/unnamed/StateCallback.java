package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import androidx.compose.runtime.MutableState;

/**
 * One callback class serves three actions, chosen by kind. The target must be of the type that
 * kind casts to, or the call throws ClassCastException.
 */
public final class StateCallback implements Function0 {

    public final byte kind;
    public final Object target;

    public StateCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }


    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            // Kind 0 sets the state to true and kind 1 sets it to false. Any other kind groups the
            // holder's entries.
            case 0:
                ((MutableState) target).setValue(true);
                return unit;

            case 1:
                ((MutableState) target).setValue(false);
                return unit;

            default: {
                // Groups the entries by key; entries sharing a key are collected into a ValueList
                ArrayList entries = ((EntryHolder) target).entries;
                int size = entries.size();
                IndexMap map = new IndexMap(size);
                int count = entries.size();
                for (int i = 0; i < count; i++) {
                    IndexedEntry entry = (IndexedEntry) entries.get(i);
                    Object value = entry;
                    Object key;
                    // Entries that carry a value are keyed by index and value together. Entries
                    // without a value are keyed by the boxed index alone.
                    if (entry.value != null) {
                        key = new IndexedKey(entry.index, entry.value);
                    } else {
                        key = entry.index;
                    }
                    // A negative result means the key is absent, and its bitwise complement is the
                    // slot to fill. For example, -3 gives slot 2.
                    int index = map.indexOf(key);
                    boolean absent = index < 0;
                    Object existing = null;
                    if (!absent) {
                        existing = map.values[index];
                    }
                    // The first entry for a key is stored bare. A second entry turns the value
                    // into a ValueList of two, and later entries are appended to that list.
                    if (existing != null) {
                        if (existing instanceof ValueList) {
                            ValueList list = (ValueList) existing;
                            list.add(value);
                            value = list;
                        } else {
                            Object[] emptyArray = new Object[0];
                            ValueList list = new ValueList(2);
                            list.add(existing);
                            list.add(value);
                            value = list;
                        }
                    }

                    if (absent) {
                        int slot = ~index;
                        map.keys[slot] = key;
                        map.values[slot] = value;
                    } else {
                        map.values[index] = value;
                    }
                }

                // The result exposes the grouped map as an ImmutableMap.
                return new ImmutableMap(map);
            }
        }
    }

    /**
     * The speech engine's turn callbacks (target: the AudioCapture), posted to the main thread
     * through the capture's frame poster. 5: the wake phrase was heard; 0: a command was heard while
     * the assistant thinks or speaks (barge-in); 1: the keyword engine's wake. Each queues the turn's
     * restart (RestartListeningAction, in the same mode) with the state it leaves, so the engine
     * replays the buffered audio into the new turn. 6 and 2 (keyword engine): speech is being
     * heard, which keeps the turn open.
     */
    public final void accept(Object state) {
        AudioCapture capture = (AudioCapture) target;
        DetectionState heard = (DetectionState) state;
        capture.postFrame(() -> {
            if (kind == 6 || kind == 2) {
                capture.service.onFollowUpCheck(heard);
                return Unit.INSTANCE;
            }
            (kind == 0 ? AudioStats.bargeIns : AudioStats.wakes).incrementAndGet();
            capture.enqueue(heard, new RestartListeningAction(capture.service, heard, kind));
            return Unit.INSTANCE;
        });
    }
}
