/*
 * Draws the main assistant screen from state holders captured at construction, choosing one of
 * three layouts on each invoke and then an optional dialog. When showOverlay is true, the layout
 * built around sceneState is drawn. Otherwise, when isOnline is true and wakeWordEnabled and
 * isLocked are both false, the camera layout is drawn. In every other case the chat layout is
 * drawn, with a status derived from uiState and several flag holders. Each callback is built only
 * when its guard reports true or the object read back equals empty; otherwise the object read back
 * is passed on unchanged.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class MainScreenContent implements Function2 {
    /**
     * All fields are set once by the constructor; the rx1 holders are read with getValue() during
     * invoke, so each pass sees their current contents.
     */
    public final SharedPreferences preferences;
    public final Context context;
    public final VoiceAssistantController viewModel;
    public final boolean isOnline;
    public final String sessionId;
    public final AssistantRole settings;
    public final AssistantScreenActions navigator;
    public final VoiceSettingsHolder chatState;
    public final rx1 requestingPermission;
    public final LauncherHolder launcherHolder;
    public final rx1 permissionPending;
    public final NetworkPolicy networkPolicy;
    public final CoroutineScope scope;
    public final rx1 wakeWordEnabled;
    public final List sessionList;
    public final LauncherHolder imagePicker;
    public final rx1 inputText;
    public final rx1 isLocked;
    public final rx1 showOverlay;
    public final rx1 sceneState;
    public final rx1 sceneAnswer;
    public final rx1 showSetup;
    public final rx1 showHistory;
    public final rx1 showMenu;
    public final LauncherHolder showCamera;
    public final LauncherHolder showMedia;
    public final rx1 uiState;
    public final rx1 sceneVoiceState;
    public final rx1 sceneToneState;
    public final rx1 sceneLanguageState;
    public final rx1 sceneSpeedState;
    public final rx1 sceneAutoPlayState;
    public final rx1 sceneDraftState;
    public final rx1 sceneLoadingState;
    public final rx1 sceneErrorState;
    public final rx1 sceneShareState;
    public final rx1 captureMode;
    public final rx1 photoPreview;
    public final rx1 photoBusy;
    public final rx1 photoUri;
    public final rx1 photoError;
    public final rx1 pausedState;
    public final rx1 stoppedState;
    public final rx1 offlineState;
    public final rx1 blockedState;
    public final rx1 conversationState;
    public final rx1 historyMenuVisible;
    public final rx1 settingsMenuVisible;
    public final rx1 statusLineState;
    public final rx1 menuQueryState;
    public final rx1 menuResultsState;
    public final rx1 stopTextState;
    public final rx1 attachmentState;
    public final rx1 dialogVisible;

    /**
     * Stores every argument as given without checks; a null holder only shows up as a
     * NullPointerException when invoke dereferences it.
     */
    public MainScreenContent(SharedPreferences preferences, Context context, VoiceAssistantController viewModel, boolean isOnline, String sessionId, AssistantRole settings, AssistantScreenActions navigator, VoiceSettingsHolder chatState, rx1 requestingPermission, LauncherHolder launcherHolder, rx1 permissionPending, NetworkPolicy networkPolicy, CoroutineScope scope, rx1 wakeWordEnabled, List sessionList, LauncherHolder imagePicker, rx1 inputText, rx1 isLocked, rx1 showOverlay, rx1 sceneState, rx1 sceneAnswer, rx1 showSetup, rx1 showHistory, rx1 showMenu, LauncherHolder showCamera, LauncherHolder showMedia, rx1 uiState, rx1 sceneVoiceState, rx1 sceneToneState, rx1 sceneLanguageState, rx1 sceneSpeedState, rx1 sceneAutoPlayState, rx1 sceneDraftState, rx1 sceneLoadingState, rx1 sceneErrorState, rx1 sceneShareState, rx1 captureMode, rx1 photoPreview, rx1 photoBusy, rx1 photoUri, rx1 photoError, rx1 pausedState, rx1 stoppedState, rx1 offlineState, rx1 blockedState, rx1 conversationState, rx1 historyMenuVisible, rx1 settingsMenuVisible, rx1 statusLineState, rx1 menuQueryState, rx1 menuResultsState, rx1 stopTextState, rx1 attachmentState, rx1 dialogVisible) {
        this.preferences = preferences;
        this.context = context;
        this.viewModel = viewModel;
        this.isOnline = isOnline;
        this.sessionId = sessionId;
        this.settings = settings;
        this.navigator = navigator;
        this.chatState = chatState;
        this.requestingPermission = requestingPermission;
        this.launcherHolder = launcherHolder;
        this.permissionPending = permissionPending;
        this.networkPolicy = networkPolicy;
        this.scope = scope;
        this.wakeWordEnabled = wakeWordEnabled;
        this.sessionList = sessionList;
        this.imagePicker = imagePicker;
        this.inputText = inputText;
        this.isLocked = isLocked;
        this.showOverlay = showOverlay;
        this.sceneState = sceneState;
        this.sceneAnswer = sceneAnswer;
        this.showSetup = showSetup;
        this.showHistory = showHistory;
        this.showMenu = showMenu;
        this.showCamera = showCamera;
        this.showMedia = showMedia;
        this.uiState = uiState;
        this.sceneVoiceState = sceneVoiceState;
        this.sceneToneState = sceneToneState;
        this.sceneLanguageState = sceneLanguageState;
        this.sceneSpeedState = sceneSpeedState;
        this.sceneAutoPlayState = sceneAutoPlayState;
        this.sceneDraftState = sceneDraftState;
        this.sceneLoadingState = sceneLoadingState;
        this.sceneErrorState = sceneErrorState;
        this.sceneShareState = sceneShareState;
        this.captureMode = captureMode;
        this.photoPreview = photoPreview;
        this.photoBusy = photoBusy;
        this.photoUri = photoUri;
        this.photoError = photoError;
        this.pausedState = pausedState;
        this.stoppedState = stoppedState;
        this.offlineState = offlineState;
        this.blockedState = blockedState;
        this.conversationState = conversationState;
        this.historyMenuVisible = historyMenuVisible;
        this.settingsMenuVisible = settingsMenuVisible;
        this.statusLineState = statusLineState;
        this.menuQueryState = menuQueryState;
        this.menuResultsState = menuResultsState;
        this.stopTextState = stopTextState;
        this.attachmentState = attachmentState;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a z11 and p2 an Integer: a wrong type throws ClassCastException, and a null
        // p2 throws NullPointerException on unboxing.
        z11 composer = (z11) p1;
        int changed = (Integer) p2;
        aa empty = eb0.a;
        // With changed = 2, (2 & 3) == 2 makes the second argument false; with changed = 0 it is
        // true. When the guard fails, nothing but composer.Q() runs, and the dialog is skipped
        // too.
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            // The overlay takes priority: while showOverlay is true, neither the camera nor the
            // chat layout is drawn, whatever the other flags hold.
            if ((Boolean) this.showOverlay.getValue()) {
                composer.V(618879339);
                AssistantSettings result = (AssistantSettings) this.sceneState.getValue();
                // Uses | rather than || so both checks run on every pass, even when the first
                // already reports true.
                boolean invalid = composer.h(this.preferences) | composer.h(this.context);
                Object doneRef = composer.K();
                if (invalid || doneRef == empty) {
                    doneRef = new SceneFactory(this.preferences, this.context, this.sceneState, this.sceneAnswer, this.showSetup, this.showHistory, this.showMenu);
                    composer.f0(doneRef);
                }
                Function1 done = (Function1) doneRef;
                Object cancelRef = composer.K();
                // Rebuilt only when the object read back equals empty; no other check applies, so
                // later passes reuse the first k2.
                if (cancelRef == empty) {
                    cancelRef = new k2(this.showOverlay, (byte) 17);
                    composer.f0(cancelRef);
                }
                Function0 cancel = (Function0) cancelRef;
                boolean viewModelChanged = composer.h(this.viewModel);
                Object retryRef = composer.K();
                // Rebuilt whenever the viewModel check reports true, so retry always captures the
                // view model that the check was made against.
                if (viewModelChanged || retryRef == empty) {
                    retryRef = new xj(this.viewModel, (byte) 12);
                    composer.f0(retryRef);
                }
                Function0 retry = (Function0) retryRef;
                // Offers only the Default and Formal styles, in that order; the label function
                // cached just below goes with this list.
                List tones = ListUtils.listOf(new VoiceStyle[]{VoiceStyle.Default, VoiceStyle.Formal});
                Object toneNameRef = composer.K();
                if (toneNameRef == empty) {
                    toneNameRef = new bl1((byte) 7);
                    composer.f0(toneNameRef);
                }
                // The SettingsContent passed through nr.G captures the chat, preference, scope and
                // scene holders, so the overlay reaches state beyond the callbacks built above.
                UiUtils.drawLayoutDirection(result, done, cancel, null, retry, tones, (Function1) toneNameRef, false,
                        nr.G(375471746, new SettingsContent(this.chatState, this.preferences, this.scope, this.context, this.showCamera, this.showMedia, this.uiState, this.sceneVoiceState, this.sceneToneState, this.sceneLanguageState, this.sceneSpeedState, this.sceneAutoPlayState, this.sceneDraftState, this.sceneLoadingState, this.sceneErrorState, this.sceneShareState), composer),
                        composer, 115016064);
                composer.p(false);
            } else if (this.isOnline && !(Boolean) this.wakeWordEnabled.getValue() && !(Boolean) this.isLocked.getValue()) {
                composer.V(633008643);
                // Live mode selects the first fixed label; every other capture mode gets the
                // second.
                boolean live = (CaptureMode) this.captureMode.getValue() == CaptureMode.Live;
                CameraScreenState screenState = new CameraScreenState(this.sessionId, AssistantComponents.roleDisplay(this.settings), (CaptureMode) this.captureMode.getValue(), live,
                        live ? "\u067e\u062e\u0634 \u0632\u0646\u062f\u0647 \u0641\u0639\u0627\u0644 \u0627\u0633\u062a"
                        : "\u062d\u0627\u0644\u062a \u0639\u06a9\u0633 \u062a\u06a9\u06cc");
                // Unlike the cached callbacks, the header is passed through nr.G on every pass,
                // from the network policy, view model and photo preview and busy holders.
                ea0 header = nr.G(72197534, new kj1(this.networkPolicy, this.viewModel, this.photoPreview, this.photoBusy), composer);
                // The CameraAction also captures photoUri, showMenu, showSetup, photoError and
                // photoBusy, but none of them appears in this guard, so changes to those alone do
                // not rebuild it.
                boolean invalid = composer.h(this.viewModel) | composer.h(this.preferences) | composer.h(this.context) | composer.h(this.chatState) | composer.f(this.requestingPermission) | composer.h(this.launcherHolder) | composer.f(this.permissionPending);
                Object pickPhotoRef = composer.K();
                if (invalid || pickPhotoRef == empty) {
                    pickPhotoRef = new CameraAction(this.viewModel, this.photoPreview, this.photoUri, this.context, this.chatState, this.preferences, this.launcherHolder, this.showMenu, this.showSetup, this.photoError, this.requestingPermission, this.permissionPending, this.photoBusy, (byte) 0);
                    composer.f0(pickPhotoRef);
                }
                Function0 pickPhoto = (Function0) pickPhotoRef;
                boolean viewModelChanged = composer.h(this.viewModel);
                Object toggleStyleRef = composer.K();
                // Only a true viewModel check rebuilds toggleStyle; captureMode is captured but
                // not checked.
                if (viewModelChanged || toggleStyleRef == empty) {
                    toggleStyleRef = new gr1(this.viewModel, this.captureMode, (byte) 0);
                    composer.f0(toggleStyleRef);
                }
                Function1 toggleStyle = (Function1) toggleStyleRef;
                // The scene callback is rebuilt on the network policy, scope, context or view
                // model checks; sceneState is captured without being checked.
                boolean sceneInvalid = composer.h(this.networkPolicy) | composer.h(this.scope) | composer.h(this.context) | composer.h(this.viewModel);
                Object onSceneRef = composer.K();
                if (sceneInvalid || onSceneRef == empty) {
                    onSceneRef = new l2(this.networkPolicy, this.scope, this.viewModel, this.context, this.sceneState);
                    composer.f0(onSceneRef);
                }
                CameraScreen.h(screenState, header, null, this.navigator, pickPhoto, toggleStyle, (Function0) onSceneRef, composer, 48);
                composer.p(false);
            } else {
                composer.V(634562549);
                // The permission and flag holders are read once here and drive the status mapping
                // below.
                UiState state = (UiState) this.uiState.getValue();
                boolean requesting = (Boolean) this.requestingPermission.getValue();
                boolean isPaused = (Boolean) this.pausedState.getValue();
                boolean isStopped = (Boolean) this.stoppedState.getValue();
                boolean isOffline = (Boolean) this.offlineState.getValue();
                boolean isBlocked = (Boolean) this.blockedState.getValue();
                // Maps the permission, assistant phase and connection flags onto the header status;
                // a pending subtitle leaves it at ERROR.
                VoiceState displayState = VoiceState.ERROR;
                // Checks run in priority order: a pending permission request beats everything,
                // then a stopped session; requesting = true with phase ERROR still yields
                // REQUESTING_PERMISSION.
                if (requesting) {
                    displayState = VoiceState.REQUESTING_PERMISSION;
                } else if (isStopped) {
                    displayState = VoiceState.STOPPED;
                } else {
                    ListenState phase = state.voice.phase;
                    // A Failed status only keeps ERROR when usesConnection is set; with
                    // usesConnection false it falls through to the checks below.
                    if (phase != ListenState.ERROR && (!state.usesConnection || state.connection.status != ConnectionStatus.Failed)) {
                        ConnectionState status = state.connection.status;
                        // Reconnecting and Connecting are read from state.connection.status even
                        // when usesConnection is false.
                        if (status != ConnectionStatus.Reconnecting) {
                            if (status == ConnectionStatus.Connecting) {
                                displayState = VoiceState.CONNECTING;
                            } else if (isOffline || !isBlocked) {
                                if (state.subtitle == null) {
                                    if (phase == ListenState.THINKING) {
                                        displayState = VoiceState.PROCESSING;
                                    } else if (phase == ListenState.SPEAKING) {
                                        displayState = VoiceState.SPEAKING;
                                    } else if (isOffline || !isPaused) {
                                        // LISTENING is reported only when offline: offline with
                                        // FOLLOW_UP_WINDOW gives LISTENING, while online, unpaused
                                        // and LISTENING gives IDLE.
                                        if (isOffline && ListUtils.setOf(new ListenState[]{ListenState.LISTENING, ListenState.FOLLOW_UP_WINDOW})
                                                .contains(state.voice.phase)) {
                                            if (state.usesConnection) {
                                                ConnectionMode connectionMode = ConnectionMode.INSTANCE;
                                                // With usesConnection set, remote or streaming mode
                                                // on and a status other than Ready shows CONNECTING;
                                                // with both modes off the status is not consulted
                                                // and LISTENING is shown.
                                                if ((ConnectionMode.remoteEnabled || ConnectionMode.streamingEnabled) && state.connection.status != ConnectionStatus.Ready) {
                                                    displayState = VoiceState.CONNECTING;
                                                } else {
                                                    displayState = VoiceState.LISTENING;
                                                }
                                            } else {
                                                displayState = VoiceState.LISTENING;
                                            }
                                        } else {
                                            displayState = VoiceState.IDLE;
                                        }
                                    } else {
                                        displayState = VoiceState.CONNECTING;
                                    }
                                }
                            } else {
                                displayState = VoiceState.RECONNECTING;
                            }
                        } else {
                            displayState = VoiceState.RECONNECTING;
                        }
                    }
                }
                // Falls back to the connection message only when the subtitle is null and isOnline
                // is true; offline with no subtitle leaves statusText null.
                String statusText = ((UiState) this.uiState.getValue()).subtitle;
                if (statusText == null) {
                    if (this.isOnline) {
                        statusText = ((UiState) this.uiState.getValue()).connection.message;
                    } else {
                        statusText = null;
                    }
                }
                String respondingSessionId = ((UiState) this.uiState.getValue()).respondingSessionId;
                boolean enabled = (Boolean) this.wakeWordEnabled.getValue();
                // Rebuilt when either the viewModel or wakeWordEnabled check is true, so the
                // toggle captures current holders for both.
                boolean wakeInvalid = composer.h(this.viewModel) | composer.f(this.wakeWordEnabled);
                Object onWakeToggleRef = composer.K();
                if (wakeInvalid || onWakeToggleRef == empty) {
                    onWakeToggleRef = new gr1(this.viewModel, this.wakeWordEnabled, (byte) 1);
                    composer.f0(onWakeToggleRef);
                }
                Function1 onWakeToggle = (Function1) onWakeToggleRef;
                String inputText = (String) this.inputText.getValue();
                boolean micPermissionGranted = ((UiState) this.uiState.getValue()).enabled;
                boolean pickerChanged = composer.h(this.imagePicker);
                Object onMicReadyRef = composer.K();
                // onMicReady captures only imagePicker, so only that check can rebuild it.
                if (pickerChanged || onMicReadyRef == empty) {
                    onMicReadyRef = new xq1(this.imagePicker, (byte) 0);
                    composer.f0(onMicReadyRef);
                }
                Function0 onMicReady = (Function0) onMicReadyRef;
                // The isOnline boolean is checked through g, the holders through f and the view
                // model through h, each feeding the rebuild of onStartSession.
                boolean startInvalid = composer.g(this.isOnline) | composer.h(this.viewModel) | composer.f(this.wakeWordEnabled);
                Object onStartSessionRef = composer.K();
                if (startInvalid || onStartSessionRef == empty) {
                    onStartSessionRef = new gj(this.isOnline, this.viewModel, this.wakeWordEnabled, (byte) 4);
                    composer.f0(onStartSessionRef);
                }
                Function0 onStartSession = (Function0) onStartSessionRef;
                boolean viewModelChanged = composer.h(this.viewModel);
                Object onRetryRef = composer.K();
                if (viewModelChanged || onRetryRef == empty) {
                    // Builds a bound reference of arity 1 to
                    // VoiceAssistantController.retryChat(String) on this view model, so onRetry
                    // takes the string argument and returns nothing.
                    onRetryRef = new SwitchTask(1, this.viewModel, VoiceAssistantController.class, "retryChat", "retryChat(Ljava/lang/String;)V", 0, (byte) 4);
                    composer.f0(onRetryRef);
                }
                Function1 onRetry = (Function1) (FunctionReference) onRetryRef;
                String glassText;
                // The phase decides first: THINKING and SPEAKING each pick a fixed label, a
                // non-null subtitle is shown only in other phases, and otherwise the text is
                // empty.
                if (((UiState) this.uiState.getValue()).voice.phase == ListenState.THINKING) {
                    glassText = "\u062f\u0631 \u062d\u0627\u0644 \u067e\u0631\u062f\u0627\u0632\u0634\u2026";
                } else if (((UiState) this.uiState.getValue()).voice.phase == ListenState.SPEAKING) {
                    glassText = "\u062f\u0631 \u062d\u0627\u0644 \u067e\u062e\u0634 \u067e\u0627\u0633\u062e\u2026";
                } else if (((UiState) this.uiState.getValue()).subtitle != null) {
                    glassText = ((UiState) this.uiState.getValue()).subtitle;
                } else {
                    glassText = "";
                }
                // These values are snapshots for this pass; the callbacks below capture the
                // holders themselves, not these locals.
                boolean locked = (Boolean) this.isLocked.getValue();
                List conversation = (List) this.conversationState.getValue();
                String sessionName = ((UiState) this.uiState.getValue()).session.title;
                boolean showHistoryMenu = (Boolean) this.historyMenuVisible.getValue();
                boolean showSettingsMenu = (Boolean) this.settingsMenuVisible.getValue();
                String statusLine = (String) this.statusLineState.getValue();
                boolean scopeChanged = composer.h(this.scope);
                Object openOptionsRef = composer.K();
                // openOptions and openSession are rebuilt only on the scope check; the menu,
                // status, stop text and conversation holders they capture do not trigger a
                // rebuild.
                if (scopeChanged || openOptionsRef == empty) {
                    openOptionsRef = new zq1(this.scope, this.statusLineState, this.menuQueryState, this.menuResultsState, this.historyMenuVisible, this.stopTextState, this.conversationState, this.settingsMenuVisible);
                    composer.f0(openOptionsRef);
                }
                Function1 openOptions = (Function1) openOptionsRef;
                boolean scopeChanged2 = composer.h(this.scope);
                Object openSessionRef = composer.K();
                if (scopeChanged2 || openSessionRef == empty) {
                    openSessionRef = new ar1(this.scope, this.historyMenuVisible, this.settingsMenuVisible, this.menuQueryState, this.menuResultsState, this.statusLineState, this.stopTextState, this.conversationState);
                    composer.f0(openSessionRef);
                }
                Function0 openSession = (Function0) openSessionRef;
                // sendMessage is rebuilt when the scope, view model or inputText check reports
                // true; it also writes to the menu and conversation holders it captures.
                boolean sendInvalid = composer.h(this.scope) | composer.h(this.viewModel) | composer.f(this.inputText);
                Object sendMessageRef = composer.K();
                if (sendInvalid || sendMessageRef == empty) {
                    sendMessageRef = new br1(this.scope, this.viewModel, this.inputText, this.menuQueryState, this.menuResultsState, this.statusLineState, this.historyMenuVisible, this.stopTextState, this.conversationState, this.settingsMenuVisible);
                    composer.f0(sendMessageRef);
                }
                Function2 sendMessage = (Function2) sendMessageRef;
                String stopText = (String) this.stopTextState.getValue();
                // stopListening depends on the view model, isLocked and scope checks;
                // attachmentState is not captured here.
                boolean stopInvalid = composer.h(this.viewModel) | composer.f(this.isLocked) | composer.h(this.scope);
                Object stopListeningRef = composer.K();
                if (stopInvalid || stopListeningRef == empty) {
                    stopListeningRef = new cr1(this.viewModel, this.isLocked, this.scope, this.menuQueryState, this.menuResultsState, this.statusLineState, this.historyMenuVisible, this.stopTextState, this.conversationState, this.settingsMenuVisible, (byte) 0);
                    composer.f0(stopListeningRef);
                }
                Function0 stopListening = (Function0) stopListeningRef;
                boolean lockChanged = composer.f(this.isLocked);
                Object toggleLockRef = composer.K();
                // Only the isLocked check can rebuild toggleLock, although attachmentState is
                // captured alongside it.
                if (lockChanged || toggleLockRef == empty) {
                    toggleLockRef = new j2(this.attachmentState, this.isLocked, (byte) 2);
                    composer.f0(toggleLockRef);
                }
                Function0 toggleLock = (Function0) toggleLockRef;
                // openStatus captures the most holders of any callback here, but only five of them
                // take part in this guard.
                boolean statusInvalid = composer.f(this.inputText) | composer.h(this.viewModel) | composer.f(this.isLocked) | composer.f(this.wakeWordEnabled) | composer.h(this.scope);
                Object openStatusRef = composer.K();
                if (statusInvalid || openStatusRef == empty) {
                    openStatusRef = new FieldFactory(this.viewModel, this.inputText, this.attachmentState, this.isLocked, this.wakeWordEnabled, this.scope, this.menuQueryState, this.menuResultsState, this.statusLineState, this.historyMenuVisible, this.stopTextState, this.conversationState, this.settingsMenuVisible);
                    composer.f0(openStatusRef);
                }
                Function0 openStatus = (Function0) openStatusRef;
                boolean historyInvalid = composer.h(this.viewModel) | composer.h(this.scope) | composer.f(this.inputText) | composer.f(this.isLocked) | composer.f(this.wakeWordEnabled);
                Object openHistoryRef = composer.K();
                if (historyInvalid || openHistoryRef == empty) {
                    // Uses the same zq1 class as openOptions, but with the view model, scope,
                    // input and lock holders, so the two callbacks are separate objects with
                    // different captures.
                    openHistoryRef = new zq1(this.viewModel, this.scope, this.attachmentState, this.historyMenuVisible, this.stopTextState, this.inputText, this.isLocked, this.wakeWordEnabled);
                    composer.f0(openHistoryRef);
                }
                Function1 openHistory = (Function1) openHistoryRef;
                boolean menuInvalid = composer.h(this.scope) | composer.h(this.viewModel);
                Object onMenuActionRef = composer.K();
                if (menuInvalid || onMenuActionRef == empty) {
                    onMenuActionRef = new dr1(this.scope, this.viewModel, this.menuQueryState, this.menuResultsState, this.statusLineState, this.historyMenuVisible, this.stopTextState, this.conversationState, this.settingsMenuVisible, (byte) 0);
                    composer.f0(onMenuActionRef);
                }
                // onMenuActionRef is cast to Function1 inline instead of through a local;
                // everything else passed here was computed or read above.
                AssistantComponents.ChatRouterHeader(this.settings, null, displayState, statusText, respondingSessionId, this.navigator, enabled, onWakeToggle, this.sessionList, inputText, micPermissionGranted, onMicReady, onStartSession, onRetry, glassText, locked, conversation, sessionName, showHistoryMenu, showSettingsMenu, statusLine, openOptions, openSession, sendMessage, stopText, stopListening, toggleLock, openStatus, openHistory, (Function1) onMenuActionRef, composer, 0);
                composer.p(false);
            }
            // The dialog check runs after whichever layout was drawn, so the dialog can appear
            // over any of the three.
            if ((Boolean) this.dialogVisible.getValue()) {
                composer.V(1544608276);
                Object dismissRef = composer.K();
                if (dismissRef == empty) {
                    dismissRef = new k2(this.dialogVisible, (byte) 18);
                    composer.f0(dismissRef);
                }
                // The dismiss k2 is built only on the first read that equals empty; the two nr.G
                // blocks wrap w2 objects over dialogVisible and uiState.
                u93.a((Function0) dismissRef, nr.G(-2117845917, new w2(this.dialogVisible, (byte) 7), composer), null, null, if1.b0,
                        nr.G(-1584999128, new w2(this.uiState, (byte) 8), composer), null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                composer.p(false);
            } else {
                // This side calls V with a different key and closes at once, so both paths make
                // the same V and p(false) pair.
                composer.V(639053333);
                composer.p(false);
            }
        } else {
            composer.Q();
        }
        // Always returns Unit.INSTANCE; all drawing happens through calls on the composer.
        return Unit.INSTANCE;
    }
}
