/*
 * Captures thirteen overlay values once and, on each invoke, passes them straight to
 * LorrotecComposeUtils.itemListScreen with the invoke's composer; the fields are final, so changed
 * values need a new instance.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The assistant screen's overlay (shown by its animated visibility): the conversation list dialog
 * of LorrotecComposeUtils.itemListScreen with the screen's overlay values.
 */
public final class OverlayContentLambda implements Function3<Object, Object, Object, Object> {
    private final Function0 onClose;
    private final List items;
    private final String title;
    private final Function0 onMore;
    private final Function1 onItemClick;
    private final Function1 onItemDelete;
    private final String initialQuery;
    private final boolean loading;
    private final String emptyMessage;
    private final boolean hasMore;
    private final Function0 onNewChat;
    private final Function1 onQueryChange;
    private final Function2 dialogActions;

    /**
     * Keeps each argument as given; items is stored as the same list reference, so changes made to
     * that list later show up in the next composition.
     */
    public OverlayContentLambda(Function0 onClose, List items, String title, Function0 onMore, Function1 onItemClick,
            Function1 onItemDelete, String initialQuery, boolean loading, String emptyMessage, boolean hasMore,
            Function0 onNewChat, Function1 onQueryChange, Function2 dialogActions) {
        this.onClose = onClose;
        this.items = items;
        this.title = title;
        this.onMore = onMore;
        this.onItemClick = onItemClick;
        this.onItemDelete = onItemDelete;
        this.initialQuery = initialQuery;
        this.loading = loading;
        this.emptyMessage = emptyMessage;
        this.hasMore = hasMore;
        this.onNewChat = onNewChat;
        this.onQueryChange = onQueryChange;
        this.dialogActions = dialogActions;
    }

    @Override
    public Object invoke(Object scope, Object c, Object flags) {
        // The callee's order differs from the constructor's: items and title come before onClose,
        // onMore follows onItemDelete, and EmptyModifier.INSTANCE goes in before initialQuery; the
        // scope and flags arguments are unused, and 0 is passed as the changed mask.
        LorrotecComposeUtils.Companion.itemListScreen(items, title, onClose, onItemClick, onItemDelete, onMore, EmptyModifier.INSTANCE, initialQuery,
                loading, emptyMessage, hasMore, onNewChat, onQueryChange, dialogActions, (Composer) c, 0);
        return Unit.INSTANCE;
    }
}
