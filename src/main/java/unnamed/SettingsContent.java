/*
 * Draws a settings screen as a composable lambda: invoke(composer, flags) lays out a padded,
 * spaced column of texts, an address input field, three address buttons, two switch rows,
 * permission and status lines, and three ActionLauncher buttons. The UI reads its values from the
 * LiveState and ReadableState holders captured at construction, and the click and change handlers
 * also receive those holders, the preferences and the context. Each handler is created on the
 * first pass, stored through the composer's remembered values and reused until one of the inputs
 * checked with composer.changed differs. Node and group start/end calls are paired in the order
 * shown, and the column opened first is closed last.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

/**
 * Implements Function2 so it can be invoked with a composer and an int of change flags; all inputs
 * arrive through the constructor and are never reassigned.
 */
public final class SettingsContent implements Function2 {
    public final VoiceSettingsHolder $appState;
    public final SharedPreferences $preferences;
    public final CoroutineScope $dataStore;
    public final Context $context;
    public final LauncherHolder $cameraPermission;
    public final LauncherHolder $callPermission;
    public final LiveState $serverStatus;
    public final LiveState $serverAddress;
    public final LiveState $resultMessage;
    public final LiveState $connectionTesting;
    public final LiveState $continueConversation;
    public final LiveState $internetEnabled;
    public final LiveState $glassesDefault;
    public final LiveState $contactsAllowed;
    public final LiveState $callsAllowed;
    public final LiveState $controlConnected;

    /**
     * Assigns each argument to the field of the same position; note that the CoroutineScope goes
     * into $dataStore, the first launcher into $cameraPermission (used by the activity-only
     * button) and the second into $callPermission (used by the permission button).
     */
    public SettingsContent(VoiceSettingsHolder voiceSettingsHolder, SharedPreferences sharedPreferences,
            CoroutineScope workScope, Context context, LauncherHolder launcherHolder, LauncherHolder launcherHolder2,
            LiveState serverStatus, LiveState serverAddress, LiveState resultMessage, LiveState connectionTesting,
            LiveState continueConversation, LiveState internetEnabled, LiveState glassesDefault,
            LiveState contactsAllowed, LiveState callsAllowed, LiveState controlConnected) {
        this.$appState = voiceSettingsHolder;
        this.$preferences = sharedPreferences;
        this.$dataStore = workScope;
        this.$context = context;
        this.$cameraPermission = launcherHolder;
        this.$callPermission = launcherHolder2;
        this.$serverStatus = serverStatus;
        this.$serverAddress = serverAddress;
        this.$resultMessage = resultMessage;
        this.$connectionTesting = connectionTesting;
        this.$continueConversation = continueConversation;
        this.$internetEnabled = internetEnabled;
        this.$glassesDefault = glassesDefault;
        this.$contactsAllowed = contactsAllowed;
        this.$callsAllowed = callsAllowed;
        this.$controlConnected = controlConnected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VoiceSettingsHolder voiceSettingsHolder = this.$appState;
        SharedPreferences sharedPreferences = this.$preferences;
        CoroutineScope workScope = this.$dataStore;
        Context context = this.$context;
        LauncherHolder launcherHolder = this.$cameraPermission;
        LauncherHolder launcherHolder2 = this.$callPermission;
        // The five holders typed as ReadableState are only read through getValue in this method,
        // while the LiveState ones are also handed to handler objects.
        ReadableState serverStatus = this.$serverStatus;
        LiveState serverAddress = this.$serverAddress;
        LiveState resultMessage = this.$resultMessage;
        LiveState connectionTesting = this.$connectionTesting;
        LiveState continueConversation = this.$continueConversation;
        LiveState internetEnabled = this.$internetEnabled;
        ReadableState glassesDefault = this.$glassesDefault;
        ReadableState contactsAllowed = this.$contactsAllowed;
        ReadableState callsAllowed = this.$callsAllowed;
        ReadableState controlConnected = this.$controlConnected;
        Composer composer = (Composer) obj;
        // Unboxing obj2 throws NullPointerException if no Integer is passed.
        int changedFlags = (Integer) obj2;
        // The second argument is false only when the low two bits of changedFlags equal 2, for
        // example flags 2 or 6; when shouldExecute returns false the else branch skips the whole
        // group and the previous output stays.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            BaseModifier modifier = BaseModifier.INSTANCE;
            // Full width first, then 20 units of padding, so the padding sits inside the
            // full-width bounds.
            UiModifier paddedModifier = Helpers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 20.0F);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(12.0F, new SpacingAlignment((byte) 0)), UiConstants.START, composer, 6);
            // Folds the composer's long compound key into an int, which is what the key-hash
            // setter below receives.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            UiModifier materializedModifier = UiHelpers.materializeModifier(composer, paddedModifier);
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = NodeConstructors.CONSTRUCTOR;
            // Opens the column node; it is closed by the final composer.end(true) after the last
            // button, so everything between is a child of this column.
            composer.startReusableNode();
            // A new node is created only while inserting; on later passes the existing node is
            // reused and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = UiConstants.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiConstants.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            // The column applies the key hash with this separate call, while the two rows below
            // use KeyHashHelper.setKeyHash for the same step.
            NodeUpdater.applyKeyHash(composer);
            NodeSetter setModifier = UiConstants.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materializedModifier);
            TextStyleSpec titleStyle = AppTypography.TITLE;
            long onSurface = AppColors.ON_SURFACE;
            Object titleSemantics = composer.rememberedValue();
            EmptyMarker empty = RememberSentinel.EMPTY;
            // The sentinel check creates the semantics lambda once and stores it; later passes get
            // the stored object back, so the modifier receives the same function instance each
            // time.
            if (titleSemantics == empty) {
                titleSemantics = new SemanticsLambda((byte) 8);
                composer.updateRememberedValue(titleSemantics);
            }
            TextBlocks.text("\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                    SemanticsModifiers.semantics(modifier, false, (Function1) titleSemantics), onSurface, 0L, 0L,
                    null, 0L, 0, false, 0, 0, titleStyle, composer, 390, 12582912, 131064);
            TextStyleSpec bodyStyle = AppTypography.BODY;
            long onSurfaceVariant = AppColors.ON_SURFACE_VARIANT;
            TextBlocks.text("\u0646\u0633\u062e\u0647\u0654 1.0.6", null, onSurfaceVariant, 0L, 0L, null, 0L, 0,
                    false, 0, 0, bodyStyle, composer, 384, 12582912, 131066);
            TextBlocks.text("\u06cc\u06a9 \u0646\u0634\u0627\u0646\u06cc \u0628\u0631\u0627\u06cc \u06af\u0641\u062a\u0627\u0631\u060c \u062a\u0635\u0648\u06cc\u0631 \u0648 \u0645\u06a9\u0627\u0644\u0645\u0647\u061b \u0646\u0634\u0627\u0646\u06cc \u067e\u0627\u06cc\u0647 \u0631\u0627 \u0628\u062f\u0648\u0646 /api \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.",
                    null, onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 390, 12582912,
                    131066);
            ExecutionConfig executionConfig = ExecutionConfig.INSTANCE;
            // The string switch requires a non-null provider; known ids map to fixed labels and
            // any other id is shown as is.
            String sttProvider = ExecutionConfig.voiceSttProvider;
            String sttLabel;
            switch (sttProvider) {
                case "faster_whisper":
                    sttLabel = "Faster-Whisper";
                    break;
                case "gemini":
                    sttLabel = "Gemini STT";
                    break;
                case "nava":
                    sttLabel = "\u0646\u0648\u0627 (Nava STT)";
                    break;
                case "disabled":
                    sttLabel = "Vosk \u0622\u0641\u0644\u0627\u06cc\u0646";
                    break;
                default:
                    sttLabel = ExecutionConfig.voiceSttProvider;
                    // A blank provider gets a fixed fallback label instead of an empty one.
                    if (TextHelpers.isBlank(sttLabel)) {
                        sttLabel = "\u067e\u06cc\u0634\u200c\u0641\u0631\u0636 \u0633\u0631\u0648\u0631";
                    }
                    break;
            }
            // Same mapping scheme as the STT label, with its own set of known ids; both labels are
            // appended to fixed prefixes in the two texts below.
            String ttsProvider = ExecutionConfig.voiceTtsProvider;
            String ttsLabel;
            switch (ttsProvider) {
                case "gemini":
                    ttsLabel = "Gemini TTS";
                    break;
                case "openai":
                    ttsLabel = "OpenAI TTS";
                    break;
                case "mms":
                    ttsLabel = "MMS";
                    break;
                case "nava":
                    ttsLabel = "\u0646\u0648\u0627 (Nava TTS)";
                    break;
                case "piper":
                    ttsLabel = "Piper";
                    break;
                case "minimax":
                    ttsLabel = "MiniMax";
                    break;
                default:
                    {
                        String currentTtsProvider = ExecutionConfig.voiceTtsProvider;
                        ttsLabel = TextHelpers.isBlank(currentTtsProvider)
                                ? "\u067e\u06cc\u0634\u200c\u0641\u0631\u0636 \u0633\u0631\u0648\u0631"
                                : currentTtsProvider;
                        break;
                    }
            }
            TextBlocks.text("\u0645\u062f\u0644 \u06af\u0641\u062a\u0627\u0631 (STT): ".concat(sttLabel), null,
                    onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 384, 12582912, 131066);
            TextBlocks.text("\u0645\u062f\u0644 \u0635\u062f\u0627 (TTS): ".concat(ttsLabel), null, onSurfaceVariant,
                    0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 384, 12582912, 131066);
            TextStyleSpec footnoteStyle = AppTypography.FOOTNOTE;
            TextBlocks.text("\u067e\u06cc\u0634\u200c\u0641\u0631\u0636 \u0627\u06cc\u0646 \u0646\u0633\u062e\u0647: https://server.example",
                    null, AppColors.OUTLINE, 0L, 0L, null, 0L, 0, false, 0, 0, footnoteStyle, composer, 384, 12582912,
                    131066);
            // Both branches open a replaceable group with distinct keys and close it, so the
            // composer sees a group whether or not the message is shown.
            if (!TextHelpers.isBlank(((UiState) serverStatus.getValue()).connection.message)) {
                composer.startReplaceableGroup(-1443684529);
                // The connection message is read from serverStatus again here rather than reused
                // from the check above.
                TextBlocks.text(((UiState) serverStatus.getValue()).connection.message, null, onSurfaceVariant, 0L, 0L, null,
                        0L, 0, false, 0, 0, bodyStyle, composer, 384, 12582912, 131066);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1443478875);
                composer.end(false);
            }
            String address = (String) serverAddress.getValue();
            Object addressSetter = composer.rememberedValue();
            // The setter lambda is tied only to serverAddress and created once, so typing in the
            // field updates that holder.
            if (addressSetter == empty) {
                addressSetter = new StateLambda(serverAddress, (byte) 12);
                composer.updateRememberedValue(addressSetter);
            }
            Function1 onAddressChange = (Function1) addressSetter;
            UiModifier fieldModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            Object fieldSemantics = composer.rememberedValue();
            if (fieldSemantics == empty) {
                fieldSemantics = new SemanticsLambda((byte) 9);
                composer.updateRememberedValue(fieldSemantics);
            }
            InputField.show(address, onAddressChange,
                    SemanticsModifiers.semantics(fieldModifier, false, (Function1) fieldSemantics), false, null,
                    UiHelpers.FIELD_STYLE, null, null, null, true, 0, 0, null, AppWidgets.textFieldColors(composer),
                    composer, 1572912, 12582912, 4063160);
            // Uses | rather than || so both changed calls run on every pass; a short circuit would
            // skip the second call whenever the first reported a change.
            boolean saveChanged = composer.changed(voiceSettingsHolder) | composer.changed(sharedPreferences);
            Object saveAction = composer.rememberedValue();
            if (saveChanged || saveAction == empty) {
                // Save and reset both build AddressAction but through different constructors,
                // chosen by argument order: (serverAddress, holder, preferences, result) here and
                // (holder, preferences, serverAddress, result) for the reset button.
                saveAction = new AddressAction(serverAddress, voiceSettingsHolder, sharedPreferences, resultMessage);
                composer.updateRememberedValue(saveAction);
            }
            AppWidgets.button("\u0630\u062e\u06cc\u0631\u0647 \u0646\u0634\u0627\u0646\u06cc", (Function0) saveAction,
                    null, false, null, null, composer, 6, 60);
            Button buttonVariant = Button.Secondary;
            // The reset handler is rebuilt on the same two inputs as the save handler, again
            // checking both without short-circuit.
            boolean resetChanged = composer.changed(voiceSettingsHolder) | composer.changed(sharedPreferences);
            Object resetAction = composer.rememberedValue();
            if (resetChanged || resetAction == empty) {
                resetAction = new AddressAction(voiceSettingsHolder, sharedPreferences, serverAddress, resultMessage);
                composer.updateRememberedValue(resetAction);
            }
            AppWidgets.button("\u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0646\u0634\u0627\u0646\u06cc \u067e\u06cc\u0634\u200c\u0641\u0631\u0636 \u0627\u06cc\u0646 \u0646\u0633\u062e\u0647",
                    (Function0) resetAction, null, false, buttonVariant, null, composer, 24582, 44);
            // The label and the fourth button argument both come from connectionTesting, so they
            // switch together when a test starts or ends.
            String testLabel = ((Boolean) connectionTesting.getValue()).booleanValue()
                    ? "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc\u2026"
                    : "\u0622\u0632\u0645\u0627\u06cc\u0634 \u0627\u062a\u0635\u0627\u0644";
            boolean testEnabled = !(Boolean) connectionTesting.getValue();
            // The test handler is recreated when the scope, the settings holder or the preferences
            // change; the three changed calls are combined with | for the same reason as above.
            boolean testChanged = composer.changed(workScope) | composer.changed(voiceSettingsHolder)
                    | composer.changed(sharedPreferences);
            Object testAction = composer.rememberedValue();
            if (testChanged || testAction == empty) {
                // Receives connectionTesting, serverAddress and resultMessage so the test can read
                // the address and report through these holders.
                ConnectionTestAction connectionTestAction = new ConnectionTestAction(workScope, connectionTesting,
                        serverAddress, voiceSettingsHolder, sharedPreferences, resultMessage);
                composer.updateRememberedValue(connectionTestAction);
                testAction = connectionTestAction;
            }
            AppWidgets.button(testLabel, (Function0) testAction, null, testEnabled, null, null, composer, 0, 52);
            // The result message is shown only when non-blank, inside a keyed group in both
            // branches like the status message above.
            if (!TextHelpers.isBlank((String) resultMessage.getValue())) {
                composer.startReplaceableGroup(-1439296107);
                String message = (String) resultMessage.getValue();
                Object messageSemantics = composer.rememberedValue();
                if (messageSemantics == empty) {
                    // Tag 13 selects this StateLambda's behaviour for the message semantics; the
                    // address field's setter uses the same class with tag 12.
                    messageSemantics = new StateLambda(resultMessage, (byte) 13);
                    composer.updateRememberedValue(messageSemantics);
                }
                TextBlocks.text(message, SemanticsModifiers.semantics(modifier, false, (Function1) messageSemantics),
                        onSurface, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 384, 12582912, 131064);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1439003963);
                composer.end(false);
            }
            // Both switch rows share this setup: full width with a height bound, space-between
            // arrangement and vertical centering, so the label takes the weighted space and the
            // switch sits at the end.
            UiModifier firstRowModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56.0F,
                    0.0F, 2);
            VerticalAlignment centerVertically = UiConstants.CENTER_VERTICALLY;
            ArrangementSpec spaceBetween = Arrangements.spaceBetween;
            RowPolicy firstRowPolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 48);
            int firstRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap firstRowLocals = composer.currentCompositionLocalMap();
            UiModifier firstRowMaterialized = UiHelpers.materializeModifier(composer, firstRowModifier);
            // Opens the first row node inside the column, reusing the column's node constructor
            // and setters; composer.end(true) after its switch closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, firstRowPolicy);
            NodeUpdater.set(setLocals, composer, firstRowLocals);
            KeyHashHelper.setKeyHash(firstRowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, firstRowMaterialized);
            TextBlocks.text("\u0627\u062f\u0627\u0645\u0647\u0654 \u0645\u06a9\u0627\u0644\u0645\u0647",
                    RowScopeModifiers.weighted(), onSurface, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 390,
                    12582912, 131064);
            // The toggle handler gets the preferences and the continueConversation holder; tag 0
            // here and tag 1 in the next row tell the two PreferenceToggle instances apart.
            boolean continueValue = (Boolean) continueConversation.getValue();
            boolean continuePrefsChanged = composer.changed(sharedPreferences);
            Object continueToggle = composer.rememberedValue();
            if (continuePrefsChanged || continueToggle == empty) {
                continueToggle = new PreferenceToggle(sharedPreferences, continueConversation, (byte) 0);
                composer.updateRememberedValue(continueToggle);
            }
            Function1 onContinueChange = (Function1) continueToggle;
            long primary = AppColors.PRIMARY;
            ToggleSwitch.show(continueValue, onContinueChange, null, false,
                    SwitchStyles.colors(onSurface, primary, composer), composer, 0);
            // Closes the first row before the second opens, so the two rows are siblings in the
            // column rather than nested.
            composer.end(true);
            UiModifier secondRowModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56.0F,
                    0.0F, 2);
            RowPolicy secondRowPolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 48);
            int secondRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap secondRowLocals = composer.currentCompositionLocalMap();
            UiModifier secondRowMaterialized = UiHelpers.materializeModifier(composer, secondRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, secondRowPolicy);
            NodeUpdater.set(setLocals, composer, secondRowLocals);
            KeyHashHelper.setKeyHash(secondRowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, secondRowMaterialized);
            TextBlocks.text("\u062c\u0633\u062a\u200c\u0648\u062c\u0648\u06cc \u0627\u06cc\u0646\u062a\u0631\u0646\u062a",
                    RowScopeModifiers.weighted(), onSurface, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 390,
                    12582912, 131064);
            // Same pattern as the first row, bound to internetEnabled and rebuilt only when the
            // preferences change.
            boolean internetValue = (Boolean) internetEnabled.getValue();
            boolean internetPrefsChanged = composer.changed(sharedPreferences);
            Object internetToggle = composer.rememberedValue();
            if (internetPrefsChanged || internetToggle == empty) {
                internetToggle = new PreferenceToggle(sharedPreferences, internetEnabled, (byte) 1);
                composer.updateRememberedValue(internetToggle);
            }
            ToggleSwitch.show(internetValue, (Function1) internetToggle, null, false,
                    SwitchStyles.colors(onSurface, primary, composer), composer, 0);
            // Closes the second row node opened above.
            composer.end(true);
            // The glasses button is shown only when findActivity finds an activity for the
            // context; otherwise an empty keyed group is emitted.
            if (SignInHelper.findActivity(context) != null) {
                composer.startReplaceableGroup(-1436963419);
                // The label switches on glassesDefault, so the button text follows the stored
                // default.
                String glassesLabel = ((Boolean) glassesDefault.getValue()).booleanValue()
                        ? "\u0686\u0634\u0645 \u062f\u0633\u062a\u06cc\u0627\u0631 \u067e\u06cc\u0634\u200c\u0641\u0631\u0636 \u0627\u0633\u062a"
                        : "\u0627\u0646\u062a\u062e\u0627\u0628 \u0686\u0634\u0645 \u0628\u0647 \u0639\u0646\u0648\u0627\u0646 \u062f\u0633\u062a\u06cc\u0627\u0631";
                // This PermissionRequester constructor takes (context, launcher). The call-permission
                // button below uses the (launcher, context) form, with a different launcher.
                boolean glassesChanged = composer.changed(context) | composer.changed(launcherHolder);
                Object glassesAction = composer.rememberedValue();
                if (glassesChanged || glassesAction == empty) {
                    glassesAction = new PermissionRequester(context, launcherHolder);
                    composer.updateRememberedValue(glassesAction);
                }
                AppWidgets.button(glassesLabel, (Function0) glassesAction, null, false, buttonVariant, null,
                        composer, 24576, 44);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1436532891);
                composer.end(false);
            }
            // A single text combines the contacts and calls flags, each rendered as one of two
            // fixed phrases.
            TextBlocks.text("\u0645\u062e\u0627\u0637\u0628\u0627\u0646: " + (((Boolean) contactsAllowed.getValue()).booleanValue()
                    ? "\u0645\u062c\u0627\u0632" : "\u0646\u06cc\u0627\u0632 \u0628\u0647 \u0645\u062c\u0648\u0632")
                    + "\u061b \u062a\u0645\u0627\u0633: " + (((Boolean) callsAllowed.getValue()).booleanValue()
                    ? "\u0645\u062c\u0627\u0632" : "\u0646\u06cc\u0627\u0632 \u0628\u0647 \u0645\u062c\u0648\u0632"),
                    null, onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 384, 12582912,
                    131066);
            // This handler is rebuilt only when the second launcher changes, although it also
            // receives the context.
            boolean permissionChanged = composer.changed(launcherHolder2);
            Object permissionAction = composer.rememberedValue();
            if (permissionChanged || permissionAction == empty) {
                permissionAction = new PermissionRequester(launcherHolder2, context);
                composer.updateRememberedValue(permissionAction);
            }
            AppWidgets.button("\u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0645\u062c\u0648\u0632\u0647\u0627\u06cc \u062f\u0633\u062a\u06cc\u0627\u0631 \u0648 \u062a\u0645\u0627\u0633",
                    (Function0) permissionAction, null, false, buttonVariant, null, composer, 24582, 44);
            // Shows a fixed prefix followed by one of two phrases chosen by controlConnected.
            TextBlocks.text("\u06a9\u0646\u062a\u0631\u0644 \u0635\u0641\u062d\u0647: "
                    .concat(((Boolean) controlConnected.getValue()).booleanValue() ? "\u0645\u062a\u0635\u0644"
                    : "\u0641\u0639\u0627\u0644 \u0646\u0634\u062f\u0647"), null, onSurfaceVariant, 0L, 0L, null, 0L,
                    0, false, 0, 0, bodyStyle, composer, 384, 12582912, 131066);
            // The three buttons below all use ActionLauncher and are told apart only by the byte
            // tags 7, 8 and 9. Each is rebuilt only when the context changes.
            boolean accessibilityChanged = composer.changed(context);
            Object accessibilityAction = composer.rememberedValue();
            if (accessibilityChanged || accessibilityAction == empty) {
                accessibilityAction = new ActionLauncher(context, (byte) 7);
                composer.updateRememberedValue(accessibilityAction);
            }
            AppWidgets.button("\u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u06a9\u0646\u062a\u0631\u0644 \u0635\u0648\u062a\u06cc \u0686\u0634\u0645 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633\u200c\u067e\u0630\u06cc\u0631\u06cc",
                    (Function0) accessibilityAction, null, false, buttonVariant, null, composer, 24582, 44);
            boolean notificationChanged = composer.changed(context);
            Object notificationAction = composer.rememberedValue();
            if (notificationChanged || notificationAction == empty) {
                notificationAction = new ActionLauncher(context, (byte) 8);
                composer.updateRememberedValue(notificationAction);
            }
            AppWidgets.button("\u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u062f\u0633\u062a\u0631\u0633\u06cc \u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627 \u0628\u0631\u0627\u06cc \u062e\u0648\u0627\u0646\u062f\u0646 \u0648 \u067e\u0627\u0633\u062e",
                    (Function0) notificationAction, null, false, buttonVariant, null, composer, 24582, 44);
            // Only the last ActionLauncher button uses the Quiet variant; the two before it use
            // Secondary.
            Button quietVariant = Button.Quiet;
            boolean settingsChanged = composer.changed(context);
            Object settingsAction = composer.rememberedValue();
            if (settingsChanged || settingsAction == empty) {
                settingsAction = new ActionLauncher(context, (byte) 9);
                composer.updateRememberedValue(settingsAction);
            }
            AppWidgets.button("\u0628\u0627\u0632\u06a9\u0631\u062f\u0646 \u0645\u062c\u0648\u0632\u0647\u0627 \u062f\u0631 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u06af\u0648\u0634\u06cc",
                    (Function0) settingsAction, null, false, quietVariant, null, composer, 24582, 44);
            // Closes the column node opened at the start of the block; every row and group inside
            // has already been closed.
            composer.end(true);
        } else {
            // Used when shouldExecute reported nothing to redraw; the composer keeps the previous
            // content of this group.
            composer.skipToGroupEnd();
        }
        // Returns Unit because Function2.invoke must return an object even though the lambda has
        // no result.
        return Unit.INSTANCE;
    }
}
