/*
 * Renders one of two screens as a composable body, chosen by the kind byte. Kind 0 builds a camera
 * screen: a top bar, a status chip, a capture-mode selector, the supplied content in a weighted
 * box, a capture button only in Photo mode, and a dock. Kind 1 builds a settings screen: a header
 * row, a scrollable column of setting sections and a full-width bottom button. Both constructors
 * write into the same untyped fields, and invoke casts them back by kind, so a field's meaning
 * depends on which constructor ran. Each layout node follows one sequence: measure policy, key
 * hash, locals and materialized modifier, then create or reuse the node, fill four slots, emit
 * children and end. Remembered callbacks and semantics blocks are rebuilt only when their keys
 * change or nothing is stored yet.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.List;
import java.util.WeakHashMap;

public final class CameraSettingsContent implements Function3 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats any value other than 0
     * as kind 1.
     */
    public final byte kind;
    /**
     * Holds AssistantScreenActions for kind 0, which supplies the top bar and dock actions, and
     * AssistantSettings for kind 1.
     */
    public final Object theme;
    /**
     * Holds the current AssistantMode for kind 0, which is passed to the top bar and dock. For
     * kind 1 it holds a Function1 that turns the stored voice into its displayed name.
     */
    public final Object navigator;
    public final Function0 onBackClick;
    /**
     * For kind 0 this content is placed in the weighted, inset box between the header and the
     * bottom parts. For kind 1 it is invoked inside the scrolling column, right after the
     * description text.
     */
    public final ComposableBlock content;
    /**
     * Holds the active CaptureMode for kind 0, which decides the highlighted selector entry and
     * whether the capture button appears. For kind 1 it holds the options list handed to the voice
     * section.
     */
    public final Object mode;
    /**
     * For kind 0 this picks the status chip's colours and text. For kind 1 it gates the
     * simple-mode row and is also passed into both switch-row sections.
     */
    public final boolean selected;
    /**
     * For kind 0 this is bound, together with the tapped mode, into each selector entry's click
     * handler. For kind 1 it is the callback shared by every settings click handler and section.
     */
    public final Function1 onSourceSelected;
    /**
     * Click action of the capture button for kind 0 and of the bottom settings button for kind 1.
     */
    public final Function0 onPhotoSelected;

    /**
     * Builds the camera screen (kind 0); each typed argument lands in the generic field of the
     * same name.
     */
    public CameraSettingsContent(AssistantScreenActions theme, AssistantMode navigator, Function0 onBackClick, ComposableBlock content, CaptureMode mode, boolean selected, Function1 onSourceSelected, Function0 onPhotoSelected) {
        this.kind = 0;
        this.theme = theme;
        this.navigator = navigator;
        this.onBackClick = onBackClick;
        this.content = content;
        this.mode = mode;
        this.selected = selected;
        this.onSourceSelected = onSourceSelected;
        this.onPhotoSelected = onPhotoSelected;
    }

    /**
     * The box argument is the receiver scope and $changed carries the caller's change bits. The
     * method emits UI through the composer and always returns Unit.
     */
    @Override
    public final Object invoke(Object box, Object $composer, Object $changed) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        NodeFactory nodeFactory = ComposeSetters.nodeFactory;
        ModifierCompanion modifierCompanion = ModifierCompanion.instance;
        // Marker that rememberedValue() returns when no value has been stored in this slot yet.
        // Every cached value below is created the first time it meets this marker.
        Object audioServiceHelper = ComposerConstants.empty;
        // The locals below alias fields under neutral names so both branches can share them; each
        // branch casts them to the types its kind stored.
        Object shape = this.mode;
        Object it = this.navigator;
        Object ttsSettings = this.theme;
        boolean isStandBy = this.selected;
        ComposableBlock standBy = this.content;
        switch (b) {
            case 0: {
                // Rectangle shape used with every background call in this branch except the
                // selector's, which reads the same default directly.
                Shape shape2 = ShapeDefaults.RECTANGLE;
                ComposerSlot SLOT_KIND_COMPOSABLE_FUNCTION_LAMBDA = UiDefaults.KIND_12;
                ComposerSlot SLOT_KIND_COMPOSITE = UiDefaults.KIND_13;
                ComposerSlot SLOT_KIND_NODE_INSTANCE = UiDefaults.KIND_15;
                ComposerSlot SLOT_KIND_VIEW_BROADCASTER = UiDefaults.KIND_14;
                AssistantScreenActions assistantScreenActions = (AssistantScreenActions) ttsSettings;
                AssistantMode menu = (AssistantMode) it;
                CaptureMode action = (CaptureMode) shape;
                BoxScopes boxScope = (BoxScopes) box;
                Composer composer = (Composer) $composer;
                int int1 = (Integer) $changed;
                VerticalAlignment alignment = UiDefaults.BIAS_CENTER;
                // Bits 0 and 4 of $changed decide whether the body runs. For example, $changed =
                // 16 gives a first argument of 0 and a second of false, so the composer may skip
                // and the else branch calls skipToGroupEnd. $changed = 17 passes a first argument
                // of 1 and a second of true.
                if (composer.shouldExecute(int1 & 1, (int1 & 17) != 16)) {
                    FillModifier fillModifier = SizeModifiers.fillSize;
                    // Outer column that fills the screen and stacks, top-aligned: top bar, header
                    // row, content, optional capture row and dock.
                    ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, UiDefaults.VERTICAL_BIAS_TOP, composer, 0);
                    // The compound key hash is read before the node starts, so it identifies this
                    // position in the composition; it is written into the node slot further down.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionState composition = composer.currentLocals();
                    UiModifier modifier = ComposeUi.materialize(composer, fillModifier);
                    composer.startReusableNode();
                    // On first composition the composer is inserting and a new node is created; on
                    // later passes the existing node at this position is reused.
                    if (composer.inserting) composer.createNode(nodeFactory);
                    else composer.useNode();
                    UiHelpers.setSlot(SLOT_KIND_VIEW_BROADCASTER, composer, columnPolicy);
                    UiHelpers.setSlot(SLOT_KIND_COMPOSITE, composer, composition);
                    // Writes the key hash captured before the node started into the node-instance
                    // slot.
                    HashSlots.applyHash(hashCode, composer, SLOT_KIND_NODE_INSTANCE, composer);
                    UiHelpers.setSlot(SLOT_KIND_COMPOSABLE_FUNCTION_LAMBDA, composer, modifier);
                    Function0 leadingAction = assistantScreenActions.topBarStart;
                    Function0 trailingAction = assistantScreenActions.topBarEnd;
                    UiModifier topBarModifier = Tags.tagged(modifierCompanion, "camera-top-bar");
                    Function0 tabAction = assistantScreenActions.topBarTab;
                    // Shows the top bar for the Camera page with the current mode, and the back
                    // click wired to onBackClick.
                    ScreenParts.topBar(leadingAction, trailingAction, topBarModifier, AssistantPage.Camera, menu, this.onBackClick, tabAction, composer, 3456, 0);
                    UiModifier rowModifier = SizeModifiers.fillWidth(modifierCompanion, 1f);
                    rowModifier = ModifierOps.padding(rowModifier, 16f, 6f);
                    // Header row; spaceBetween puts the status chip (the first child) at the start
                    // and the mode selector (the last child) at the end.
                    RowPolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.spaceBetween, alignment, composer, 54);
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionState rowComposition = composer.currentLocals();
                    UiModifier modifier2 = ComposeUi.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(nodeFactory);
                    else composer.useNode();
                    UiHelpers.setSlot(SLOT_KIND_VIEW_BROADCASTER, composer, rowPolicy);
                    UiHelpers.setSlot(SLOT_KIND_COMPOSITE, composer, rowComposition);
                    HashSlots.applyHash(rowHash, composer, SLOT_KIND_NODE_INSTANCE, composer);
                    UiHelpers.setSlot(SLOT_KIND_COMPOSABLE_FUNCTION_LAMBDA, composer, modifier2);
                    SpacedBy spacing = new SpacedBy(6f, new SpacingAlignment((byte) 0));
                    UiModifier chip = ModifierOps.clip(modifierCompanion, Corners.rounded(12f));
                    // Standby shows the accent colour, otherwise neutral. The chip background uses
                    // it at 25% alpha, and the dot below uses the same choice at full alpha.
                    long statusColor;
                    if (isStandBy) statusColor = AppColors.accent;
                    else statusColor = AppColors.neutral;
                    chip = Backgrounds.background(chip, ColorValue.withAlpha(0.25f, statusColor), shape2);
                    chip = ModifierOps.padding(chip, 10f, 4f);
                    // The semantics block depends only on isStandBy, so it is rebuilt when that
                    // flag changes and reused otherwise.
                    boolean standByChanged = composer.changedBoolean(isStandBy);
                    Object statusSemantics = composer.rememberedValue();
                    if (standByChanged || statusSemantics == audioServiceHelper) {
                        statusSemantics = new SemanticsBlock((byte) 1, isStandBy);
                        composer.updateRememberedValue(statusSemantics);
                    }
                    UiModifier modifier4 = SemanticsOps.semantics(chip, false, (Function1) statusSemantics);
                    RowPolicy chipPolicy = Rows.rowMeasurePolicy(spacing, alignment, composer, 54);
                    int chipHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionState chipComposition = composer.currentLocals();
                    UiModifier modifier5 = ComposeUi.materialize(composer, modifier4);
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(nodeFactory);
                    else composer.useNode();
                    UiHelpers.setSlot(SLOT_KIND_VIEW_BROADCASTER, composer, chipPolicy);
                    UiHelpers.setSlot(SLOT_KIND_COMPOSITE, composer, chipComposition);
                    HashSlots.applyHash(chipHash, composer, SLOT_KIND_NODE_INSTANCE, composer);
                    UiHelpers.setSlot(SLOT_KIND_COMPOSABLE_FUNCTION_LAMBDA, composer, modifier5);
                    // 8-unit circular dot, drawn as a spacer so it has size but no content.
                    UiModifier dot = ModifierOps.clip(SizeModifiers.size(modifierCompanion, 8f), Corners.circle);
                    dot = Backgrounds.background(dot, isStandBy ? AppColors.accent : AppColors.neutral, shape2);
                    Boxes.spacer(dot, composer, 0);
                    // Starts with the standby text and swaps to the other string when isStandBy is
                    // false; the chip's colours follow the same flag.
                    String statusText = "\u067e\u062e\u0634 \u0632\u0646\u062f\u0647 \u0641\u0639\u0627\u0644";
                    if (!isStandBy) statusText = "\u062f\u0648\u0631\u0628\u06cc\u0646 \u0622\u0645\u0627\u062f\u0647";
                    Texts.text(statusText, null, AppColors.textPrimary, TextUnits.sp(12), 0L, null, 0L, 0, false, 0, 0, TextStyles.label, composer, 24960, 12582912, 131050);
                    // Closes the status chip row; the header row stays open for the selector.
                    composer.end(true);
                    UiModifier selectorModifier = ModifierOps.clip(modifierCompanion, Corners.rounded(16f));
                    selectorModifier = Backgrounds.background(selectorModifier, ColorValue.withAlpha(0.85f, AppColors.surface), ShapeDefaults.RECTANGLE);
                    selectorModifier = ModifierOps.paddingAll(selectorModifier, 2f);
                    // Selector container: a start-aligned row on a rounded surface at 85% alpha,
                    // with padding on all sides.
                    RowPolicy selectorPolicy = Rows.rowMeasurePolicy(Arrangements.start, UiDefaults.BIAS_START, composer, 0);
                    int selectorHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionState selectorComposition = composer.currentLocals();
                    UiModifier modifier6 = ComposeUi.materialize(composer, selectorModifier);
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(nodeFactory);
                    else composer.useNode();
                    UiHelpers.setSlot(SLOT_KIND_VIEW_BROADCASTER, composer, selectorPolicy);
                    UiHelpers.setSlot(SLOT_KIND_COMPOSITE, composer, selectorComposition);
                    HashSlots.applyHash(selectorHash, composer, SLOT_KIND_NODE_INSTANCE, composer);
                    UiHelpers.setSlot(SLOT_KIND_COMPOSABLE_FUNCTION_LAMBDA, composer, modifier6);
                    // Replace group around the loop, closed by end(false) after the loop, so the
                    // list of entries forms one group.
                    composer.startReplaceGroup(-759982792);
                    // One clickable, centered box per CaptureMode entry, in ENTRIES order.
                    for (CaptureMode cameraMode : (Iterable<CaptureMode>) CaptureMode.ENTRIES) {
                        // Compared by reference, so only the entry equal to the current mode gets
                        // the neutral background and primary text; all others are transparent with
                        // secondary text.
                        boolean isSelected = cameraMode == action;
                        UiModifier modeModifier = ModifierOps.clip(modifierCompanion, Corners.rounded(14f));
                        modeModifier = Backgrounds.background(modeModifier, isSelected ? AppColors.neutral : ColorValue.transparent, shape2);
                        Function1 sourceCallback = this.onSourceSelected;
                        // Uses | rather than || so both checks are always evaluated. The handler
                        // is rebuilt when either the callback or this entry's ordinal changes.
                        boolean sourceChanged = composer.changed(sourceCallback) | composer.changedInt(cameraMode.ordinal());
                        Object onClick = composer.rememberedValue();
                        if (sourceChanged || onClick == audioServiceHelper) {
                            // The handler is bound to this callback and this specific mode, so
                            // each entry reports its own mode.
                            onClick = new RecognizerFactory(sourceCallback, cameraMode, (byte) 16);
                            composer.updateRememberedValue(onClick);
                        }
                        // Padding is applied after clickable, so the 12 by 6 padding falls inside
                        // the tappable area.
                        UiModifier clickModifier = ModifierOps.padding(Clickables.clickable(modeModifier, false, null, null, (Function0) onClick, 15), 12f, 6f);
                        // The entry's semantics depend only on its mode, so they are keyed on the
                        // ordinal alone.
                        boolean modeChanged = composer.changedInt(cameraMode.ordinal());
                        Object modeSemantics = composer.rememberedValue();
                        if (modeChanged || modeSemantics == audioServiceHelper) {
                            modeSemantics = new Selectable(cameraMode, (byte) 19);
                            composer.updateRememberedValue(modeSemantics);
                        }
                        UiModifier e2 = SemanticsOps.semantics(clickModifier, false, (Function1) modeSemantics);
                        ContentBox boxPolicy = Boxes.boxPolicy(UiDefaults.ALIGN_CENTER, false);
                        int boxHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionState boxComposition = composer.currentLocals();
                        UiModifier materializedModifier = ComposeUi.materialize(composer, e2);
                        composer.startReusableNode();
                        if (composer.inserting) composer.createNode(nodeFactory);
                        else composer.useNode();
                        UiHelpers.setSlot(SLOT_KIND_VIEW_BROADCASTER, composer, boxPolicy);
                        UiHelpers.setSlot(SLOT_KIND_COMPOSITE, composer, boxComposition);
                        HashSlots.applyHash(boxHash, composer, SLOT_KIND_NODE_INSTANCE, composer);
                        UiHelpers.setSlot(SLOT_KIND_COMPOSABLE_FUNCTION_LAMBDA, composer, materializedModifier);
                        String title = cameraMode.label;
                        long textColor;
                        if (isSelected) textColor = AppColors.textPrimary;
                        else textColor = AppColors.textSecondary;
                        // The label comes from the mode itself, so adding an entry to CaptureMode
                        // adds a selector entry with no change here.
                        Texts.text(title, null, textColor, TextUnits.sp(12), 0L, null, 0L, 0, false, 0, 0, TextStyles.label, composer, 24576, 12582912, 131050);
                        composer.end(true);
                    }
                    // Closes in order: the loop's replace group, the selector row, then the header
                    // row opened earlier.
                    composer.end(false);
                    composer.end(true);
                    composer.end(true);
                    // Weight 1 with fill true makes the content take all column height left over
                    // by the other children.
                    UiModifier contentModifier = SizeModifiers.fillWidth(new LayoutWeight(1f, true), 1f);
                    WeakHashMap insetsByView = InsetsRegistry.byView;
                    InsetsSpec insets = InsetsAccess.current(composer).safeArea;
                    // Pads the content box by the current safe-area insets taken from the
                    // composition.
                    contentModifier = ComposeUi.then(contentModifier, new InsetsPadding(insets, 15));
                    ComposeUi.layoutBox(contentModifier, null, this.content, composer, 0);
                    // Each branch opens a replace group with its own key, so switching modes swaps
                    // one group for the other instead of mismatching slots.
                    if ((action == CaptureMode.Photo)) {
                        composer.startReplaceGroup(-692882478);
                        UiModifier captureRow = SizeModifiers.fillWidth(modifierCompanion, 1f);
                        captureRow = ModifierOps.paddingEdges(captureRow, 0f, 0f, 0f, 8f, 7);
                        RowPolicy capturePolicy = Rows.rowMeasurePolicy(Arrangements.center, alignment, composer, 54);
                        int captureHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionState captureComposition = composer.currentLocals();
                        UiModifier captureMaterialized = ComposeUi.materialize(composer, captureRow);
                        composer.startReusableNode();
                        if (composer.inserting) composer.createNode(nodeFactory);
                        else composer.useNode();
                        UiHelpers.setSlot(SLOT_KIND_VIEW_BROADCASTER, composer, capturePolicy);
                        UiHelpers.setSlot(SLOT_KIND_COMPOSITE, composer, captureComposition);
                        HashSlots.applyHash(captureHash, composer, SLOT_KIND_NODE_INSTANCE, composer);
                        UiHelpers.setSlot(SLOT_KIND_COMPOSABLE_FUNCTION_LAMBDA, composer, captureMaterialized);
                        UiModifier captureButton = SizeModifiers.size(modifierCompanion, 72f);
                        // Remembered with no key because the semantics block depends on no input;
                        // it is created once and then reused.
                        Object captureSemantics = composer.rememberedValue();
                        if (captureSemantics == audioServiceHelper) {
                            captureSemantics = new ClickHandler((byte) 20);
                            composer.updateRememberedValue(captureSemantics);
                        }
                        captureButton = SemanticsOps.semantics(captureButton, false, (Function1) captureSemantics);
                        Shape view = ButtonShapes.round;
                        ComposableBlock buttonContent = ModifierOps.captureButtonContent;
                        // The 72-unit round button triggers onPhotoSelected; the button's inner
                        // content comes from the shared captureButtonContent block.
                        ComposeUtils.LoadingOverlay(captureButton, view, true, this.onPhotoSelected, false, null, buttonContent, composer, 1573296, 48);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        // Empty group that keeps the composer's group structure the same shape as
                        // the Photo branch.
                        composer.startReplaceGroup(-691613958);
                        composer.end(false);
                    }
                    // Dock stays last in the column so it sits below the content and the optional
                    // capture row; it shares topBarStart with the top bar.
                    Composables.dock(menu, assistantScreenActions.dockStart, assistantScreenActions.dockCenter, assistantScreenActions.dockEnd, assistantScreenActions.dockMore, assistantScreenActions.topBarStart, Tags.tagged(modifierCompanion, "camera-dock"), false, composer, 1572864);
                    // Closes the outer column.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Kind 1 reads theme as AssistantSettings, navigator as ParamCallback and mode as a
                // List of options.
                AssistantSettings settings = (AssistantSettings) ttsSettings;
                // Maps a voice value to the string shown under the voice section.
                Function1 onAction = (Function1) it;
                List options = (List) shape;
                OrientationState box2 = (OrientationState) box;
                Composer composer = (Composer) $composer;
                int changedFlags = (Integer) $changed;
                // When bits 1 and 2 of $changed are zero, the caller gave no information about the
                // scope. The composer is asked directly and 4 (changed) or 2 (same) is added. For
                // example, $changed = 16 with an unchanged box becomes 18.
                int changed = (changedFlags & 6) == 0 ? changedFlags | (composer.changed(box2) ? 4 : 2) : changedFlags;
                // With changed = 18, (18 & 19) == 18 makes the second argument false, so the body
                // can be skipped. A changed box gives 20, which runs the body.
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    // narrower screens get less horizontal padding
                    int paddingValue = Dp.compare(box2.maxWidth(), 360f) < 0 ? 20 : 24;
                    // With a maxWidth of exactly 360, compare returns 0, so the padding is 24;
                    // only widths strictly below 360 get 20.
                    float contentPadding = (float) paddingValue;
                    FillModifier fillModifier = SizeModifiers.fillSize;
                    VerticalArrangement start2 = Arrangements.top;
                    HorizontalAlignment horizontalAlignment = UiDefaults.VERTICAL_BIAS_TOP;
                    ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(start2, horizontalAlignment, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionState composition2 = composer.currentLocals();
                    UiModifier modifier8 = ComposeUi.materialize(composer, fillModifier);
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(nodeFactory);
                    else composer.useNode();
                    UiHelpers.setSlot(UiDefaults.KIND_14, composer, columnPolicy);
                    UiHelpers.setSlot(UiDefaults.KIND_13, composer, composition2);
                    Integer integer = hashCode;
                    UiHelpers.setSlot(UiDefaults.KIND_15, composer, integer);
                    UiHelpers.updateHash(composer);
                    UiHelpers.setSlot(UiDefaults.KIND_12, composer, modifier8);
                    UiModifier modifier9 = SizeModifiers.fillWidth(modifierCompanion, 1f);
                    modifier9 = ModifierOps.padding(modifier9, contentPadding, 8f);
                    // Header row with 16-unit gaps: the back button, then the title, which weight
                    // 1 stretches over the remaining width.
                    RowPolicy headerPolicy = Rows.rowMeasurePolicy(new SpacedBy(16f, new SpacingAlignment((byte) 0)), UiDefaults.BIAS_CENTER, composer, 54);
                    int headerHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionState composition3 = composer.currentLocals();
                    UiModifier modifier10 = ComposeUi.materialize(composer, modifier9);
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(nodeFactory);
                    else composer.useNode();
                    UiHelpers.setSlot(UiDefaults.KIND_14, composer, headerPolicy);
                    UiHelpers.setSlot(UiDefaults.KIND_13, composer, composition3);
                    HashSlots.applyHash(headerHash, composer, UiDefaults.KIND_15, composer);
                    UiHelpers.setSlot(UiDefaults.KIND_12, composer, modifier10);
                    // Back button wired to onBackClick; the string is its label.
                    Backgrounds.iconButton(Side.Back, "\u0628\u0627\u0632\u06af\u0634\u062a \u0628\u0647 \u062f\u0633\u062a\u06cc\u0627\u0631", this.onBackClick, null, false, false, false, composer, 54, 120);
                    LayoutWeight start = new LayoutWeight(1f, true);
                    Texts.text("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0635\u062f\u0627 \u0648 \u062f\u0633\u062a\u0631\u0633\u200c\u067e\u0630\u06cc\u0631\u06cc", start, AppColors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.title, composer, 390, 12582912, 131064);
                    composer.end(true);
                    // The weighted, scrollable body fills the height under the header. Horizontal
                    // and bottom padding come after scrollable, so they lie inside the scrolled
                    // area. The tag marks the settings content.
                    UiModifier modifier11 = Tags.tagged(ModifierOps.paddingEdges(ModifierOps.paddingSymmetric(ScreenParts.scrollable(SizeModifiers.fillWidth(new LayoutWeight(1f, true), 1f), ScreenParts.rememberScroll(composer)), contentPadding, 0f, 2), 0f, 0f, 0f, 24f, 7), "settings-content");
                    // Sections are spaced 16 units apart inside the scrolling column.
                    ColumnPolicy contentPolicy = Columns.columnMeasurePolicy(new SpacedBy(16f, new SpacingAlignment((byte) 0)), horizontalAlignment, composer, 6);
                    int contentHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionState composition4 = composer.currentLocals();
                    UiModifier modifier12 = ComposeUi.materialize(composer, modifier11);
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(nodeFactory);
                    else composer.useNode();
                    UiHelpers.setSlot(UiDefaults.KIND_14, composer, contentPolicy);
                    UiHelpers.setSlot(UiDefaults.KIND_13, composer, composition4);
                    HashSlots.applyHash(contentHash, composer, UiDefaults.KIND_15, composer);
                    UiHelpers.setSlot(UiDefaults.KIND_12, composer, modifier12);
                    UiModifier descriptionModifier = SizeModifiers.fillWidth(modifierCompanion, 1f);
                    Texts.text("\u0686\u0634\u0645 \u0631\u0627 \u0645\u0637\u0627\u0628\u0642 \u0628\u0627 \u0646\u06cc\u0627\u0632\u0647\u0627\u06cc \u062e\u0648\u062f \u0634\u062e\u0635\u06cc\u200c\u0633\u0627\u0632\u06cc \u06a9\u0646\u06cc\u062f.", descriptionModifier, AppColors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.body, composer, 438, 12582912, 131064);
                    Integer integer1 = 6;
                    // The caller's content is emitted inside this column, between the description
                    // and the first setting section.
                    standBy.invoke(ColumnContentScope.instance, composer, integer1);
                    Function1 key = this.onSourceSelected;
                    // The simple-mode row appears only when selected is true. Each branch has its
                    // own replace-group key, mirroring the capture-row pattern.
                    if (this.selected) {
                        composer.startReplaceGroup(-2134223387);
                        boolean simpleMode = settings.simpleMode;
                        // The toggle handler is rebuilt when either the callback or the settings
                        // object changes, so it never toggles against stale settings.
                        boolean simpleChanged = composer.changed(key) | composer.changed(settings);
                        Object onSimpleToggle = composer.rememberedValue();
                        if (simpleChanged || onSimpleToggle == audioServiceHelper) {
                            onSimpleToggle = new SettingsClick((byte) 9, key, settings);
                            composer.updateRememberedValue(onSimpleToggle);
                        }
                        UiUtils.drawDialogContent("\u062d\u0627\u0644\u062a \u0633\u0627\u062f\u0647", simpleMode, "\u0631\u0627\u0628\u0637 \u062e\u0644\u0648\u062a\u200c\u062a\u0631 \u0628\u0627 \u0645\u062a\u0646\u200c\u0647\u0627\u06cc \u0628\u0632\u0631\u06af \u0648 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0636\u0631\u0648\u0631\u06cc.", (Function1) onSimpleToggle, composer, 0, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1736231043);
                        composer.end(false);
                    }
                    // The section subtitle is the name onAction returns for the stored voice; the
                    // result is cast to String.
                    String voiceName = (String) onAction.invoke(settings.voice);
                    // Each section's body is a composable lambda with its own fixed key, so
                    // sections keep separate identities across recompositions.
                    ComposableBlock voiceContent = Composables.composableLambda(500932673, new VoiceOptionsContent(settings, options, onAction, key, (byte) 5), composer);
                    UiUtils.drawTitledButton("\u0635\u062f\u0627\u06cc \u062f\u0633\u062a\u06cc\u0627\u0631", voiceName, Side.Microphone, (ea0) voiceContent, composer, 3462, 0);
                    // The three rows below share one content class, told apart only by the first
                    // byte, with the same callback and settings.
                    ComposableBlock speedContent = Composables.composableLambda(1623872938, new SettingsRowContent((byte) 0, key, settings), composer);
                    UiUtils.drawTitledButton("\u0633\u0631\u0639\u062a \u067e\u0627\u0633\u062e", "\u0633\u0631\u0639\u062a \u0635\u062d\u0628\u062a \u06a9\u0631\u062f\u0646 \u062f\u0633\u062a\u06cc\u0627\u0631 \u0631\u0627 \u062a\u0646\u0638\u06cc\u0645 \u06a9\u0646\u06cc\u062f.", Side.SpeechSpeed, (ea0) speedContent, composer, 3510, 0);
                    UiUtils.drawTitledButton("\u062c\u0632\u0626\u06cc\u0627\u062a \u067e\u0627\u0633\u062e", "\u067e\u0627\u0633\u062e\u200c\u0647\u0627 \u0686\u0642\u062f\u0631 \u062a\u0648\u0636\u06cc\u062d \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u0646\u062f\u061f", null, (ea0) Composables.composableLambda(1476944073, new SettingsRowContent((byte) 1, key, settings), composer), composer, 3126, 4);
                    UiUtils.drawTitledButton("\u06af\u0648\u0634 \u062f\u0627\u062f\u0646 \u067e\u0633 \u0627\u0632 \u067e\u0627\u0633\u062e", "\u0645\u062f\u062a \u0641\u0631\u0635\u062a \u0628\u0631\u0627\u06cc \u0627\u062f\u0627\u0645\u0647 \u06af\u0641\u062a\u200c\u0648\u06af\u0648.", null, (ea0) Composables.composableLambda(1330015208, new SettingsRowContent((byte) 2, key, settings), composer), composer, 3126, 4);
                    // Wake-phrase toggle, built like the simple-mode one but always shown and
                    // created with a different handler kind.
                    boolean wakePhrase = settings.wakePhraseEnabled;
                    boolean wakeChanged = composer.changed(key) | composer.changed(settings);
                    Object onWakeToggle = composer.rememberedValue();
                    if (wakeChanged || onWakeToggle == audioServiceHelper) {
                        onWakeToggle = new SettingsClick((byte) 0, key, settings);
                        composer.updateRememberedValue(onWakeToggle);
                    }
                    UiUtils.drawDialogContent("\u0639\u0628\u0627\u0631\u062a \u0628\u06cc\u062f\u0627\u0631\u0628\u0627\u0634", wakePhrase, "\u0647\u06cc \u0686\u0634\u0645", (Function1) onWakeToggle, composer, 0, 0);
                    // Both switch-row sections receive the same three values; the two constructors
                    // take them in different argument orders.
                    UiUtils.drawTitledButton("\u0628\u0627\u0632\u062e\u0648\u0631\u062f \u0648 \u06a9\u0645\u06a9 \u062f\u0648\u0631\u0628\u06cc\u0646", null, null, (ea0) Composables.composableLambda(1183086343, new SwitchRowsContent(settings, key, this.selected), composer), composer, 3078, 6);
                    ComposableBlock accessibilityContent = Composables.composableLambda(1036157478, new SwitchRowsContent(this.selected, settings, key), composer);
                    UiUtils.drawTitledButton("\u062f\u0633\u062a\u0631\u0633\u200c\u067e\u0630\u06cc\u0631\u06cc", null, Side.Accessibility, (ea0) accessibilityContent, composer, 3462, 2);
                    UiModifier buttonModifier = SizeModifiers.fillWidth(modifierCompanion, 1f);
                    // Full-width button at least 56 units tall, clipped to the rounded button
                    // shape.
                    buttonModifier = SizeModifiers.heightIn(buttonModifier, 56f, 0f, 2);
                    Shape view = ButtonShapes.rounded;
                    UiModifier modifier13 = ComposeUi.thenElement(buttonModifier, new ShapedElement(view, 1f, (byte) 0));
                    Object buttonSemantics = composer.rememberedValue();
                    // Remembered once with no key, like the capture button's semantics, since it
                    // uses no inputs.
                    if (buttonSemantics == audioServiceHelper) {
                        buttonSemantics = new SettingsButtonSemantics((byte) 0);
                        composer.updateRememberedValue(buttonSemantics);
                    }
                    UiModifier modifier14 = SemanticsOps.semantics(modifier13, false, (Function1) buttonSemantics);
                    ComposableBlock buttonContent = Clickables.settingsButtonContent;
                    // Same overlay call as the camera capture button, with a different shape,
                    // content block and semantics; a click runs onPhotoSelected.
                    ComposeUtils.LoadingOverlay(modifier14, view, true, this.onPhotoSelected, false, null, buttonContent, composer, 1573296, 48);
                    // Closes the scrolling content column, then the outer column; the header row
                    // was already closed after the title.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the settings screen (kind 1). The argument order differs from the first constructor,
     * and navigator and mode hold a callback and a list here.
     */
    public CameraSettingsContent(Function0 onBackClick, ComposableBlock content, boolean selected, AssistantSettings theme, Function1 onSourceSelected, Function1 navigator, Function0 onPhotoSelected, List mode) {
        this.kind = 1;
        this.onBackClick = onBackClick;
        this.content = content;
        this.selected = selected;
        this.theme = theme;
        this.onSourceSelected = onSourceSelected;
        this.navigator = navigator;
        this.onPhotoSelected = onPhotoSelected;
        this.mode = mode;
    }
}
