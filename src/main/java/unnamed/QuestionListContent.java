/*
 * Content lambda that draws a column with two layouts. When a conversation is open, it shows a
 * close button, the conversation's text, each message as two text lines plus a divider, and a
 * button to fetch more messages. Otherwise it shows one button per stored conversation and a
 * button to fetch more conversations. A non-blank title follows both layouts. Action objects are
 * cached in composer slots and rebuilt only when their inputs change. Every button is disabled
 * while the loading flag is true.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;

public final class QuestionListContent implements Function2 {
    /**
     * Scope handed to the actions that open or fetch conversations. Each cached action compares it
     * for changes before deciding whether to rebuild.
     */
    public final CoroutineScope navHost;
    public final JsonArray items;
    /**
     * Holds the opened conversation object, or null while the list of conversations is shown.
     */
    public final LiveState expandedState;
    /**
     * Boolean flag; while it reads true, every action button in this content is disabled.
     */
    public final LiveState loadingState;
    /**
     * Text shown at the bottom of the column when not blank; it is also passed to actions that
     * update it.
     */
    public final LiveState titleState;
    /**
     * Only the action that fetches more conversations receives this state.
     */
    public final LiveState answersState;

    public QuestionListContent(CoroutineScope navHost, JsonArray items, LiveState expandedState, LiveState loadingState,
            LiveState titleState, LiveState answersState) {
        this.navHost = navHost;
        this.items = items;
        this.expandedState = expandedState;
        this.loadingState = loadingState;
        this.titleState = titleState;
        this.answersState = answersState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        JsonArray items = this.items;
        ArrayList list = items.values;
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        // The low two bits of flags, passed to shouldExecute, decide whether to compose the body
        // or skip to the end of its group and keep the earlier output.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            UiModifier modifier = ComposeHelpers.withState(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F),
                    ComposeHelpers.rememberState(composer));
            // Children are placed 12 apart vertically and aligned to the horizontal start.
            LayoutPolicy policy = ColumnPolicies.columnPolicy(new SpacedArrangement(12.0F, new SpacingAlign((byte) 0)),
                    UiConstants.horizontalStart, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ComposeUtils.materialize(composer, modifier);
            // Emit the column layout node
            composer.startNode();
            // A node is created on first insertion and reused on recomposition.
            if (composer.inserting) {
                composer.createNode(UiNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // The measure policy, locals and key hash are written before flush, and the modifier
            // after it.
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, policy);
            NodeUpdater.set(UiConstants.setLocals, composer, locals);
            Integer hash = keyHash;
            NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, hash);
            NodeUpdater.flush(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            LiveState opened = expandedState;
            JsonObject value = (JsonObject) opened.getValue();
            Button secondary = Button.Secondary;
            CoroutineScope host = navHost;
            LiveState loading = loadingState;
            LiveState title = titleState;
            EmptyMarker empty = ComposerConstants.EMPTY;
            // A non-null opened conversation switches the body from the list to that
            // conversation's messages.
            if (value != null) {
                // Each branch opens a group with its own key, so the composer matches slots only
                // within the same branch.
                composer.startGroup(-1679333718);
                JsonObject conversation = (JsonObject) opened.getValue();
                // The close action depends only on the opened state, so it is built just when its
                // slot is still empty and reused afterwards.
                Object closeAction = composer.nextSlot();
                if (closeAction == empty) {
                    closeAction = new StateAction(opened, (byte) 4);
                    composer.updateSlot(closeAction);
                }
                IconButtons.iconButton((Function0) closeAction, null, false, null, null, null,
                        ContentLambdas.iconContent, composer, 805306374, 510);
                // The conversation's own text is shown only when non-blank; a missing key yields
                // the empty default and hides it.
                String text = conversation.optString("text_fa", "");
                if (!TextHelpers.isBlank(text)) {
                    // Both outcomes open and then close a group, which keeps the slot layout
                    // identical whichever text case applies.
                    composer.startGroup(-608356210);
                    Texts.text(conversation.getString("text_fa"), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                } else {
                    composer.startGroup(-1679143533);
                }
                composer.endGroup(false);
                JsonArray messages = conversation.getArray("messages");
                composer.startGroup(-608351924);
                // Each message emits two text lines and a divider, so a conversation with 3
                // messages produces 6 texts and 3 dividers.
                int size = messages.values.size();
                for (int i = 0; i < size; i++) {
                    JsonObject message = messages.getObject(i);
                    Texts.text("\u0634\u0645\u0627: ".concat(message.getString("question")), null, 0L, 0L, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    Texts.text("\u0686\u0634\u0645: ".concat(message.getString("answer")), null, 0L, 0L, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    Dividers.divider(null, 0.0F, 0L, composer, 0, 7);
                }
                composer.endGroup(false);
                boolean enabled = !ComposeUtils.booleanValue(loading);
                // The non-short-circuit | makes every changed call run, so each input's stored
                // value is compared and recorded even after an earlier one reported a change.
                boolean changed = composer.changed(host) | composer.changed(conversation) | composer.changed(messages);
                Object moreAction = composer.nextSlot();
                // The cached action is replaced when the scope, the conversation or its message
                // array changed, so it never keeps older data.
                if (changed || moreAction == empty) {
                    DispatchTask action = new DispatchTask(conversation, messages, opened, title, host,
                            loading);
                    composer.updateSlot(action);
                    moreAction = action;
                }
                ComposeSupport.button("\u067e\u06cc\u0627\u0645\u200c\u0647\u0627\u06cc \u0628\u06cc\u0634\u062a\u0631",
                        (Function0) moreAction, null, enabled, secondary, null, composer, 24582, 36);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1677828885);
                // An empty list shows a fixed notice; otherwise an empty group takes its place.
                if (list.size() == 0) {
                    composer.startGroup(-608312653);
                    Texts.text("\u0647\u0646\u0648\u0632 \u06af\u0641\u062a\u06af\u0648\u06cc\u06cc \u0630\u062e\u06cc\u0631\u0647 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.",
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.startGroup(-1677788461);
                }
                composer.endGroup(false);
                composer.startGroup(-608310186);
                int size = list.size();
                int i = 0;
                while (i < size) {
                    JsonObject item = items.getObject(i);
                    // Labels use at most 100 characters of the item's text. Blank text falls back
                    // to the 1-based position plus the item's mode, so the third item shows 3 and
                    // its mode.
                    String label = TextHelpers.take(item.getString("text_fa"), 100);
                    if (TextHelpers.isBlank(label)) {
                        label = "\u06af\u0641\u062a\u06af\u0648\u06cc " + (i + 1) + " \u2014 " + item.getString("mode");
                    }
                    boolean enabled = !ComposeUtils.booleanValue(loading);
                    // Each item's open action is rebuilt only when the scope or that item changed.
                    boolean changed = composer.changed(host) | composer.changed(item);
                    Object openAction = composer.nextSlot();
                    if (changed || openAction == empty) {
                        ConversationAction action = new ConversationAction(item, opened, host, loading, title,
                                (byte) 0);
                        composer.updateSlot(action);
                        openAction = action;
                    }
                    ComposeSupport.button(label, (Function0) openAction, null, enabled, Button.Quiet, null,
                            composer, 24576, 36);
                    i++;
                }
                composer.endGroup(false);
                boolean enabled = !ComposeUtils.booleanValue(loading);
                // The fetch-more action is rebuilt when the scope or the whole items array
                // changed.
                boolean changed = composer.changed(host) | composer.changed(items);
                Object moreAction = composer.nextSlot();
                if (changed || moreAction == empty) {
                    MoreConversationsAction action = new MoreConversationsAction(items, answersState, title, host,
                            loading);
                    composer.updateSlot(action);
                    moreAction = action;
                }
                ComposeSupport.button("\u06af\u0641\u062a\u06af\u0648\u0647\u0627\u06cc \u0628\u06cc\u0634\u062a\u0631",
                        (Function0) moreAction, null, enabled, secondary, null, composer, 24582, 36);
                composer.endGroup(false);
            }
            // The title appears below either branch whenever it holds non-blank text.
            if (!TextHelpers.isBlank((String) title.getValue())) {
                composer.startGroup(-608266436);
                Texts.text((String) title.getValue(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                        0, 262142);
            } else {
                composer.startGroup(-1676377837);
            }
            composer.endGroup(false);
            // Ends the node group opened by startNode; the inner groups above all end with false
            // instead.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
