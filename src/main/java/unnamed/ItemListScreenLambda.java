package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The history list dialog (LorrotecComposeUtils.itemListScreen). The first constructor is the
 * surface's content: title with close, refresh and clear-all buttons, the search field, then a
 * loading line, the empty message or one row per entry (open, rename, delete). The second is the
 * restart block that composes itemListScreen again with the arguments it last had.
 */
public final class ItemListScreenLambda implements Function2<Object, Object, Object> {
    private final boolean restart;
    private final List items;
    private final String label;
    private final Function0 onClose;
    private final Function1 onItemClick;
    private final Function1 onItemDelete;
    private final Function0 onRefresh;
    private final Modifier modifier;
    private final String initialQuery;
    private final boolean isLoading;
    private final String emptyMessage;
    private final boolean showSearch;
    private final Function0 onClearAll;
    private final Function1 onQueryChange;
    private final Function2 dialogActions;
    private final int changed;
    private final MutableState query;
    private final MutableState newTitle;
    private final MutableState pendingItem;
    private final MutableState secondPendingItem;

    public ItemListScreenLambda(Function0 onClose, boolean isLoading, MutableState query, String emptyMessage, List items, String label,
            Function1 onItemClick, MutableState newTitle, boolean showSearch, Function0 onClearAll, Function1 onQueryChange,
            Function0 onRefresh, MutableState pendingItem, MutableState secondPendingItem) {
        this(false, items, label, onClose, onItemClick, null, onRefresh, null, null, isLoading, emptyMessage, showSearch, onClearAll,
                onQueryChange, null, 0, query, newTitle, pendingItem, secondPendingItem);
    }

    public ItemListScreenLambda(List items, String label, Function0 onClose, Function1 onItemClick, Function1 onItemDelete,
            Function0 onRefresh, Modifier modifier, String initialQuery, boolean isLoading, String emptyMessage, boolean showSearch,
            Function0 onClearAll, Function1 onQueryChange, Function2 dialogActions, int changed) {
        this(true, items, label, onClose, onItemClick, onItemDelete, onRefresh, modifier, initialQuery, isLoading, emptyMessage,
                showSearch, onClearAll, onQueryChange, dialogActions, changed, null, null, null, null);
    }

    private ItemListScreenLambda(boolean restart, List items, String label, Function0 onClose, Function1 onItemClick,
            Function1 onItemDelete, Function0 onRefresh, Modifier modifier, String initialQuery, boolean isLoading, String emptyMessage,
            boolean showSearch, Function0 onClearAll, Function1 onQueryChange, Function2 dialogActions, int changed, MutableState query,
            MutableState newTitle, MutableState pendingItem, MutableState secondPendingItem) {
        this.restart = restart;
        this.items = items;
        this.label = label;
        this.onClose = onClose;
        this.onItemClick = onItemClick;
        this.onItemDelete = onItemDelete;
        this.onRefresh = onRefresh;
        this.modifier = modifier;
        this.initialQuery = initialQuery;
        this.isLoading = isLoading;
        this.emptyMessage = emptyMessage;
        this.showSearch = showSearch;
        this.onClearAll = onClearAll;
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
            LorrotecComposeUtils.Companion.itemListScreen(items, label, onClose, onItemClick, onItemDelete, onRefresh, modifier,
                    initialQuery, isLoading, emptyMessage, showSearch, onClearAll, onQueryChange, dialogActions, composer, changed | 1);
            return Unit.INSTANCE;
        }
        if (!composer.shouldExecute(((Integer) flags) & 1, (((Integer) flags) & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UiKit.node(composer, new TestTagElement("history-list"), () -> {
            line(label == null ? "" : label, composer);
            UiKit.iconButton(Side.Close, "بستن", onClose, null, false, false, true, composer, 0, 0);
            UiKit.iconButton(Side.Refresh, "تازه‌سازی", onRefresh, null, false, false, !isLoading, composer, 0, 0);
            if (onClearAll != null) {
                UiKit.iconButton(Side.More, "حذف همه", onClearAll, null, false, false, !items.isEmpty(), composer, 0, 0);
            }
            if (showSearch) {
                UiKit.field("history-search", "جستجو", (String) query.getValue(), true, text -> {
                    query.setValue(text);
                    return Unit.INSTANCE;
                }, composer);
            }
            if (isLoading) {
                line("در حال بارگذاری…", composer);
            } else if (items.isEmpty()) {
                line(emptyMessage == null ? "" : emptyMessage, composer);
            } else {
                for (Object item : items) {
                    row(item, composer);
                }
            }
        });
        return Unit.INSTANCE;
    }

    /** One entry: its title opens it; rename asks for a new title, delete asks to confirm. */
    private void row(Object item, Composer composer) {
        String title = StateContentLambda.entryTitle(item);
        UiKit.node(composer, new ClickableElement(true, null, null, () -> {
            onItemClick.invoke(item);
            return Unit.INSTANCE;
        }), () -> {
            line(title, composer);
            UiKit.iconButton(Side.Notes, "تغییر نام " + title, () -> {
                newTitle.setValue(title);
                pendingItem.setValue(item);
                return Unit.INSTANCE;
            }, null, false, false, true, composer, 0, 0);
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
