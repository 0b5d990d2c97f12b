/*
 * Builds the assistant screen inside a composition. From a Composer and change flags, it either
 * skips the group or emits a full-size root box tagged "assistant-screen" whose semantics follow
 * the mode. Inside the box it draws an origin backdrop and then one of two layouts, chosen by
 * textChatOpen: the text chat screen, or a column with a top bar, a voice status area and a dock
 * of camera, microphone and keyboard buttons. Over either layout it fades an overlay in and out by
 * overlayVisible. Callbacks given to children are stored in the composer and rebuilt only when the
 * values they capture change.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.WeakHashMap;
import androidx.compose.runtime.MutableState;

/**
 * Holds every input of one screen rendering as final fields; invoke takes a Composer and a boxed
 * Integer of change flags as its two arguments.
 */
public final class AssistantScreen implements Function2 {
    public final Modifier modifier;
    public final AssistantMode mode;
    public final AssistantScreenOrigin origin;
    public final boolean textChatOpen;
    public final AssistantScreenActions actions;
    public final boolean busy;
    /**
     * Chat field text; it is read for display and captured by the remembered text-change and send
     * lambdas, so a different state instance rebuilds both.
     */
    public final MutableState textInput;
    public final List messages;
    public final Function0 onBack;
    public final Function1 onTextChatToggle;
    public final String chatPlaceholder;
    public final Function0 chatFirstAction;
    public final Function0 chatSecondAction;
    public final Function1 chatEventHandler;
    public final String chatLabel;
    public final boolean overlayVisible;
    /**
     * One duration drives both the fade-in and the fade-out tween of the overlay.
     */
    public final int animationDuration;
    public final VoiceState voiceState;
    public final String statusText;
    public final String hintText;
    public final Function0 overlayDismiss;
    public final List overlayItems;
    public final String overlayTitle;
    public final Function0 overlayConfirm;
    public final Function1 overlaySelect;
    public final Function1 overlayChange;
    public final String overlayText;
    public final boolean overlayLoading;
    public final String overlayMessage;
    public final boolean overlayEnabled;
    public final Function0 overlayCancel;
    public final Function1 overlayUpdate;
    public final Function2 overlayContent;

    public AssistantScreen(Modifier modifier, AssistantMode mode, AssistantScreenOrigin origin, boolean textChatOpen, AssistantScreenActions actions, boolean busy, MutableState textInput, List messages, Function0 onBack, Function1 onTextChatToggle, String chatPlaceholder, Function0 chatFirstAction, Function0 chatSecondAction, Function1 chatEventHandler, String chatLabel, boolean overlayVisible, int animationDuration, VoiceState voiceState, String statusText, String hintText, Function0 overlayDismiss, List overlayItems, String overlayTitle, Function0 overlayConfirm, Function1 overlaySelect, Function1 overlayChange, String overlayText, boolean overlayLoading, String overlayMessage, boolean overlayEnabled, Function0 overlayCancel, Function1 overlayUpdate, Function2 overlayContent) {
        this.modifier = modifier;
        this.mode = mode;
        this.origin = origin;
        this.textChatOpen = textChatOpen;
        this.actions = actions;
        this.busy = busy;
        this.textInput = textInput;
        this.messages = messages;
        this.onBack = onBack;
        this.onTextChatToggle = onTextChatToggle;
        this.chatPlaceholder = chatPlaceholder;
        this.chatFirstAction = chatFirstAction;
        this.chatSecondAction = chatSecondAction;
        this.chatEventHandler = chatEventHandler;
        this.chatLabel = chatLabel;
        this.overlayVisible = overlayVisible;
        this.animationDuration = animationDuration;
        this.voiceState = voiceState;
        this.statusText = statusText;
        this.hintText = hintText;
        this.overlayDismiss = overlayDismiss;
        this.overlayItems = overlayItems;
        this.overlayTitle = overlayTitle;
        this.overlayConfirm = overlayConfirm;
        this.overlaySelect = overlaySelect;
        this.overlayChange = overlayChange;
        this.overlayText = overlayText;
        this.overlayLoading = overlayLoading;
        this.overlayMessage = overlayMessage;
        this.overlayEnabled = overlayEnabled;
        this.overlayCancel = overlayCancel;
        this.overlayUpdate = overlayUpdate;
        this.overlayContent = overlayContent;
    }

    @Override
    public final Object invoke(Object arg, Object flagsArg) {
        Composer composer = (Composer) arg;
        int flags = (Integer) flagsArg;
        // The second argument is false only when the low two flag bits equal 2: flags 6 gives 6 &
        // 3 = 2, so false, while flags 7 gives 3, so true. When the check fails, the else branch
        // skips the whole group.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            FillModifier fillMaxSize = Sizing.FILL_MAX_SIZE;
            // The same fill-max-size modifier is reused later for the column and for the overlay,
            // so all three cover the full area.
            Modifier screenModifier = this.modifier.then(fillMaxSize);
            int styleFlags = ScreenStyle.FLAGS;
            // The resource-id test tag is applied after the background, so the tagged node is the
            // styled root box.
            Modifier taggedModifier = SemanticTestTagKt.testTagAsResourceId(UiKit.combine(screenModifier, ScreenStyle.backgroundModifier()), "assistant-screen");
            AssistantMode mode = this.mode;
            boolean modeChanged = composer.changedInt(mode.ordinal());
            Object modeSemantics = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // Remember pattern used throughout: the cached lambda is rebuilt only when its key
            // changed or the slot still holds the EMPTY marker on first composition; otherwise the
            // stored instance is reused, which keeps the modifier stable between recompositions.
            if (modeChanged || modeSemantics == empty) {
                modeSemantics = new SemanticsLambda(mode, (byte) 12);
                composer.updateRememberedValue(modeSemantics);
            }
            Modifier boxModifier = SemanticsSupport.semantics(taggedModifier, false, (Function1) modeSemantics);
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(SignInHelper.ALIGN_TOP_START, false);
            // Long.hashCode folds the 64-bit compound key into an int as (int)(v ^ (v >>> 32)).
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues boxLocals = composer.currentLocalValues();
            Modifier boxMaterialized = ComposeUtil.materializeModifier(composer, boxModifier);
            UiNodeFactory.DEFAULT.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = NodeFactories.CONSTRUCTOR;
            // A node is created only while the composer is inserting, on the first composition at
            // this position; on recomposition the existing node is reused and only the setters
            // below update it.
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // These four setters are fetched once and reused for the column and row nodes, always
            // applied in the same order: measure policy, local values, key hash, modifier.
            NodeSetter setMeasurePolicy = SignInHelper.KIND_14;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalValues = SignInHelper.KIND_13;
            NodeUpdater.set(setLocalValues, composer, boxLocals);
            Integer boxedKeyHash = boxKeyHash;
            NodeSetter setKeyHash = SignInHelper.KIND_15;
            NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
            NodeUpdater.finishKeyHash(composer);
            NodeSetter setModifier = SignInHelper.KIND_12;
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            Modifier backdropModifier = OverlayScope.INSTANCE.fillModifier();
            AssistantScreenOrigin origin = this.origin;
            // The backdrop is emitted first in the box, so every later child is drawn above it.
            LayoutHelpers.originBackdrop(origin, backdropModifier, composer, 0);
            boolean textChatOpen = this.textChatOpen;
            AssistantScreenActions actions = this.actions;
            Function0 onBack = this.onBack;
            Function1 onTextChatToggle = this.onTextChatToggle;
            // Each layout opens its own replace group with a distinct key, so switching between
            // chat and voice layouts replaces the subtree instead of matching old slots against
            // new ones.
            if (textChatOpen) {
                composer.startReplaceGroup(-5264021);
                MutableState textInput = this.textInput;
                String text = (String) textInput.getValue();
                Function0 chatMicrophone = actions.onChatMicrophone;
                boolean busy = this.busy;
                // The chat input is disabled for as long as busy is true.
                boolean inputEnabled = !busy;
                boolean inputChanged = composer.changedInstance(textInput);
                Object onTextChange = composer.rememberedValue();
                if (inputChanged || onTextChange == empty) {
                    onTextChange = new StateSetterLambda(textInput, (byte) 2);
                    composer.updateRememberedValue(onTextChange);
                }
                Function1 onTextChangeFunction = (Function1) onTextChange;
                // Bitwise | is used instead of || so every changed check runs and records its
                // value, even when an earlier one already reports a change.
                boolean sendChanged = composer.changedInstance(textInput) | composer.changedBoolean(busy) | composer.changedInstance(actions);
                Object onSend = composer.rememberedValue();
                if (sendChanged || onSend == empty) {
                    onSend = new ChatSubmitLambda(busy, actions, textInput, (byte) 0);
                    composer.updateRememberedValue(onSend);
                }
                Function0 onSendCallback = (Function0) onSend;
                boolean toggleChanged = composer.changedInstance(onTextChatToggle);
                Object onClose = composer.rememberedValue();
                if (toggleChanged || onClose == empty) {
                    onClose = new ChatCloseLambda(onTextChatToggle, (byte) 5);
                    composer.updateRememberedValue(onClose);
                }
                Function0 onCloseCallback = (Function0) onClose;
                Function0 chatSecondAction = this.chatSecondAction;
                boolean secondActionChanged = composer.changedInstance(chatSecondAction) | composer.changedInstance(onTextChatToggle);
                Object onSecondAction = composer.rememberedValue();
                if (secondActionChanged || onSecondAction == empty) {
                    onSecondAction = new ChatActionLambda(chatSecondAction, onTextChatToggle, (byte) 6);
                    composer.updateRememberedValue(onSecondAction);
                }
                Function0 onSecondActionCallback = (Function0) onSecondAction;
                AssistantComponents.chatScreen(text, onTextChangeFunction, this.messages, onSendCallback, onBack, chatMicrophone, onCloseCallback, null, inputEnabled, this.chatPlaceholder, this.chatFirstAction, onSecondActionCallback, this.chatEventHandler, this.chatLabel, composer, 0);
                // Closes the chat replace group; no node was opened inside it here.
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1939809886);
                ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Spacings.COLUMN_TOP, SignInHelper.BIAS_CENTER, composer, 0);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues columnLocals = composer.currentLocalValues();
                Modifier columnMaterialized = ComposeUtil.materializeModifier(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                NodeUpdater.set(setLocalValues, composer, columnLocals);
                KeyHashUpdater.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, columnMaterialized);
                AssistantEntryOrigin assistantOrigin = AssistantEntryOrigin.INSTANCE;
                Function0 topBarAction;
                // Only the exact AssistantEntryOrigin instance selects the assistant action and
                // title; every other origin gets the session variants.
                if (origin.equals(assistantOrigin)) {
                    topBarAction = actions.onAssistantTopAction;
                } else {
                    topBarAction = actions.onSessionTopAction;
                }
                AssistantPage title = origin.equals(assistantOrigin) ? AssistantPage.Assistant : AssistantPage.Session;
                EmptyModifier base = EmptyModifier.INSTANCE;
                Modifier topBarModifier = SemanticTestTagKt.testTagAsResourceId(base, "assistant-top-bar");
                boolean backChanged = composer.changedInstance(onBack);
                Object onTopBarBack = composer.rememberedValue();
                if (backChanged || onTopBarBack == empty) {
                    onTopBarBack = new TopBarActionLambda(onBack, (byte) 0);
                    composer.updateRememberedValue(onTopBarBack);
                }
                ScreenKit.topBar(topBarAction, (Function0) onTopBarBack, topBarModifier, title, mode, null, null, composer, 384, 96);
                // Weight 1 with fill set lets the content area take the height left between the
                // top bar and the dock, while spanning the full width.
                Modifier contentModifier = Sizing.fillMaxWidth(new WeightElement(1.0F, true), 1.0F);
                WeakHashMap insetsCache = InsetsRegistry.instances;
                // Safe-drawing insets are applied as padding to the content area, so status
                // content stays clear of system bars and cutouts.
                Insets safeInsets = Support.currentInsets(composer).safeDrawing;
                VoiceState voiceState = this.voiceState;
                // The origin is cast to AssistantRole here, so any origin reaching this branch
                // must also implement that type or a ClassCastException is thrown.
                ComposeUtil.contentBox(ComposeUtil.windowInsetsPadding(contentModifier, new InsetsLambda(safeInsets, 15)), null, ComposableLambdas.create(-1675402641, new ComposeContentLambda(voiceState, this.statusText, (AssistantRole) origin, actions, this.hintText), composer), composer, 3072);
                // The dock spans the full width, sits above the navigation bar inset and is padded
                // by 24 and 12 around its buttons.
                Modifier dockModifier = LayoutHelpers.padding(SemanticTestTagKt.navigationBarsPadding(Sizing.fillMaxWidth(SemanticTestTagKt.testTagAsResourceId(base, "assistant-dock"), 1.0F)), 24.0F, 12.0F);
                RowPolicy rowPolicy = RowLayout.measurePolicy(Spacings.ROW_SPACED, SignInHelper.BIAS_END, composer, 54);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues rowLocals = composer.currentLocalValues();
                Modifier rowMaterialized = ComposeUtil.materializeModifier(composer, dockModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocalValues, composer, rowLocals);
                KeyHashUpdater.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, rowMaterialized);
                Function0 onCamera = actions.onCamera;
                Modifier cameraModifier = Sizing.size(base, 56.0F);
                // The camera button is fixed at 56 units and uses the first fixed label string.
                UiKit.iconButton(Side.Camera, "باز کردن دوربین برای توصیف محیط و تصویر", onCamera, cameraModifier, false, false, true, composer, 1575990, 48);
                // The microphone icon shows its active look for LISTENING, PROCESSING, SPEAKING
                // and RECONNECTING; for example SPEAKING gives active true, while
                // REQUESTING_PERMISSION gives false.
                VoiceState[] activeStates = new VoiceState[4];
                VoiceState speaking = VoiceState.SPEAKING;
                VoiceState reconnecting = VoiceState.RECONNECTING;
                activeStates[0] = VoiceState.LISTENING;
                activeStates[1] = VoiceState.PROCESSING;
                activeStates[2] = speaking;
                activeStates[3] = reconnecting;
                boolean active = ListUtils.listOf(activeStates).contains(voiceState);
                Function0 onMicrophone = actions.onMicrophone;
                // The microphone is disabled only while permission is being requested or a
                // connection is starting; LISTENING, for instance, is both active and enabled.
                boolean microphoneEnabled = !ListUtils.listOf(new VoiceState[]{VoiceState.REQUESTING_PERMISSION, VoiceState.CONNECTING}).contains(voiceState);
                CornerShape microphoneShape = Shapes.CIRCLE;
                Modifier microphoneModifier = SemanticTestTagKt.testTagAsResourceId(Sizing.size(base, 80.0F), "voice-home-microphone");
                // The microphone semantics are keyed on the voice state ordinal, so each state
                // change rebuilds the semantics lambda.
                boolean stateChanged = composer.changedInt(voiceState.ordinal());
                Object stateSemantics = composer.rememberedValue();
                if (stateChanged || stateSemantics == empty) {
                    stateSemantics = new SemanticsLambda(voiceState, (byte) 10);
                    composer.updateRememberedValue(stateSemantics);
                }
                AssistantComponents.microphoneButton(SemanticsSupport.semantics(microphoneModifier, false, (Function1) stateSemantics), microphoneShape, true, onMicrophone, microphoneEnabled, null, ComposableLambdas.create(-1277512707, new MicrophoneIconLambda(active), composer), composer, 1573296, 32);
                // The keyboard button's label and toggle lambda both depend on textChatOpen, which
                // is why it is part of the remember key below.
                String toggleLabel = textChatOpen ? "بستن چت متنی" : "باز کردن چت متنی";
                boolean toggleChanged = composer.changedInstance(onTextChatToggle) | composer.changedBoolean(textChatOpen);
                Object onToggle = composer.rememberedValue();
                if (toggleChanged || onToggle == empty) {
                    onToggle = new ChatToggleLambda(onTextChatToggle, textChatOpen, (byte) 0);
                    composer.updateRememberedValue(onToggle);
                }
                Function0 onToggleCallback = (Function0) onToggle;
                Modifier keyboardModifier = Sizing.size(base, 56.0F);
                UiKit.iconButton(Side.Keyboard, toggleLabel, onToggleCallback, keyboardModifier, false, false, true, composer, 1575942, 48);
                // The three ends close, in reverse order of opening, the row node, the column node
                // and the voice replace group.
                composer.end(true);
                composer.end(true);
                composer.end(false);
            }
            int animationDuration = this.animationDuration;
            // Fade-in runs a tween of animationDuration; with 300 the overlay fades in over 300
            // milliseconds.
            EnterAnimation enter = Transitions.fadeIn(ComposeUtil.tween(animationDuration, null, 6), 2);
            AnimationCurve exitCurve = ComposeUtil.tween(animationDuration, null, 6);
            // the constant mask never selects the spring curve
            AnimationCurve fadeCurve = (2 & 1) != 0 ? ComposeUtil.spring(0.0F, 400.0F, null, 5) : exitCurve;
            // The exit animation fades to alpha 0 using the same tween as the fade-in.
            ExitAnimation exit = new ExitAnimation(new AnimationData(new FadeData(0.0F, fadeCurve), null, null, 126));
            ComposableContent overlay = ComposableLambdas.create(-1017417977, new OverlayContentLambda(this.overlayDismiss, this.overlayItems, this.overlayTitle, this.overlayConfirm, this.overlaySelect, this.overlayChange, this.overlayText, this.overlayLoading, this.overlayMessage, this.overlayEnabled, this.overlayCancel, this.overlayUpdate, this.overlayContent), composer);
            // The overlay fills the screen and is shown while overlayVisible is true; every
            // overlay input is passed into its content lambda.
            VisibilityAnimations.animatedVisibility(this.overlayVisible, fillMaxSize, enter, exit, null, overlay, composer, 196656);
            // Closes the root box node opened before the backdrop.
            composer.end(true);
        } else {
            // Nothing is emitted here, so the content from the previous composition is kept as it
            // was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
