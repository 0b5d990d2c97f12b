package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable slots over a state, by kind: 1 a popup's content (the latest lambda the state holds);
 * 3 and 5 the rename and delete dialogs' "انصراف", which clear the pending entry; 4 the rename
 * dialog's new-title field; 6 the delete dialog's question, naming the entry.
 */
public final class StateContentLambda implements Function2<Object, Object, Object> {
    private final Object state;
    private final byte kind;

    public StateContentLambda(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object flags) {
        Composer composer = (Composer) c;
        if (!composer.shouldExecute(((Integer) flags) & 1, (((Integer) flags) & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 1:
                ((Function2) ((State) state).getValue()).invoke(composer, 0);
                break;
            case 3:
            case 5:
                ComposeUtils.AccessibleButton("انصراف", () -> {
                    ((MutableState) state).setValue(null);
                    return Unit.INSTANCE;
                }, EmptyModifier.INSTANCE, true, Button.Secondary, null, composer, 0, 32);
                break;
            case 4: {
                MutableState title = (MutableState) state;
                UiKit.field("rename-title", "نام تازهٔ گفتگو", (String) title.getValue(), true, text -> {
                    title.setValue(text);
                    return Unit.INSTANCE;
                }, composer);
                break;
            }
            default:
                UiKit.text("«" + entryTitle(((State) state).getValue()) + "» حذف شود؟", Palette.textSecondary,
                        TypeScale.body, composer);
                break;
        }
        return Unit.INSTANCE;
    }

    /** A history entry's title ("title", else its first text), or the item as text. */
    static String entryTitle(Object item) {
        if (item instanceof JsonObject) {
            JsonObject entry = (JsonObject) item;
            String title = entry.optString("title", "");
            return title.isEmpty() ? entry.optString("text_fa", "") : title;
        }
        return String.valueOf(item);
    }
}
