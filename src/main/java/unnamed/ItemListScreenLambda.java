/*
 * Draws the history dialog, or re-enters itemListScreen with the same arguments; which of the two
 * invoke does is fixed by the public constructor used, and the fields the other path does not need
 * stay null. The content path remembers a coroutine scope and four states across recompositions
 * and shares them with every row, so a transcript opened from any row replaces the whole list.
 * Rows do not rename or delete anything themselves: they only write the caller's newTitle,
 * pendingItem and secondPendingItem states, which nothing here reads back. The search text also
 * lives in the caller's query state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The history list dialog (LorrotecComposeUtils.itemListScreen). The first constructor is the
 * surface's content: its heading with close and new-conversation buttons, the search field, a loading
 * or message line, then one row per entry (resume, transcript, rename, delete) and more conversations
 * while the search has more pages, or the transcript opened from a row (QuestionListContent). The
 * second is the restart block that composes itemListScreen again with the arguments it last had.
 */
public final class ItemListScreenLambda implements Function2<Object, Object, Object> {
    /**
     * True for the restart block. invoke then ignores the composer flags and the four MutableState
     * fields, which that constructor leaves null.
     */
    private final boolean restart;
    private final List items;
    private final String label;
    private final Function0 onClose;
    private final Function1 onItemClick;
    private final Function1 onItemDelete;
    private final Function0 onMore;
    private final Modifier modifier;
    private final String initialQuery;
    private final boolean isLoading;
    private final String emptyMessage;
    private final boolean hasMore;
    private final Function0 onNewChat;
    private final Function1 onQueryChange;
    private final Function2 dialogActions;
    /**
     * The caller's changed bits. Only the restart path uses them, passing them on with bit 0 set.
     */
    private final int changed;
    /**
     * The search text the field shows and edits. The content path reads this state, not
     * initialQuery, which is only carried for the restart path.
     */
    private final MutableState query;
    private final MutableState newTitle;
    /**
     * The entry waiting to be renamed, set together with newTitle.
     */
    private final MutableState pendingItem;
    /**
     * The entry waiting for its delete to be confirmed.
     */
    private final MutableState secondPendingItem;

    public ItemListScreenLambda(Function0 onClose, boolean isLoading, MutableState query, String emptyMessage, List items, String label,
            Function1 onItemClick, MutableState newTitle, boolean hasMore, Function0 onNewChat, Function1 onQueryChange,
            Function0 onMore, MutableState pendingItem, MutableState secondPendingItem) {
        // onItemDelete, modifier, initialQuery and dialogActions are not needed to draw the
        // content, so they are null and changed is 0.
        this(false, items, label, onClose, onItemClick, null, onMore, null, null, isLoading, emptyMessage, hasMore, onNewChat,
                onQueryChange, null, 0, query, newTitle, pendingItem, secondPendingItem);
    }

    public ItemListScreenLambda(List items, String label, Function0 onClose, Function1 onItemClick, Function1 onItemDelete,
            Function0 onMore, Modifier modifier, String initialQuery, boolean isLoading, String emptyMessage, boolean hasMore,
            Function0 onNewChat, Function1 onQueryChange, Function2 dialogActions, int changed) {
        // Keeps every itemListScreen argument but no state.
        this(true, items, label, onClose, onItemClick, onItemDelete, onMore, modifier, initialQuery, isLoading, emptyMessage,
                hasMore, onNewChat, onQueryChange, dialogActions, changed, null, null, null, null);
    }

    private ItemListScreenLambda(boolean restart, List items, String label, Function0 onClose, Function1 onItemClick,
            Function1 onItemDelete, Function0 onMore, Modifier modifier, String initialQuery, boolean isLoading, String emptyMessage,
            boolean hasMore, Function0 onNewChat, Function1 onQueryChange, Function2 dialogActions, int changed, MutableState query,
            MutableState newTitle, MutableState pendingItem, MutableState secondPendingItem) {
        this.restart = restart;
        this.items = items;
        this.label = label;
        this.onClose = onClose;
        this.onItemClick = onItemClick;
        this.onItemDelete = onItemDelete;
        this.onMore = onMore;
        this.modifier = modifier;
        this.initialQuery = initialQuery;
        this.isLoading = isLoading;
        this.emptyMessage = emptyMessage;
        this.hasMore = hasMore;
        this.onNewChat = onNewChat;
        this.onQueryChange = onQueryChange;
        this.dialogActions = dialogActions;
        this.changed = changed;
        this.query = query;
        this.newTitle = newTitle;
        this.pendingItem = pendingItem;
        this.secondPendingItem = secondPendingItem;
    }

    @Override
    public Object invoke(Object c, Object flags) {
        Composer composer = (Composer) c;
        if (restart) {
            // The flags argument is unused here.
            LorrotecComposeUtils.Companion.itemListScreen(items, label, onClose, onItemClick, onItemDelete, onMore, modifier,
                    initialQuery, isLoading, emptyMessage, hasMore, onNewChat, onQueryChange, dialogActions, composer, changed | 1);
            return Unit.INSTANCE;
        }
        // When the composer declines to run the content, skipToGroupEnd leaves the previously
        // composed content in place.
        if (!composer.shouldExecute(((Integer) flags) & 1, (((Integer) flags) & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The transcript of the conversation opened from a row (QuestionListContent), its loading and its status line.
        Object remembered = composer.rememberedValue();
        // The type check means the array is built only on the first composition, and later passes
        // reuse the same scope and states; that is what keeps an opened transcript open across
        // recompositions. Slots: 0 the scope, 1 the state whose non-null value switches to the
        // transcript, 2 a Boolean starting false, 3 a text starting empty, 4 a state starting
        // null.
        if (!(remembered instanceof Object[])) {
            remembered = new Object[]{ComposeSupport.rememberScope(composer), SnapshotStates.mutableStateOf(null),
                    SnapshotStates.mutableStateOf(Boolean.FALSE), SnapshotStates.mutableStateOf(""), SnapshotStates.mutableStateOf(null)};
            composer.updateRememberedValue(remembered);
        }
        Object[] opened = (Object[]) remembered;
        UiKit.node(composer, new TestTagElement("history-list"), () -> {
            line("تاریخچه گفتگوها", composer);
            UiKit.iconButton(Side.Close, "بستن", onClose, null, false, false, true, composer, 0, 0);
            // Disabled while loading; the close button stays enabled.
            UiKit.iconButton(Side.Add, "گفتگوی جدید", onNewChat, null, false, false, !isLoading, composer, 0, 0);
            // Each keystroke replaces query's value, so the next composition shows what was typed.
            UiKit.field("history-search", "", (String) query.getValue(), true, text -> {
                query.setValue(text);
                return Unit.INSTANCE;
            }, composer);
            // Loading wins over the message, and a null message gives an empty status and no line.
            // For example, isLoading true with any emptyMessage shows the loading text.
            String status = isLoading ? "در حال بارگذاری…" : emptyMessage == null ? "" : emptyMessage;
            // Different group keys for "status line shown" and "not shown", and below for
            // transcript (3) and list (4), so switching between them replaces the group rather
            // than mismatching it with what follows.
            composer.startReplaceGroup(status.isEmpty() ? 1 : 2);
            if (!status.isEmpty()) {
                line(status, composer);
            }
            composer.endGroup(false);
            if (((MutableState) opened[1]).getValue() != null) {
                composer.startReplaceGroup(3);
                // The items go into the list only, not through put, so nothing is written into the
                // new org.json array it was built on.
                JsonArray shown = new JsonArray(new org.json.JSONArray());
                shown.items.addAll(items);
                new QuestionListContent((kotlinx.coroutines.CoroutineScope) opened[0], shown, (LiveState) opened[1], (LiveState) opened[2],
                        (LiveState) opened[3], (LiveState) opened[4]).invoke(composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(4);
                // One row per item, in list order; an empty list gives no rows and leaves only the
                // status line.
                for (Object item : items) {
                    row(item, opened, composer);
                }
                // Disabled while loading, as the new-conversation button is.
                if (hasMore) {
                    ComposeUtils.AccessibleButton("گفتگوهای بیشتر", onMore, EmptyModifier.INSTANCE, !isLoading, Button.Secondary, null,
                            composer, 0, 32);
                }
                composer.endGroup(false);
            }
        });
        return Unit.INSTANCE;
    }

    /**
     * One entry, marked selected while it is the current conversation (label): its title resumes it in
     * the chat, its transcript opens here, rename asks for a new title, delete asks to confirm.
     */
    private void row(Object item, Object[] transcript, Composer composer) {
        String title = StateContentLambda.entryTitle(item);
        // Only a JsonObject can be current. A missing session_id reads as "", so such an entry
        // matches only when label is "".
        boolean current = label != null && item instanceof JsonObject && label.equals(((JsonObject) item).optString("session_id", ""));
        UiKit.node(composer, new ClickableElement(true, null, null, () -> {
            onItemClick.invoke(item);
            return Unit.INSTANCE;
        }).then(new SemanticsElement(receiver -> {
            SemanticsProperties.setSelected((ActionCallback) receiver, current);
            return Unit.INSTANCE;
        })), () -> {
            line(title, composer);
            // Gets the shared slots 0 to 3, so a transcript it loads replaces the list for every
            // row, not just this one.
            UiKit.iconButton(Side.Notes, "متن مکالمه " + title, new ConversationAction((JsonObject) item, (MutableState) transcript[1],
                    (kotlinx.coroutines.CoroutineScope) transcript[0], (MutableState) transcript[2], (MutableState) transcript[3], (byte) 0),
                    null, false, false, true, composer, 0, 0);
            // Seeds the new title with the current one, so rename starts from the existing text.
            UiKit.iconButton(Side.Notes, "تغییر نام " + title, () -> {
                newTitle.setValue(title);
                pendingItem.setValue(item);
                return Unit.INSTANCE;
            }, null, false, false, true, composer, 0, 0);
            // Only records the entry; nothing is removed here.
            UiKit.iconButton(Side.Close, "حذف " + title, () -> {
                secondPendingItem.setValue(item);
                return Unit.INSTANCE;
            }, null, false, false, true, composer, 0, 0);
        });
    }

    private static void line(String text, Composer composer) {
        TextViews.text(text, null, 16L, 0L, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
    }
}
