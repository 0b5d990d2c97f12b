/*
 * Runs a voice assistant's turn-by-turn state machine. Recognized speech or typed text comes in
 * and is routed to a direct phone action, an open choice or confirmation dialog, a camera
 * description, or a server conversation; the reply is then spoken, optionally followed by a
 * listening window. Every visible value lives in one immutable UiState that is replaced through
 * uiState with UiState.copy and a keep-mask, where a set bit keeps the current field. transition
 * moves the ListenState held in wakeWordState and stamps a new DetectionState. Each turn is an
 * Event built from sessionId and turnCounter; resetTurn starts the next turn and cancels the main,
 * timeout and speech jobs, and entry points such as speakReply, reportError and
 * onTranscriptReceived ignore calls that carry an older turn. executeAction performs device
 * actions after lock, audio-mode and permission checks, and it reports every outcome as a spoken
 * system message.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Telephony;
import android.service.notification.StatusBarNotification;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;

import ir.lorrotec.app.actions.LorrotecNotificationListener;
import ir.lorrotec.app.actions.SmsSentReceiver;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

public final class VoiceAssistantController {
    /**
     * The listening phases. onFinalTranscript, onRecognized and reportNoAudio return early unless
     * the phase is in this set. setEnabled and scheduleTimeout change the notice or timer only
     * while the phase is in this set.
     */
    public static final Set ActiveStates = ListUtils.setOf(new ListenState[]{ListenState.LISTENING, ListenState.FOLLOW_UP_WINDOW});
    /**
     * One deadline is shared by pending choices, confirmations and the contact-name question.
     * selectChoice, confirmPending and askForContactName set deadlineMillis to the clock plus this
     * value, so a clock of 1,000 gives a deadline of 61,000. handleUtterance and onRecognized
     * treat a reply at or after that deadline as expired.
     */
    private static final long ConfirmationTimeoutMs = 60_000L;
    /**
     * The listening timeout that startListening passes to scheduleTimeout. setEnabled and
     * startFollowUpWindow write the same 65,000 as a literal, so changing this constant alone does
     * not change their timers.
     */
    private static final long ListenTimeoutMs = 65_000L;

    public final CoroutineScope scope;
    /**
     * A versioned store. describeVisuals passes its version() to the vision task, and resetSession
     * blanks the stored key while holding this object's monitor.
     */
    public final NetworkPolicy stateLock;
    /**
     * The only source of UI state. Each write builds a UiState.copy from the latest value and
     * passes it to updateValue, and masks such as 65534 (only bit 0 clear) replace a single field,
     * here detection.
     */
    public final StateFlowHolder uiState;
    public final StateFlow uiStateView;
    public final ContextSource contextSource;
    public final ModeCallback settings;
    public final VoiceCommandResolver actionExecutor;
    public final Function0 feedback;
    /**
     * Holds the controller's own ListenState. transition reads it as the previous phase and
     * overwrites it, and resetTurn reads it to decide whether to announce an interruption.
     */
    public final ck2 wakeWordState;
    /**
     * Its value is the AudioPipeline. resetTurn stops that pipeline's live session and recorder,
     * and the class also calls interrupt, reset and resetConversation on this holder.
     */
    public final TypedHolder listener;
    /**
     * Speech output. speakReply and reportError call speak on it, and its AudioPipeline target
     * supplies the player and the live output channel that several methods stop or close.
     */
    public final ReadWatchdog voiceHolder;
    public final Function1 eventSink;
    /**
     * The time source for deadlines and echo checks. Its Number result is compared with
     * millisecond constants such as ConfirmationTimeoutMs.
     */
    public final Function0 clock;

    /**
     * The in-flight request or vision coroutine. resetTurn cancels and clears it, together with
     * timeoutJob and speechJob, so at most one of each runs per turn.
     */
    public Job mainJob;
    public Job timeoutJob;
    /**
     * The turn whose request is waiting for a result. describeVisuals sets it and resetTurn clears
     * it. setStatus, reportError and onTextSubmitted compare it with the current turn to decide
     * whether a failure belongs to a live request.
     */
    public Event pendingTurnId;
    /**
     * Choice list spoken by selectChoice. It is valid until deadlineMillis; handleUtterance drops
     * it once the deadline passes.
     */
    public ChoiceOptions pendingChoices;
    /**
     * Action waiting for a yes or no answer. It is set by confirmPending and shares deadlineMillis
     * with pendingChoices and awaitingSceneAnswer.
     */
    public PendingConfirmation pendingConfirmation;
    public long deadlineMillis;
    /**
     * Set by askForContactName. While it is true and the deadline has not passed, handleUtterance
     * treats the next utterance as a contact name and turns it into a CallContactRequest.
     */
    public boolean awaitingSceneAnswer;
    public Job speechJob;
    /**
     * Incremented by resetTurn and by every transition, so each DetectionState gets a distinct
     * event id even when the turn stays the same. startNewConversation does not reset it.
     */
    public long eventCounter;
    public String sessionId;
    /**
     * Turn number within the session. resetTurn increments it and startNewConversation sets it
     * back to 0.
     */
    public long turnCounter;
    /**
     * When false, recognition callbacks are ignored. While the phase is a listening phase,
     * scheduleTimeout then shows a notice instead of arming a timer.
     */
    public boolean enabled;
    public Event pendingRequest;
    /**
     * Last reply text recorded by rememberLastSpoken. isRecentShortReply compares new utterances
     * against it to spot the assistant hearing itself.
     */
    public String lastSpokenText = "";
    /**
     * Long.MIN_VALUE makes the elapsed-time check fail until something has been spoken. With a
     * clock of 1,000, 1,000 − Long.MIN_VALUE overflows to a negative number, which fails the 0 ≤
     * elapsed test.
     */
    public long lastSpokenTime = Long.MIN_VALUE;

    /**
     * Wires the collaborators and opens a random session at turn 0 in IDLE_WAKE_WORD with
     * listening enabled. It then publishes a first UiState that has an empty transcript, Idle
     * playback, a new ConnectionStatus and no messages.
     */
    public VoiceAssistantController(CoroutineScope scope, TypedHolder listener, ReadWatchdog voiceHolder, ModeCallback settings, ConversationContext context, s eventSink, ContextSource contextSource, VoiceCommandResolver actionExecutor, o3 feedback, NetworkPolicy stateLock) {
        o3 clock = new o3((byte) 17);
        this.scope = scope;
        this.listener = listener;
        this.voiceHolder = voiceHolder;
        this.settings = settings;
        this.eventSink = eventSink;
        this.contextSource = contextSource;
        this.actionExecutor = actionExecutor;
        this.feedback = feedback;
        this.clock = clock;
        this.stateLock = stateLock;

        ck2 state = new ck2((byte) 4, false);
        state.V = ListenState.IDLE_WAKE_WORD;
        this.wakeWordState = state;

        String id = UUID.randomUUID().toString();
        // The getClass calls in this class only check for null: calling it on a null reference
        // throws NullPointerException, and the result is discarded.
        id.getClass();
        this.sessionId = id;
        this.enabled = true;

        // Neither counter has been incremented yet, so the first DetectionState carries turn 0 and
        // event id 0.
        long turnNumber = this.turnCounter;
        Event turn = new Event(turnNumber, id);
        ListenState phase = (ListenState) this.wakeWordState.V;
        long eventId = this.eventCounter;
        DetectionState detection = new DetectionState(turn, phase, eventId);
        ConnectionStatus connection = new ConnectionStatus();
        EmptyList noMessages = EmptyList.INSTANCE;
        PlaybackStatus playback = PlaybackStatus.Idle;
        this.uiState = new StateFlowHolder(new UiState(detection, context, "", null, false, null, null, false, "", playback, null, null, false, null, connection, noMessages));
        this.uiStateView = FlowKt.asStateFlow(this.uiState);
    }

    /**
     * Starts a scene-description turn from a captured photo. It opens a new turn, shows the prompt
     * as a user message with a preview copy of the image, switches the conversation mode to scene
     * and launches the vision coroutine for that turn.
     */
    public static void sendScenePhoto(VoiceAssistantController controller, File file, String prompt) {
        ModeCallback settings = controller.settings;
        // Mask 7 announces the interruption, clears open dialogs and drops the live transcript.
        // The turn must be read after this call so the launched task is bound to the new turn.
        resetTurn(controller, 7);
        StateFlowHolder state = controller.uiState;
        Event turn = ((UiState) state.getValue()).detection.turn;
        VisionRequest request = new VisionRequest("scene", prompt);
        // The random name keeps repeated captures from colliding. This matters because copyTo is
        // called with overwrite set to false and would fail on an existing file.
        File preview = new File(file.getParentFile(), "preview-" + UUID.randomUUID() + ".jpg");
        try {
            FilesKt.copyTo(file, preview, false, 8192);
        } catch (Throwable e) {
            // The preview copy is optional; the message is shown without it.
        }
        String text = prompt == null ? "" : prompt;
        // If the copy failed and left no file, the message carries no image path rather than a
        // path to nothing.
        if (!preview.exists()) {
            preview = null;
        }
        // Mask 4 forces fromAudio to false and keeps the preview path, because bit 2 is clear.
        addUserMessage(controller, text, preview != null ? preview.getAbsolutePath() : null, false, 4);
        ConversationContext current = ((UiState) state.getValue()).context;
        String voice = ((FilterSpec) settings.current()).voice;
        // ConversationContext.copy mask 3 keeps fields 0 and 1 (conversation id and last answer)
        // and replaces the mode and speech style, here with scene and the style for the configured
        // voice.
        ConversationContext updated = ConversationContext.copy(current, null, null, "scene", SpeechStyles.forMode("scene", voice), 3);
        // The new context goes to eventSink and into the transition update, not through
        // setContext.
        controller.eventSink.invoke(updated);
        j update = new j(prompt, updated, (byte) 4);
        // RequestSent moves the phase to THINKING before the vision coroutine starts.
        controller.transition(RequestSent.INSTANCE, update);
        FilterSpec spec = (FilterSpec) settings.current();
        // The task captures the turn read above and a settings snapshot. Later setting changes or
        // turn resets do not alter what this task receives.
        controller.mainJob = BuildersKt.launch(controller.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new o9(controller, turn, spec, file, request, null, (byte) 1));
    }

    /** Mask bits 2, 4, 8 and 16 select the defaults for audio, style, follow-up and caching. */
    public static void showSystemMessage(VoiceAssistantController controller, String text, byte[] audio, SpeechStyle style, boolean followUp, int mask) {
        if ((mask & 2) != 0) {
            audio = null;
        }
        if ((mask & 4) != 0) {
            style = SpeechStyle.NORMAL;
        }
        // Worked masks: 22 (2+4+16) forces null audio, NORMAL style and non-cacheable speech but
        // keeps the followUp argument. 30 adds bit 8, which also forces followUp to false. 6
        // leaves speech cacheable.
        boolean listenAfter = (mask & 8) != 0 ? false : followUp;
        boolean cacheable = (mask & 0x10) == 0;
        controller.getClass();
        text.getClass();
        style.getClass();
        // Every system message opens its own turn. Any running request or speech is cancelled and
        // open dialogs are cleared before the text is spoken for the new turn.
        resetTurn(controller, 7);
        controller.speakReply(((UiState) controller.uiState.getValue()).detection.turn, new SpeechRequest(text, audio, style, cacheable), listenAfter, null);
    }

    /**
     * Appends a user chat message tied to the current turn. Any earlier message still in SENDING
     * is first marked FAILED with a fixed error text, so an abandoned request does not stay
     * pending in the list.
     */
    public static void addUserMessage(VoiceAssistantController controller, String text, String imagePath, boolean fromAudio, int mask) {
        // Mask bit 2 drops the image path and bit 4 forces fromAudio to false. For example,
        // describeVisuals passes 6 and gets a text-only, non-audio message.
        String path = (mask & 2) != 0 ? null : imagePath;
        boolean audio = (mask & 4) != 0 ? false : fromAudio;
        StateFlowHolder state = controller.uiState;
        String session = ((UiState) state.getValue()).detection.turn.sessionId;
        long turnNumber = ((UiState) state.getValue()).detection.turn.turn;
        // The key has the form "session:turn", so session "s1" at turn 3 gives "s1:3".
        // updateMessages later patches the messages whose key matches.
        String turnKey = new StringBuilder(session).append(":").append(turnNumber).toString();
        ChatMessage message = new ChatMessage(text, "", turnKey, path, audio, null, 144);
        UiState value = (UiState) state.getValue();
        Iterable messages = ((UiState) state.getValue()).messages;
        ArrayList list = new ArrayList<>(ListUtils.sizeOrDefault(messages));
        for (ChatMessage item : (Iterable<ChatMessage>) messages) {
            if (item.status == MessageStatus.SENDING) {
                item = ChatMessage.copy(item, null, null, MessageStatus.FAILED,
                        "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0645\u062a\u0648\u0642\u0641 \u0634\u062f", null,
                        231);
            }
            list.add(item);
        }
        // Mask 32767 clears only bit 15, so only the message list is replaced, by the patched list
        // with the new message at the end.
        state.updateValue(null, UiState.copy(value, null, null, null, null, false, null, null, false, null, null, null, null, false, null, null, ListUtils.plus(list, message), 32767));
    }

    /**
     * Routes typed or transcribed text. Direct commands, call requests and answers to open dialogs
     * go to handleUtterance. In live mode, visual questions go to describeVisuals. Anything else
     * is sent to the server conversation in a new turn. With closing set, the server is asked to
     * close the conversation; if there is no usable conversation id, a new local conversation is
     * started instead.
     */
    public static void handleUserInput(VoiceAssistantController controller, String text, boolean closing, boolean fromAudio, int mask) {
        // Mask bit 2 forces closing to false and bit 4 forces fromAudio to false. handleUtterance
        // passes 4 to close a session and 2 to ask a question from audio.
        if ((mask & 2) != 0) {
            closing = false;
        }
        if ((mask & 4) != 0) {
            fromAudio = false;
        }
        StateFlowHolder state = controller.uiState;
        text.getClass();
        // A closing request skips this routing even while a dialog is open, so it cannot be taken
        // as a dialog answer.
        if (!closing && (IntentParser.parseDirectCommand(text) != null || IntentParser.isCallRequest(text) || controller.pendingChoices != null || controller.pendingConfirmation != null || controller.awaitingSceneAnswer)) {
            controller.handleUtterance(text);
            return;
        }
        if (!closing && ((UiState) state.getValue()).liveMode) {
            boolean hasScene = ((UiState) state.getValue()).liveScene != null;
            // This set has no route_setup, unlike the set in handleUtterance, so route setup is
            // not diverted to the camera here.
            Iterable visualKinds = (Iterable) ListUtils.setOf(new String[]{"scene", "text", "product", "hazard", "people",
                    "money", "medicine", "sign", "document", "crossing", "navigation"});
            Classification intent = PersianTextKt.classify(text);
            if (ListUtils.contains(visualKinds, intent != null ? intent.kind : null)) {
                controller.describeVisuals(((UiState) state.getValue()).context.mode, text);
                return;
            }
            String normalized = PersianTextKt.normalize(text);
            // Follow-up phrases reach the camera only when a live scene already exists. Each
            // phrase in the fixed list is tested with xx2.D against the normalized text.
            if (hasScene) {
                List followUps = ListUtils.listOf(new String[]{"\u0628\u06cc\u0634\u062a\u0631 \u062a\u0648\u0636\u06cc\u062d",
                        "\u0648\u0627\u0636\u062d \u062a\u0631", "\u0648\u0627\u0636\u062d\u200c\u062a\u0631",
                        "\u062f\u06cc\u06af\u0647 \u0686\u06cc", "\u062f\u06cc\u06af\u0631 \u0686\u0647",
                        "\u06a9\u062f\u0648\u0645", "\u06a9\u062f\u0627\u0645",
                        "\u0686\u0642\u062f\u0631 \u0641\u0627\u0635\u0644\u0647",
                        "\u0627\u0648\u0646 \u0686\u06cc\u0647", "\u0622\u0646 \u0686\u06cc\u0633\u062a"});
                for (Object phrase : followUps) {
                    if (xx2.D(normalized, (String) phrase, false)) {
                        controller.describeVisuals(((UiState) state.getValue()).context.mode, text);
                        return;
                    }
                }
            }
        }
        String conversationId = ((UiState) state.getValue()).context.conversationId;
        // A conversation id is needed only for closing. A closing request whose id is null, or
        // accepted by xx2.L, falls through to the local reset below.
        if (conversationId != null && !xx2.L(conversationId) || !closing) {
            resetTurn(controller, 7);
            Event turn = ((UiState) state.getValue()).detection.turn;
            FilterSpec spec = (FilterSpec) controller.settings.current();
            String inputSource = fromAudio ? "AUDIO_TRANSCRIPT" : "TEXT";
            // Copies the current settings into a new spec whose last field records whether the
            // text came from audio or typing.
            FilterSpec request = new FilterSpec(spec.model, spec.speechRate, spec.streaming, spec.voice, spec.autoFollowUp, spec.followUpWindowMs, inputSource);
            if (closing) {
                // Context mask 14 replaces only field 0, so the conversation id becomes null while
                // last answer, mode and style stay. The old id was captured earlier and still goes
                // to the task.
                controller.setContext(ConversationContext.copy(((UiState) state.getValue()).context, null, null, null, null, 14));
            }
            if (!closing) {
                // Closing turns add no user message. Mask 2 drops the image path and keeps
                // fromAudio.
                addUserMessage(controller, text, null, fromAudio, 2);
            }
            m2 update = new m2(text, (byte) 3);
            controller.transition(RequestSent.INSTANCE, update);
            // The task receives the captured turn, the closing flag, the per-request spec, the old
            // conversation id and the text.
            controller.mainJob = BuildersKt.launch(controller.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ok(controller, turn, closing, request, conversationId, text, null));
            return;
        }
        controller.startNewConversation();
        // Mask 30 speaks the fixed closing notice with no follow-up listening and without caching.
        showSystemMessage(controller, "\u062c\u0644\u0633\u0647 \u0628\u0633\u062a\u0647 \u0634\u062f.", null, null, false, 30);
    }

    /**
     * Arms a 1.5-second timer for the turn, but only when the turn is still current, listening is
     * enabled and auto follow-up is on. Otherwise it does nothing. reportError uses it instead of
     * speaking when xx2.L accepts the message and no request was pending.
     */
    public static final void scheduleFollowUp(VoiceAssistantController controller, Event turn) {
        if (controller.isCurrentTurn(turn) && controller.enabled && ((FilterSpec) controller.settings.current()).autoFollowUp) {
            controller.scheduleTimeout(turn, 1500L, new xj(controller, (byte) 2));
        }
    }

    /**
     * Mask bit 1 announces the interruption, bit 2 clears pending choices and confirmations,
     * bit 4 also drops the live session's partial transcript.
     */
    public static void resetTurn(VoiceAssistantController controller, int mask) {
        boolean announce = (mask & 1) != 0;
        boolean keepPending = (mask & 2) == 0;
        boolean keepTranscript = (mask & 4) == 0;
        StateFlowHolder state = controller.uiState;
        // The reply being spoken is recorded first, so the echo check still knows what was said
        // when speech is cut off mid-reply.
        if (((UiState) state.getValue()).detection.phase == ListenState.SPEAKING) {
            controller.rememberLastSpoken();
        }
        // Clearing this stops a late failure from an abandoned request from being reported through
        // setStatus or onTextSubmitted.
        controller.pendingTurnId = null;
        if (!keepPending) {
            controller.pendingChoices = null;
            controller.pendingConfirmation = null;
            controller.awaitingSceneAnswer = false;
        }
        controller.pendingRequest = null;
        // Mask 64511 clears only bit 10, resetting the field at index 10 to null.
        state.updateValue(null, UiState.copy((UiState) state.getValue(), null, null, null, null, false, null, null, false, null, null, null, null, false, null, null, null, 64511));
        // The new turn keeps the current phase. Only the turn and the event id change, so any
        // isCurrentTurn check against the old Event now fails; for example, turn 4 becomes
        // Event(5, session).
        controller.turnCounter += 1L;
        UiState value = (UiState) state.getValue();
        DetectionState detection = ((UiState) state.getValue()).detection;
        String session = controller.sessionId;
        long turnNumber = controller.turnCounter;
        Event turn = new Event(turnNumber, session);
        long eventId = controller.eventCounter += 1L;
        ListenState phase = detection.phase;
        state.updateValue(null, UiState.copy(value, new DetectionState(turn, phase, eventId), null, null, null, false, null, null, false, null, null, null, null, false, null, null, null, 65534));
        // The jobs are cancelled after the new turn is published, so a callback racing the
        // cancellation already compares against the new turn.
        Job main = controller.mainJob;
        if (main != null) {
            main.cancel(null);
        }
        controller.mainJob = null;
        Job timeout = controller.timeoutJob;
        if (timeout != null) {
            timeout.cancel(null);
        }
        controller.timeoutJob = null;
        Job speech = controller.speechJob;
        if (speech != null) {
            speech.cancel(null);
        }
        controller.speechJob = null;
        AudioPipeline pipeline = (AudioPipeline) controller.listener.value;
        LiveSession session1 = pipeline.liveSession();
        // The live session is touched only if it has an active turn, or if its transcript is to be
        // dropped (mask bit 4) and xx2.L rejects it. In either case a fixed notice is announced.
        if (session1.activeTurn != null || !keepTranscript && !xx2.L(session1.pendingTranscript)) {
            LiveTurn active = session1.activeTurn;
            if (active != null) {
                // The labelled CancellationException lets the live turn's job tell this
                // interruption apart from other cancellations.
                active.job.cancel(new CancellationException("live_turn_interrupted"));
            }
            session1.activeTurn = null;
            if (!keepTranscript) {
                session1.pendingTranscript = "";
            }
            session1.announce("\u067e\u0627\u0633\u062e \u0642\u0637\u0639 \u0634\u062f\u061b \u0627\u062a\u0635\u0627\u0644 \u0632\u0646\u062f\u0647 \u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0632\u06cc\u0627\u0628\u06cc \u0627\u0633\u062a.");
        }
        ((Recorder) pipeline.recorder.getValue()).stop();
        Player player = ((AudioPipeline) controller.voiceHolder.target).player;
        if (player != null) {
            player.stop();
        }
        // Preparing, Playing and Paused become Stopped through mask 65023, which replaces field 9,
        // the playback status. Other statuses are left as they are.
        PlaybackStatus[] active = new PlaybackStatus[3];
        active[0] = PlaybackStatus.Preparing;
        active[1] = PlaybackStatus.Playing;
        active[2] = PlaybackStatus.Paused;
        if (ListUtils.setOf(active).contains(((UiState) state.getValue()).playback)) {
            state.updateValue(null, UiState.copy((UiState) state.getValue(), null, null, null, null, false, null, null, false, null, PlaybackStatus.Stopped, null, null, false, null, null, null, 65023));
        }
        // Nothing is announced from IDLE_WAKE_WORD. Otherwise TurnInterrupted moves the phase to
        // INTERRUPTED.
        if (announce && (ListenState) controller.wakeWordState.V != ListenState.IDLE_WAKE_WORD) {
            yj update = new yj((byte) 0);
            controller.transition(TurnInterrupted.INSTANCE, update);
        }
        // Mask 65031 (0xFE07) clears bits 3 to 8. Fields 3 to 7 go to null or false, field 5 being
        // the audio and field 6 the notice, and the text at index 8 becomes empty.
        state.updateValue(null, UiState.copy((UiState) state.getValue(), null, null, null, null, false, null, null, false, "", null, null, null, false, null, null, null, 65031));
    }

    /**
     * Accepts a final transcript only when listening is enabled, the detection is for the current
     * turn, both the reported and the current phase are listening phases, and xx2.L rejects the
     * text. A probable echo of the last reply reopens listening instead of being handled.
     */
    public final void onFinalTranscript(DetectionState detection, String text) {
        text.getClass();
        if (!this.enabled || !detection.turn.equals(((UiState) this.uiState.getValue()).detection.turn)) {
            return;
        }
        if (!ActiveStates.contains(detection.phase) || !ActiveStates.contains(((UiState) this.uiState.getValue()).detection.phase) || xx2.L(text)) {
            return;
        }
        if (isRecentShortReply(text)) {
            startListening();
        } else {
            handleUtterance(text);
        }
    }

    /**
     * Interrupts the listener, writes liveMode true and clears liveScene with mask 53247, and then
     * opens the follow-up window in a new turn.
     */
    public final void cancelListening() {
        this.listener.interrupt();
        StateFlowHolder state = this.uiState;
        state.updateValue(null, UiState.copy((UiState) state.getValue(), null, null, null, null, false, null, null, false, null, null, null, null, true, null, null, null, 53247));
        startFollowUpWindow();
    }

    public final void reportCurrentError(String message) {
        reportError(((UiState) this.uiState.getValue()).detection.turn, message);
    }

    /**
     * Speaks a reply for the given turn and does nothing for a stale turn. It moves to SPEAKING,
     * arms a 360,000 ms (six-minute) guard timeout, and passes three callbacks built from the
     * turn, the followUp flag and onDone to voiceHolder.speak.
     */
    public final void speakReply(Event turn, SpeechRequest request, boolean followUp, bk onDone) {
        if (!isCurrentTurn(turn)) {
            return;
        }
        s update = new s(request, (byte) 14);
        transition(SpeechStarted.INSTANCE, update);
        scheduleTimeout(turn, 360000L, new bk(this, turn, (byte) 6));
        dk onStart = new dk(this, turn, (byte) 1);
        wj onFinish = new wj(this, turn, onDone, followUp);
        c8 onError = new c8(this, turn, onDone, request);
        this.voiceHolder.speak(request, onStart, onFinish, onError);
    }

    /**
     * Runs a parsed direct command in a new turn. The phase goes to THINKING, and a coroutine is
     * launched with the resolver, the command and whether it came from voice.
     */
    public final void performAction(Request command, String text, boolean fromVoice) {
        resetTurn(this, 7);
        Event turn = ((UiState) this.uiState.getValue()).detection.turn;
        m2 update = new m2(text, (byte) 2);
        transition(RequestSent.INSTANCE, update);
        qk task = new qk(this, turn, fromVoice, this.actionExecutor, command, null);
        this.mainJob = BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }

    /**
     * Speaks a numbered choice prompt. resetTurn(7) clears any old dialog, and then these choices
     * are stored again with a new 60-second deadline. Each option is spoken as a fixed label, its
     * 1-based number and PhoneAction.describe(), and the reply keeps follow-up on so the answer is
     * heard.
     */
    public final void selectChoice(ChoiceOptions choices) {
        resetTurn(this, 7);
        // This must come after resetTurn, because mask 7 clears pendingChoices.
        this.pendingChoices = choices;
        this.deadlineMillis = ((Number) this.clock.invoke()).longValue() + ConfirmationTimeoutMs;
        Event turn = ((UiState) this.uiState.getValue()).detection.turn;
        ArrayList options = choices.options;
        ArrayList list = new ArrayList<>(ListUtils.sizeOrDefault(options));
        int size = options.size();
        int index = 0;
        int position = 0;
        while (position < size) {
            Object option = options.get(position);
            position++;
            int number = index + 1;
            // The counter only goes negative if it overflows. ListUtils.throwIndexOverflow is
            // called in that case, mirroring the same guard in the notification listing.
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            list.add("\u06af\u0632\u06cc\u0646\u0647 " + number + ": " + ((PhoneAction) option).describe());
            index = number;
        }
        // With two options the prompt is the fixed prefix, then "label 1: A. label 2: B", then a
        // fixed suffix, because joinToString uses the ". " separator.
        String prompt = TextHelpers.concat("\u06a9\u062f\u0627\u0645 \u06af\u0632\u06cc\u0646\u0647\u061f ",
                ListUtils.joinToString(list, ". ", null, null, null, 62),
                ". \u0646\u0627\u0645 \u06cc\u0627 \u0634\u0645\u0627\u0631\u0647\u0654 \u06af\u0632\u06cc\u0646\u0647 \u0631\u0627 \u0628\u06af\u0648\u06cc\u06cc\u062f.");
        SpeechStyle style = SpeechStyle.NORMAL;
        speakReply(turn, new SpeechRequest(prompt, null, style, true), true, null);
    }

    /**
     * Stores the confirmation after resetTurn(7) has cleared older dialogs, restarts the 60-second
     * deadline and speaks its prompt. handleUtterance calls it again to repeat an unanswered
     * question, which also extends the deadline.
     */
    public final void confirmPending(PendingConfirmation confirmation) {
        resetTurn(this, 7);
        this.pendingConfirmation = confirmation;
        this.deadlineMillis = ((Number) this.clock.invoke()).longValue() + ConfirmationTimeoutMs;
        SpeechRequest request = new SpeechRequest(confirmation.prompt, null, SpeechStyle.NORMAL, true);
        speakReply(((UiState) this.uiState.getValue()).detection.turn, request, true, null);
    }

    /**
     * With no turn, only the connection status changes to Reconnecting. For the current turn, the
     * turn's messages are patched first, while their "session:turn" key still matches. Then a new
     * turn opens, the phase moves to FOLLOW_UP_WINDOW and the status is written with mask 49151,
     * which replaces field 14.
     */
    public final void onReconnecting(Event turn, String message) {
        message.getClass();
        ConnectionState phase = ConnectionState.Reconnecting;
        if (turn == null) {
            setStatus(new ConnectionStatus(phase, message));
            return;
        }
        if (!isCurrentTurn(turn)) {
            return;
        }
        updateMessages(turn, new m2(message, (byte) 5));
        resetTurn(this, 7);
        yj update = new yj((byte) 0);
        transition(FollowUpStarted.INSTANCE, update);
        StateFlowHolder state = this.uiState;
        state.updateValue(null, UiState.copy((UiState) state.getValue(), null, null, null, null, false, null, null, false, null, null, null, null, false, null, new ConnectionStatus(phase, message), null, 49151));
    }

    /**
     * Reopens listening after an apparent echo, and is also used by onFinalTranscript and
     * onRecognized. Each call counts once in both echo metrics.
     */
    public final void startListening() {
        Metrics.echoSuppressions.incrementAndGet();
        AudioStats.rejectedEcho.incrementAndGet();
        // Mask 4 drops the live transcript without announcing and keeps open dialogs, so a pending
        // choice or confirmation survives the retry.
        resetTurn(this, 4);
        yj update = new yj((byte) 0);
        transition(ListenRequested.INSTANCE, update);
        scheduleTimeout(((UiState) this.uiState.getValue()).detection.turn, ListenTimeoutMs, new xj(this, (byte) 4));
    }

    /**
     * Has an effect only in ERROR. Mask 6 clears dialogs and the live transcript without
     * announcing, and ErrorCleared returns the phase to IDLE_WAKE_WORD.
     */
    public final void recoverFromError() {
        if (((UiState) this.uiState.getValue()).detection.phase != ListenState.ERROR) {
            return;
        }
        resetTurn(this, 6);
        yj update = new yj((byte) 0);
        transition(ErrorCleared.INSTANCE, update);
    }

    /**
     * Turns live vision on or off: in live mode the follow-up window stays open without a timeout
     * and follow-up questions go to the camera. Turning it off drops the last live scene.
     */
    public final void toggleVision() {
        StateFlowHolder state = this.uiState;
        UiState current = (UiState) state.getValue();
        boolean live = !current.liveMode;
        // Mask 53247 keeps every field but liveMode (12) and liveScene (13).
        state.updateValue(null, UiState.copy(current, null, null, null, null, false, null, null, false, null, null, null, null, live, live ? current.liveScene : null, null, null, 53247));
    }

    /** Stops the current work and drops the live conversation, e.g. before the server address changes. */
    public final void disconnect() {
        stopCurrentWork();
        this.listener.resetConversation();
        // Stopped carries an empty message. setStatus reports an error only for Failed, so this
        // speaks nothing.
        setStatus(new ConnectionStatus(ConnectionState.Stopped, ""));
    }

    /** Drops the live conversation and clears a failed status, so the next turn connects anew. */
    public final void reconnect() {
        this.listener.resetConversation();
        setStatus(new ConnectionStatus(ConnectionState.Stopped, ""));
    }

    /**
     * Copies the displayed spoken text and the current time into the echo fields. When xx2.L
     * accepts the displayed text, the earlier record is kept.
     */
    public final void rememberLastSpoken() {
        if (xx2.L(((UiState) this.uiState.getValue()).spokenText)) {
            return;
        }
        this.lastSpokenText = ((UiState) this.uiState.getValue()).spokenText;
        this.lastSpokenTime = ((Number) this.clock.invoke()).longValue();
    }

    /**
     * Starts a whole new session: the work stops, suggestions and the listener are reset, and a
     * new random session id is set at turn 0. The context becomes an empty scene-mode context with
     * NORMAL style.
     */
    public final void startNewConversation() {
        stopCurrentWork();
        setSuggestions(EmptyList.INSTANCE);
        this.listener.reset();
        String id = UUID.randomUUID().toString();
        id.getClass();
        // Session id and turnCounter are set before transition, which builds the DetectionState
        // from these fields, so the phase change already carries Event(0, new id).
        this.sessionId = id;
        this.turnCounter = 0L;
        yj update = new yj((byte) 0);
        transition(WorkStopped.INSTANCE, update);
        setContext(new ConversationContext(null, "", "scene", SpeechStyle.NORMAL));
        StateFlowHolder state = this.uiState;
        // Mask 55259 (0xD7DB) clears bits 2, 5, 11 and 13. The transcript becomes empty and the
        // audio, action result and live scene become null.
        state.updateValue(null, UiState.copy((UiState) state.getValue(), null, null, "", null, false, null, null, false, null, null, null, null, false, null, null, null, 55259));
    }

    /**
     * Writes the list into field 15 with mask 32767, the same slot that addUserMessage and
     * updateMessages rebuild.
     */
    public final void setSuggestions(List list) {
        list.getClass();
        StateFlowHolder state = this.uiState;
        state.updateValue(null, UiState.copy((UiState) state.getValue(), null, null, null, null, false, null, null, false, null, null, null, null, false, null, null, list, 32767));
    }

    /**
     * Reopens an earlier conversation. Context mask 12 replaces the conversation id (null when
     * xx2.L accepts it) and the last answer but keeps mode and style. One of two fixed notices is
     * chosen depending on whether xx2.L accepts lastAnswer.
     */
    public final void resumeConversation(String conversationId, String lastAnswer) {
        lastAnswer.getClass();
        stopCurrentWork();
        setContext(ConversationContext.copy(((UiState) this.uiState.getValue()).context, xx2.L(conversationId) ? null : conversationId, lastAnswer, null, null, 12));
        this.listener.reset();
        String message = xx2.L(lastAnswer)
                ? "\u06af\u0641\u062a\u06af\u0648\u06cc \u0642\u0628\u0644\u06cc \u0628\u0627\u0632 \u0634\u062f."
                : "\u06af\u0641\u062a\u06af\u0648\u06cc \u0642\u0628\u0644\u06cc \u0628\u0627\u0632 \u0634\u062f. \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u062f\u0627\u0645\u0647 \u062f\u0647\u06cc\u062f.";
        // Mask 22 keeps the followUp argument, true, so listening resumes after the notice.
        showSystemMessage(this, message, null, null, true, 22);
    }

    /**
     * Does nothing if the value is unchanged, and outside listening phases only the flag changes.
     * Disabling in a listening phase cancels the timer and shows a fixed notice in field 6.
     * Enabling removes that notice only while it is still the same text, and then rearms the
     * timer.
     */
    public final void setEnabled(boolean enabled) {
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
        StateFlowHolder state = this.uiState;
        ListenState phase = ((UiState) state.getValue()).detection.phase;
        if (!ActiveStates.contains(phase)) {
            return;
        }
        if (!enabled) {
            Job timeout = this.timeoutJob;
            if (timeout != null) {
                timeout.cancel(null);
            }
            this.timeoutJob = null;
            String notice = "\u0648\u0631\u0648\u062f\u06cc \u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u0645\u0648\u0642\u062a\u0627\u064b \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a\u061b \u0645\u0646\u062a\u0638\u0631 \u0645\u06cc\u200c\u0645\u0627\u0646\u0645.";
            state.updateValue(null, UiState.copy((UiState) state.getValue(), null, null, null, null, false, null, notice, false, null, null, null, null, false, null, null, null, 65471));
            return;
        }
        if (te1.k(((UiState) state.getValue()).notice, "\u0648\u0631\u0648\u062f\u06cc \u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u0645\u0648\u0642\u062a\u0627\u064b \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a\u061b \u0645\u0646\u062a\u0638\u0631 \u0645\u06cc\u200c\u0645\u0627\u0646\u0645.")) {
            state.updateValue(null, UiState.copy((UiState) state.getValue(), null, null, null, null, false, null, null, false, null, null, null, null, false, null, null, null, 65471));
        }
        ListenState current = ((UiState) state.getValue()).detection.phase;
        ListenState followUp = ListenState.FOLLOW_UP_WINDOW;
        // The timer is skipped only for a follow-up window in live mode, which stays open. The
        // follow-up window otherwise uses followUpWindowMs, and LISTENING uses 65,000.
        if (current != followUp || !((UiState) state.getValue()).liveMode) {
            long delay = ((UiState) state.getValue()).detection.phase == followUp ? ((FilterSpec) this.settings.current()).followUpWindowMs : 65000L;
            scheduleTimeout(((UiState) state.getValue()).detection.turn, delay, new xj(this, (byte) 0));
        }
    }

    /**
     * Starts a new chat in the same session. Unlike startNewConversation, the session id, turn
     * count, mode and style stay. Context mask 12 sets only the conversation id to null and the
     * last answer to empty.
     */
    public final void startNewChat() {
        stopCurrentWork();
        setSuggestions(EmptyList.INSTANCE);
        setContext(ConversationContext.copy(((UiState) this.uiState.getValue()).context, null, "", null, null, 12));
        this.listener.reset();
        showSystemMessage(this, "\u06af\u0641\u062a\u06af\u0648\u06cc \u062c\u062f\u06cc\u062f \u0634\u0631\u0648\u0639 \u0634\u062f. \u0628\u067e\u0631\u0633\u06cc\u062f.", null, null, true, 22);
    }

    /**
     * The current turn's messages are patched with x0 before resetTurn changes the turn key.
     * WorkStopped then returns the phase to IDLE_WAKE_WORD.
     */
    public final void stopCurrentWork() {
        updateMessages(((UiState) this.uiState.getValue()).detection.turn, new x0((byte) 29));
        resetTurn(this, 7);
        yj update = new yj((byte) 0);
        transition(WorkStopped.INSTANCE, update);
    }

    /**
     * Each call gets its own mutable refs, a flag starting false and text starting empty, so state
     * gathered for one request is not shared with another.
     */
    public final MultiStateLambda resolveRequest(Event turn, boolean fromVoice) {
        Ref.BooleanRef flag = new Ref.BooleanRef();
        Ref.ObjectRef text = new Ref.ObjectRef();
        text.element = "";
        return new MultiStateLambda(this, turn, text, flag, fromVoice);
    }

    /**
     * Rebuilds the message list, passing only messages whose key matches the turn through update;
     * for example, Event(7, "s1") matches the key "s1:7". The rest are copied unchanged, and if
     * none match the list is republished as it was.
     */
    public final void updateMessages(Event turn, Function1 update) {
        String session = turn.sessionId;
        long turnNumber = turn.turn;
        String turnKey = new StringBuilder(session).append(":").append(turnNumber).toString();
        StateFlowHolder state = this.uiState;
        UiState value = (UiState) state.getValue();
        Iterable messages = ((UiState) state.getValue()).messages;
        ArrayList list = new ArrayList<>(ListUtils.sizeOrDefault(messages));
        for (ChatMessage message : (Iterable<ChatMessage>) messages) {
            if (te1.k(message.turnKey, turnKey)) {
                message = (ChatMessage) update.invoke(message);
            }
            list.add(message);
        }
        state.updateValue(null, UiState.copy(value, null, null, null, null, false, null, null, false, null, null, null, null, false, null, null, list, 32767));
    }

    public final void setStatus(ConnectionStatus status) {
        status.getClass();
        StateFlowHolder state = this.uiState;
        // Mask 49151 replaces only field 14. A Failed status while the current turn has a pending
        // request is then reported as an error for that turn.
        state.updateValue(null, UiState.copy((UiState) state.getValue(), null, null, null, null, false, null, null, false, null, null, null, null, false, null, status, null, 49151));
        if (status.phase == ConnectionState.Failed && te1.k(this.pendingTurnId, ((UiState) state.getValue()).detection.turn)) {
            reportError(((UiState) state.getValue()).detection.turn, status.message);
        }
    }

    public final void setContext(ConversationContext context) {
        StateFlowHolder state = this.uiState;
        // The state is written first with mask 65533, which replaces field 1, so eventSink
        // receives a context that the UI already shows.
        state.updateValue(null, UiState.copy((UiState) state.getValue(), null, context, null, null, false, null, null, false, null, null, null, null, false, null, null, null, 65533));
        this.eventSink.invoke(context);
    }

    /**
     * Applies a server reply for the current turn and ignores stale turns. It patches the turn's
     * messages, updates the conversation id and last answer, stores the reply audio, and then
     * either launches the speech task or, for a live reply, arms a guard timer and closes the live
     * output channel.
     */
    public final void onTranscriptReceived(Event turn, AssistantReply reply, boolean closing, FilterSpec spec, boolean keepConversation) {
        if (!isCurrentTurn(turn)) {
            return;
        }
        String text = reply.text;
        boolean live = reply.live;
        // A non-live reply needs text that xx2.L rejects. A live reply may have no text, but the
        // next check requires its audio to be playing already.
        if (xx2.L(text) && !live) {
            reportError(turn, "\u067e\u0627\u0633\u062e \u0645\u062a\u0646\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f.");
            return;
        }
        StateFlowHolder state = this.uiState;
        if (live && ((UiState) state.getValue()).detection.phase != ListenState.SPEAKING) {
            reportError(turn, "\u0635\u0648\u062a \u0632\u0646\u062f\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f.");
            return;
        }
        updateMessages(turn, new ak(reply, (byte) 0));
        // A closing reply stores a fixed closed-session text as the last answer instead of the
        // reply text.
        String answer = closing ? "\u062c\u0644\u0633\u0647 \u0628\u0633\u062a\u0647 \u0634\u062f." : reply.text;
        ConversationContext context = ((UiState) state.getValue()).context;
        String conversationId;
        // The conversation id is null when closing. Otherwise the reply's id is used if present,
        // or else the current id if keepConversation is set. So a reply with no id and
        // keepConversation false clears the conversation.
        if (!closing) {
            conversationId = reply.conversationId;
            if (conversationId == null) {
                conversationId = !keepConversation ? null : ((UiState) state.getValue()).context.conversationId;
            }
        } else {
            conversationId = null;
        }
        setContext(ConversationContext.copy(context, conversationId, answer, null, null, 12));
        // Mask 65487 (0xFFCF) replaces fields 4 and 5: the flag at index 4 becomes false and the
        // audio becomes the reply's.
        state.updateValue(null, UiState.copy((UiState) state.getValue(), null, null, null, null, false, reply.audio, null, false, null, null, null, null, false, null, null, null, 65487));
        if (!live) {
            ek task = new ek(this, turn, answer, reply, closing, spec, null);
            // The speech task is kept in speechJob so that resetTurn can cancel it.
            this.speechJob = BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        } else {
            // The same 360,000 ms guard that speakReply uses is armed here for live audio.
            scheduleTimeout(turn, 360000L, new bk(this, turn, (byte) 0));
            BufferedChannel job = ((AudioPipeline) this.voiceHolder.target).liveOutput().job;
            if (job != null) {
                job.close(null);
            }
        }
    }

    /**
     * Only one timer exists at a time, because any previous timer is cancelled first. While
     * disabled in a listening phase, the fixed notice is written to field 6 and no timer starts.
     * While disabled in other phases, the timer still starts.
     */
    public final void scheduleTimeout(Event turn, long delayMs, Function0 onTimeout) {
        Job timeout = this.timeoutJob;
        if (timeout != null) {
            timeout.cancel(null);
        }
        if (!this.enabled) {
            StateFlowHolder state = this.uiState;
            ListenState phase = ((UiState) state.getValue()).detection.phase;
            if (ActiveStates.contains(phase)) {
                state.updateValue(null, UiState.copy((UiState) state.getValue(), null, null, null, null, false, null, "\u0648\u0631\u0648\u062f\u06cc \u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u0645\u0648\u0642\u062a\u0627\u064b \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a\u061b \u0645\u0646\u062a\u0638\u0631 \u0645\u06cc\u200c\u0645\u0627\u0646\u0645.", false, null, null, null, null, false, null, null, null, 65471));
                return;
            }
        }
        fk task = new fk(delayMs, this, turn, onTimeout, null);
        this.timeoutJob = BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }

    /**
     * Opens the contact-name question. The flag and the 60-second deadline are set after
     * resetTurn(7), which would otherwise clear them. The prompt is spoken without caching (false)
     * and with follow-up on, so the name can be heard.
     */
    public final void askForContactName() {
        resetTurn(this, 7);
        this.awaitingSceneAnswer = true;
        this.deadlineMillis = ((Number) this.clock.invoke()).longValue() + ConfirmationTimeoutMs;
        speakReply(((UiState) this.uiState.getValue()).detection.turn, new SpeechRequest("\u0641\u0631\u0645\u0627\u0646 \u062a\u0645\u0627\u0633 \u0631\u0627 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0628\u0631\u0631\u0633\u06cc \u0645\u06cc\u200c\u06a9\u0646\u0645. \u0646\u0627\u0645 \u0645\u062e\u0627\u0637\u0628 \u0631\u0627 \u0647\u0645\u0627\u0646\u200c\u0637\u0648\u0631 \u06a9\u0647 \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f.", null, SpeechStyle.NORMAL, false), true, null);
    }

    /**
     * Reports, rather than returns, a message chosen by error code. model_unsupported_realtime is
     * tested before the model_ prefix so it keeps its own text. For example, model_load_failed
     * gets the prefix message, and an unknown code such as timeout gets the final fallback.
     */
    public final void errorMessageFor(String code) {
        String message = code.equals("cloud_audio_not_configured")
                ? "\u0645\u0633\u06cc\u0631 \u0635\u0648\u062a\u06cc \u0627\u0628\u0631\u06cc \u062a\u0646\u0638\u06cc\u0645 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a. \u062a\u0634\u062e\u06cc\u0635 \u0648 \u0635\u062f\u0627\u06cc \u0627\u0628\u0631\u06cc \u0631\u0627 \u062f\u0631 \u067e\u0646\u0644 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f\u061b \u0645\u0648\u062a\u0648\u0631 \u0645\u062d\u0644\u06cc \u0627\u062c\u0631\u0627 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f."
                : code.equals("execution_configuration_unavailable")
                ? "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0645\u0633\u06cc\u0631 \u0645\u062f\u0644 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a. \u0627\u062a\u0635\u0627\u0644 \u0633\u0631\u0648\u0631 \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f."
                : code.equals("microphone_permission_missing")
                ? "\u0627\u062c\u0627\u0632\u0647 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u062f\u0627\u062f\u0647 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a."
                : code.equals("model_unsupported_realtime")
                ? "\u0645\u062f\u0644 \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647 \u0627\u0632 \u0645\u06a9\u0627\u0644\u0645\u0647 \u0632\u0646\u062f\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u0645\u06cc\u200c\u06a9\u0646\u062f."
                : StringsKt.startsWith(code, "model_", false)
                ? "\u0645\u062f\u0644 \u06af\u0641\u062a\u0627\u0631 \u0641\u0627\u0631\u0633\u06cc \u0622\u0645\u0627\u062f\u0647 \u0646\u0634\u062f. \u062d\u0627\u0641\u0638\u0647\u0654 \u062f\u0633\u062a\u06af\u0627\u0647 \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f."
                : "\u0627\u062a\u0635\u0627\u0644 \u0635\u0648\u062a\u06cc \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f. \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.";
        reportError(((UiState) this.uiState.getValue()).detection.turn, message);
    }

    /**
     * When listening is enabled and the detection is for the current turn, starts a new turn with
     * an empty audio user message (mask 2) and moves to LISTENING. It returns that new turn;
     * otherwise it returns null. The detection's phase is not checked.
     */
    public final Event consumeTurn(DetectionState detection) {
        if (this.enabled) {
            Event turn = detection.turn;
            StateFlowHolder state = this.uiState;
            if (turn.equals(((UiState) state.getValue()).detection.turn)) {
                resetTurn(this, 7);
                addUserMessage(this, "", null, true, 2);
                yj update = new yj((byte) 1);
                transition(ListenRequested.INSTANCE, update);
                return ((UiState) state.getValue()).detection.turn;
            }
        }
        return null;
    }

    /**
     * Sends a camera request. Mask 3 announces the interruption and clears dialogs but keeps the
     * live transcript. The user message is text-only (mask 6), and context mask 3 swaps in the
     * requested mode and its speech style. The listener is interrupted before the vision task
     * starts.
     */
    public final void describeVisuals(String mode, String prompt) {
        mode.getClass();
        resetTurn(this, 3);
        // A null prompt is replaced by a fixed default request in the message. The original
        // prompt, which may be null, still goes to the transition update.
        String text = prompt == null ? "\u062a\u0635\u0648\u06cc\u0631 \u062f\u0648\u0631\u0628\u06cc\u0646 \u0631\u0627 \u062a\u0648\u0635\u06cc\u0641 \u06a9\u0646" : prompt;
        addUserMessage(this, text, null, false, 6);
        StateFlowHolder state = this.uiState;
        ConversationContext current = ((UiState) state.getValue()).context;
        ModeCallback settings = this.settings;
        String voice = ((FilterSpec) settings.current()).voice;
        ConversationContext updated = ConversationContext.copy(current, null, null, mode, SpeechStyles.forMode(mode, voice), 3);
        this.eventSink.invoke(updated);
        qc update = new qc(mode, prompt, this, updated, (byte) 2);
        transition(RequestSent.INSTANCE, update);
        this.listener.interrupt();
        Event turn = ((UiState) state.getValue()).detection.turn;
        VisionRequest request = ((UiState) state.getValue()).visionRequest;
        // Throws NullPointerException when the state holds no vision request.
        request.getClass();
        long version = this.stateLock.version();
        FilterSpec spec = (FilterSpec) settings.current();
        // Marking the turn as pending lets a Failed connection status or a submitted error text
        // during the vision call be reported for this turn.
        this.pendingTurnId = turn;
        mk task = new mk(this, turn, request, spec, version, null);
        this.mainJob = BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }

    /**
     * Stops the work, blanks the value stored under the current key while holding the store's
     * monitor, and writes liveMode false and liveScene null with mask 53247.
     */
    public final void resetSession() {
        stopCurrentWork();
        NetworkPolicy policy = this.stateLock;
        synchronized (policy) {
            policy.put(((StoredState) policy.state.getValue()).key, "");
        }
        StateFlowHolder state = this.uiState;
        state.updateValue(null, UiState.copy((UiState) state.getValue(), null, null, null, null, false, null, null, false, null, null, null, null, false, null, null, null, 53247));
    }

    /**
     * Performs a PhoneAction and reports the outcome. Checks run in this order: the call and SMS
     * confirmation flags, screen interactive and unlocked, no call-like audio mode, and then
     * handling for each request type. Each branch assigns an ActionResult and leaves the labelled
     * block, and the result is stored in field 11 and spoken. A launched call also stops all work
     * and disables listening.
     */
    public final void executeAction(PhoneAction action, boolean callConfirmed, boolean smsConfirmed) {
        VoiceCommandResolver resolver = this.actionExecutor;
        // Dialogs are cleared up front, so an answer that arrives while the action runs cannot
        // select or confirm it again.
        this.pendingChoices = null;
        this.pendingConfirmation = null;
        // The current reply is stopped so that its speech does not overlap the action or its
        // result message.
        Player player = ((AudioPipeline) this.voiceHolder.target).player;
        if (player != null) {
            player.stop();
        }
        action.getClass();
        boolean isCall = action instanceof CallAction;
        ActionResult result;
        outcome:
        {
            if (isCall && !callConfirmed) {
                result = new ActionFailed("\u0628\u0631\u0627\u06cc \u062a\u0645\u0627\u0633\u060c \u062a\u0623\u06cc\u06cc\u062f \u0635\u0631\u06cc\u062d \u0634\u0645\u0627 \u0644\u0627\u0632\u0645 \u0627\u0633\u062a.");
                break outcome;
            }
            boolean isSystem = action instanceof SystemAction;
            if (isSystem && ((SystemAction) action).request instanceof SendSms && !smsConfirmed) {
                result = new ActionFailed("\u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u06a9\u060c \u062a\u0623\u06cc\u06cc\u062f \u0645\u062a\u0646 \u0648 \u0645\u062e\u0627\u0637\u0628 \u0644\u0627\u0632\u0645 \u0627\u0633\u062a.");
                break outcome;
            }
            ActionEnvironment environment = resolver.deps;
            Context context = (Context) environment.context;
            context.getClass();
            // unlocked is true only when the screen is interactive and the keyguard is not locked.
            // A screen that is off gives false; an interactive screen with no KeyguardManager
            // gives true.
            boolean unlocked = false;
            PowerManager powerManager = context.getSystemService(PowerManager.class);
            if (powerManager != null && powerManager.isInteractive()) {
                KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
                unlocked = keyguardManager == null || !keyguardManager.isKeyguardLocked();
            }
            if (!unlocked) {
                result = new ActionFailed("\u0628\u0631\u0627\u06cc \u0628\u0627\u0632\u06a9\u0631\u062f\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u06cc\u0627 \u062a\u0645\u0627\u0633\u060c \u0627\u0628\u062a\u062f\u0627 \u0642\u0641\u0644 \u06af\u0648\u0634\u06cc \u0631\u0627 \u0628\u0627\u0632 \u06a9\u0646\u06cc\u062f \u0648 \u0641\u0631\u0645\u0627\u0646 \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f.");
                break outcome;
            }
            AudioManager audioManager = ((Context) environment.context).getSystemService(AudioManager.class);
            // With no AudioManager the mode is 0, which passes the check below.
            int mode = audioManager != null ? audioManager.getMode() : 0;
            int sdk = Build.VERSION.SDK_INT;
            // Ringing, in-call, in-communication and call-screening modes block new actions.
            if (mode == 2 || mode == 3 || mode == 1 || sdk >= 30 && mode == 4) {
                result = new ActionFailed("\u0627\u06a9\u0646\u0648\u0646 \u062a\u0645\u0627\u0633 \u06cc\u0627 \u0627\u0631\u062a\u0628\u0627\u0637 \u0635\u0648\u062a\u06cc \u062f\u06cc\u06af\u0631\u06cc \u0641\u0639\u0627\u0644 \u0627\u0633\u062a. \u067e\u0633 \u0627\u0632 \u067e\u0627\u06cc\u0627\u0646 \u0622\u0646 \u062f\u0648\u0628\u0627\u0631\u0647 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u06a9\u0646\u06cc\u062f.");
                break outcome;
            }
            if (isSystem) {
                DeviceActions deviceActions = (DeviceActions) environment.deviceActions;
                SystemAction systemAction = (SystemAction) action;
                DeviceRequest request = systemAction.request;
                if (request instanceof SendSms) {
                    Context appContext = (Context) deviceActions.context;
                    ActionEnvironment permissions = (ActionEnvironment) deviceActions.environment;
                    SendSms sms = (SendSms) request;
                    // Sending needs both the SMS permission and the contacts permission, checked
                    // at the moment of sending.
                    if (!permissions.hasPermission(PermissionKind.SendSms) || !permissions.hasPermission(PermissionKind.Contacts)) {
                        result = new ActionFailed("\u0645\u062c\u0648\u0632 \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u06a9 \u06cc\u0627 \u0645\u062e\u0627\u0637\u0628\u0627\u0646 \u0644\u063a\u0648 \u0634\u062f\u0647 \u0627\u0633\u062a\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u06a9\u0646\u06cc\u062f.");
                        break outcome;
                    }
                    String number = IntentParser.normalizePhone(sms.contact.number);
                    if (number == null) {
                        result = new ActionFailed("\u0634\u0645\u0627\u0631\u0647\u0654 \u0645\u062e\u0627\u0637\u0628 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a.");
                        break outcome;
                    }
                    // The body must be rejected by xx2.L and be at most 1,000 characters long.
                    if (xx2.L(sms.body) || sms.body.length() > 1000) {
                        result = new ActionFailed("\u0645\u062a\u0646 \u067e\u06cc\u0627\u0645\u06a9 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a.");
                        break outcome;
                    }
                    // The default SMS subscription must be valid. If it is not, the result asks
                    // the user to choose it instead of guessing a SIM.
                    int subscriptionId = SubscriptionManager.getDefaultSmsSubscriptionId();
                    if (!SubscriptionManager.isValidSubscriptionId(subscriptionId)) {
                        result = new ActionFailed("\u0633\u06cc\u0645\u200c\u06a9\u0627\u0631\u062a \u067e\u06cc\u0634\u200c\u0641\u0631\u0636 \u067e\u06cc\u0627\u0645\u06a9 \u0645\u0634\u062e\u0635 \u0646\u06cc\u0633\u062a\u061b \u062f\u0631 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0627\u0646\u062f\u0631\u0648\u06cc\u062f \u0622\u0646 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0641\u0631\u0645\u0627\u0646 \u0628\u062f\u0647\u06cc\u062f.");
                        break outcome;
                    }
                    SmsManager manager;
                    // From SDK 31 the manager comes from the system service bound to the
                    // subscription, and before that from the static per-subscription getter.
                    // Either path can yield null.
                    if (sdk >= 31) {
                        SmsManager systemManager = appContext.getSystemService(SmsManager.class);
                        manager = systemManager != null ? systemManager.createForSubscriptionId(subscriptionId) : null;
                    } else {
                        manager = SmsManager.getSmsManagerForSubscriptionId(subscriptionId);
                    }
                    if (manager == null) {
                        result = new ActionFailed("\u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u06a9 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u06af\u0648\u0634\u06cc \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a.");
                        break outcome;
                    }
                    ArrayList<String> parts = manager.divideMessage(sms.body);
                    int partCount = parts.size();
                    String requestId;
                    // Under the tracker's monitor, entries older than 300,000 ms (five minutes)
                    // are dropped. A new request is refused while four remain, so with four
                    // younger entries the result is the waiting message.
                    synchronized (SmsSendTracker.INSTANCE) {
                        long now = SystemClock.elapsedRealtime();
                        LinkedHashMap pending = SmsSendTracker.pendingRequests;
                        Iterator iterator = pending.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            if (now - ((SmsSendRequest) entry.getValue()).createdAt > 300000L) {
                                iterator.remove();
                            }
                        }
                        if (pending.size() >= 4) {
                            requestId = null;
                        } else {
                            requestId = UUID.randomUUID().toString();
                            pending.put(requestId, new SmsSendRequest(partCount));
                        }
                    }
                    if (requestId == null) {
                        result = new ActionFailed("\u0627\u0631\u0633\u0627\u0644 \u062f\u06cc\u06af\u0631\u06cc \u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u067e\u0627\u0633\u062e \u0627\u0633\u062a\u061b \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f.");
                        break outcome;
                    }
                    // One sent-status PendingIntent is created per message part. The request code
                    // is the part index, and the action string contains the request id and part,
                    // so each intent is distinct and the receiver can match parts to requests.
                    IntRange indices = ListUtils.indices(parts);
                    ArrayList sentIntents = new ArrayList<>(ListUtils.sizeOrDefault(indices));
                    Iterator partIterator = indices.iterator();
                    while (true) {
                        IntProgressionIterator progression = (IntProgressionIterator) partIterator;
                        if (!progression.hasNext()) {
                            break;
                        }
                        int part = progression.nextInt();
                        sentIntents.add(PendingIntent.getBroadcast(appContext, part,
                                new Intent(appContext, SmsSentReceiver.class)
                                .setAction("ir.lorrotec.app.SMS_SENT." + requestId + "." + part)
                                .putExtra("request", requestId)
                                .putExtra("part", part), 1140850688));
                    }
                    ArrayList sentCopy = new ArrayList<>(sentIntents);
                    try {
                        // Only sent intents are passed, and delivery intents are null. Success
                        // here means the platform accepted the message, not that it was delivered.
                        manager.sendMultipartTextMessage(number, null, parts, sentCopy, null);
                        result = new ActionCompleted("\u067e\u06cc\u0627\u0645\u06a9 \u0628\u0647 \u0633\u0627\u0645\u0627\u0646\u0647\u0654 \u0627\u0631\u0633\u0627\u0644 \u06af\u0648\u0634\u06cc \u062a\u062d\u0648\u06cc\u0644 \u0634\u062f\u061b \u0645\u0646\u062a\u0638\u0631 \u0646\u062a\u06cc\u062c\u0647\u0654 \u0634\u0628\u06a9\u0647 \u0647\u0633\u062a\u0645.");
                        break outcome;
                    } catch (Exception e) {
                        int size = sentCopy.size();
                        int index = 0;
                        while (index < size) {
                            Object sent = sentCopy.get(index);
                            index++;
                            ((PendingIntent) sent).cancel();
                        }
                        synchronized (SmsSendTracker.INSTANCE) {
                            SmsSendTracker.pendingRequests.remove(requestId);
                        }
                        result = new ActionFailed("\u0627\u0646\u062f\u0631\u0648\u06cc\u062f \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u06a9 \u0631\u0627 \u0646\u067e\u0630\u06cc\u0631\u0641\u062a\u061b \u0645\u062c\u0648\u0632\u060c \u062f\u0633\u062a\u06cc\u0627\u0631 \u067e\u06cc\u0634\u200c\u0641\u0631\u0636 \u0648 \u0633\u06cc\u0645\u200c\u06a9\u0627\u0631\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f. \u0627\u0631\u0633\u0627\u0644 \u062a\u06a9\u0631\u0627\u0631 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f.");
                        break outcome;
                    }
                }
                if (request instanceof ReadSms) {
                    Context appContext = (Context) deviceActions.context;
                    ActionEnvironment permissions = (ActionEnvironment) deviceActions.environment;
                    ReadSms readSms = (ReadSms) request;
                    ContactRecord contact = readSms.contact;
                    // The SMS read permission is required every time. The contacts permission is
                    // required only when filtering by a contact.
                    if (!permissions.hasPermission(PermissionKind.ReadSms) || contact != null && !permissions.hasPermission(PermissionKind.Contacts)) {
                        result = new ActionFailed("\u0645\u062c\u0648\u0632 \u062e\u0648\u0627\u0646\u062f\u0646 \u067e\u06cc\u0627\u0645\u06a9 \u06cc\u0627 \u0645\u062e\u0627\u0637\u0628\u0627\u0646 \u0644\u063a\u0648 \u0634\u062f\u0647 \u0627\u0633\u062a\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u06a9\u0646\u06cc\u062f.");
                        break outcome;
                    }
                    try {
                        String[] projection = {"address", "body"};
                        Bundle bundle = new Bundle();
                        // The query asks for unread messages only when requested, newest first. It
                        // is limited to 5 rows without a contact filter and 100 with one, because
                        // contact matching happens in this loop rather than in the query.
                        bundle.putString("android:query-arg-sql-selection", readSms.unreadOnly ? "read = 0" : null);
                        bundle.putString("android:query-arg-sql-sort-order", "date DESC");
                        bundle.putInt("android:query-arg-limit", contact == null ? 5 : 100);
                        ArrayList list = new ArrayList<>();
                        Cursor cursor = appContext.getContentResolver().query(Telephony.Sms.Inbox.CONTENT_URI, projection, bundle, null);
                        if (cursor != null) {
                            int scanned = 0;
                            try {
                                // The loop stops after 5 collected messages or 100 scanned rows,
                                // whichever comes first, so a contact with no messages costs at
                                // most 100 rows.
                                while (list.size() < 5) {
                                    if (scanned >= 100 || !cursor.moveToNext()) {
                                        break;
                                    }
                                    scanned++;
                                    String sender = cursor.getString(0);
                                    if (sender == null) {
                                        sender = "";
                                    }
                                    String wanted = contact != null ? contact.number : null;
                                    if (wanted != null) {
                                        // Compare numbers with the +98 country prefix folded to a leading zero.
                                        String senderNumber = IntentParser.normalizePhone(sender);
                                        // For example, +98123 becomes 0123, so both forms of the
                                        // same number compare equal through te1.k.
                                        if (senderNumber != null && StringsKt.startsWith(senderNumber, "+98", false)) {
                                            senderNumber = "0".concat(xx2.S(senderNumber, "+98"));
                                        }
                                        String wantedNumber = IntentParser.normalizePhone(wanted);
                                        if (wantedNumber != null && StringsKt.startsWith(wantedNumber, "+98", false)) {
                                            wantedNumber = "0".concat(xx2.S(wantedNumber, "+98"));
                                        }
                                        if (!te1.k(senderNumber, wantedNumber)) {
                                            continue;
                                        }
                                    }
                                    // With a contact filter, the saved contact name replaces the
                                    // raw sender address in the spoken line.
                                    if (contact != null) {
                                        sender = contact.name;
                                    }
                                    String body = cursor.getString(1);
                                    if (body == null) {
                                        body = "";
                                    }
                                    // Each body passes through xx2.c0 with 2000 before being
                                    // appended to the fixed per-message label.
                                    list.add("\u067e\u06cc\u0627\u0645\u06a9 \u0627\u0632 " + sender + ". " + xx2.c0(body, 2000));
                                }
                            } catch (Throwable e) {
                                // On an exception the cursor is closed with the cause attached and
                                // the exception is rethrown to the catches below. The normal path
                                // closes it after the loop.
                                CloseableKt.closeFinally(cursor, e);
                                throw e;
                            }
                            cursor.close();
                        }
                        // An empty list gives a fixed not-found message. Otherwise the entries are
                        // joined with ". ".
                        String message = list.isEmpty()
                                ? "\u067e\u06cc\u0627\u0645\u06a9 \u0642\u0627\u0628\u0644 \u062e\u0648\u0627\u0646\u062f\u0646 \u062f\u0631 \u0645\u062d\u062f\u0648\u062f\u0647\u0654 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f."
                                : ListUtils.joinToString(list, ". ", null, null, null, 62);
                        result = new ActionCompleted(message);
                        break outcome;
                    } catch (SecurityException e) {
                        result = new ActionFailed("\u0627\u0646\u062f\u0631\u0648\u06cc\u062f \u0627\u062c\u0627\u0632\u0647\u0654 \u062e\u0648\u0627\u0646\u062f\u0646 \u067e\u06cc\u0627\u0645\u06a9 \u0646\u062f\u0627\u062f\u061b \u062f\u0633\u062a\u06cc\u0627\u0631 \u067e\u06cc\u0634\u200c\u0641\u0631\u0636 \u0648 \u0645\u062c\u0648\u0632 \u067e\u06cc\u0627\u0645\u06a9 \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.");
                        break outcome;
                    } catch (Exception e) {
                        result = new ActionFailed("\u062e\u0648\u0627\u0646\u062f\u0646 \u067e\u06cc\u0627\u0645\u06a9 \u0627\u0632 \u06af\u0648\u0634\u06cc \u0645\u0645\u06a9\u0646 \u0646\u0634\u062f.");
                        break outcome;
                    }
                }
                if (request instanceof AccessibilityRequest) {
                    result = ActionSupport.performAccessibility((Context) deviceActions.context, (AccessibilityRequest) request);
                    break outcome;
                }
                if (request instanceof ReplyRequest) {
                    Context appContext = (Context) deviceActions.context;
                    ReplyRequest reply = (ReplyRequest) request;
                    // Replying needs notification access to be enabled and the listener service to
                    // be connected.
                    if (!NotificationAccess.isEnabled(appContext)) {
                        result = new ActionFailed("\u062f\u0633\u062a\u0631\u0633\u06cc \u0627\u0639\u0644\u0627\u0646 \u0642\u0637\u0639 \u0634\u062f\u0647 \u0627\u0633\u062a. \u0641\u0631\u0645\u0627\u0646 \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f.");
                        break outcome;
                    }
                    LorrotecNotificationListener notificationListener = LorrotecNotificationListener.instance;
                    if (notificationListener == null) {
                        result = new ActionFailed("\u0633\u0631\u0648\u06cc\u0633 \u0627\u0639\u0644\u0627\u0646 \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a.");
                        break outcome;
                    }
                    try {
                        NotificationReplyHelper responder = notificationListener.cache;
                        StatusBarNotification[] activeNotifications = notificationListener.getActiveNotifications();
                        // A null array of active notifications is passed on as an empty list.
                        result = responder.sendReply(appContext, reply,
                                ListUtils.asList(activeNotifications == null ? new StatusBarNotification[0] : activeNotifications));
                        break outcome;
                    } catch (SecurityException e) {
                        // A SecurityException means access was withdrawn, so the listener's state
                        // is cleared before reporting.
                        notificationListener.clearState();
                        result = new ActionFailed("\u062f\u0633\u062a\u0631\u0633\u06cc \u0627\u0639\u0644\u0627\u0646 \u0644\u063a\u0648 \u0634\u062f.");
                        break outcome;
                    }
                }
                if (request instanceof OpenRequest) {
                    Context appContext = (Context) deviceActions.context;
                    OpenRequest notificationAction = (OpenRequest) request;
                    if (!NotificationAccess.isEnabled(appContext)) {
                        result = new ActionFailed("\u062f\u0633\u062a\u0631\u0633\u06cc \u0627\u0639\u0644\u0627\u0646 \u0642\u0637\u0639 \u0634\u062f\u0647 \u0627\u0633\u062a. \u062f\u0648\u0628\u0627\u0631\u0647 \u0641\u0631\u0645\u0627\u0646 \u0628\u062f\u0647\u06cc\u062f.");
                        break outcome;
                    }
                    LorrotecNotificationListener notificationListener = LorrotecNotificationListener.instance;
                    if (notificationListener == null) {
                        result = new ActionFailed("\u0633\u0631\u0648\u06cc\u0633 \u0627\u0639\u0644\u0627\u0646 \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a.");
                        break outcome;
                    }
                    try {
                        NotificationReplyHelper responder = notificationListener.cache;
                        StatusBarNotification[] activeNotifications = notificationListener.getActiveNotifications();
                        result = responder.openNotification(appContext, notificationAction,
                                ListUtils.asList(activeNotifications == null ? new StatusBarNotification[0] : activeNotifications));
                        break outcome;
                    } catch (SecurityException e) {
                        notificationListener.clearState();
                        result = new ActionFailed("\u062f\u0633\u062a\u0631\u0633\u06cc \u0627\u0639\u0644\u0627\u0646 \u0644\u063a\u0648 \u0634\u062f.");
                        break outcome;
                    }
                }
                if (request instanceof ReadNotifications) {
                    if (!NotificationAccess.isEnabled((Context) deviceActions.context)) {
                        result = new ActionFailed("\u062f\u0633\u062a\u0631\u0633\u06cc \u0627\u0639\u0644\u0627\u0646 \u0686\u0634\u0645 \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a. \u0628\u06af\u0648\u06cc\u06cc\u062f \u062f\u0633\u062a\u0631\u0633\u06cc \u0627\u0639\u0644\u0627\u0646 \u0631\u0627 \u0628\u0627\u0632 \u06a9\u0646\u061b \u062f\u0633\u062a\u0631\u0633\u06cc \u0631\u0627 \u062f\u0631 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0627\u0646\u062f\u0631\u0648\u06cc\u062f \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f \u0648 \u0641\u0631\u0645\u0627\u0646 \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f.");
                        break outcome;
                    }
                    Iterable notifications = NotificationAccess.recent((Context) deviceActions.context);
                    ArrayList matching = new ArrayList<>();
                    for (Object item : notifications) {
                        NotificationInfo info = (NotificationInfo) item;
                        // Notifications are kept only if there is no app filter or
                        // ActionSupport.matchesApp accepts their package or app name.
                        String appFilter = ((ReadNotifications) request).appFilter;
                        if (appFilter != null && !ActionSupport.matchesApp(info.packageName, info.appName, appFilter)) {
                            continue;
                        }
                        matching.add(item);
                    }
                    List latest = ListUtils.take(matching, 5);
                    String message;
                    if (latest.isEmpty()) {
                        message = "\u0627\u0639\u0644\u0627\u0646 \u0642\u0627\u0628\u0644 \u062e\u0648\u0627\u0646\u062f\u0646 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f. \u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627\u06cc \u062e\u0635\u0648\u0635\u06cc \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u062a\u0648\u0633\u0637 \u0627\u0646\u062f\u0631\u0648\u06cc\u062f \u067e\u0646\u0647\u0627\u0646 \u0634\u0648\u0646\u062f.";
                    } else {
                        ArrayList lines = new ArrayList<>(ListUtils.sizeOrDefault(latest));
                        Iterator iterator = latest.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int number = index + 1;
                            if (index < 0) {
                                ListUtils.throwIndexOverflow();
                                throw null;
                            }
                            NotificationInfo info = (NotificationInfo) item;
                            lines.add("\u0627\u0639\u0644\u0627\u0646 " + number + ". " + info.title() + ". " + info.text);
                            index = number;
                        }
                        // Five lines are spoken at most. When more matched, for example 8, a fixed
                        // sentence containing the count 8 is appended.
                        message = ListUtils.joinToString(lines, ". ", null, null, null, 62)
                                .concat(matching.size() > 5
                                ? TextHelpers.concat(matching.size(),
                                ". \u067e\u0646\u062c \u0627\u0639\u0644\u0627\u0646 \u062a\u0627\u0632\u0647 \u0627\u0632 ",
                                " \u0627\u0639\u0644\u0627\u0646 \u062e\u0648\u0627\u0646\u062f\u0647 \u0634\u062f.")
                                : "");
                    }
                    result = new ActionCompleted(message);
                    break outcome;
                }
                if (request instanceof MediaControl) {
                    MediaControl media = (MediaControl) request;
                    Context appContext = (Context) deviceActions.context;
                    if (!NotificationAccess.isEnabled(appContext)) {
                        result = new ActionFailed("\u062f\u0633\u062a\u0631\u0633\u06cc \u0627\u0639\u0644\u0627\u0646 \u0686\u0634\u0645 \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a. \u0628\u06af\u0648\u06cc\u06cc\u062f \u062f\u0633\u062a\u0631\u0633\u06cc \u0627\u0639\u0644\u0627\u0646 \u0631\u0627 \u0628\u0627\u0632 \u06a9\u0646\u061b \u062f\u0633\u062a\u0631\u0633\u06cc \u0631\u0627 \u062f\u0631 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0627\u0646\u062f\u0631\u0648\u06cc\u062f \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f \u0648 \u0641\u0631\u0645\u0627\u0646 \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f.");
                        break outcome;
                    }
                    LinkedHashMap controllers = (LinkedHashMap) deviceActions.mediaControllers;
                    MediaKey key = media.command;
                    // The stored controller is removed from the map, so each stored session key
                    // can be used once. A missing entry means the session changed since it was
                    // listed.
                    MediaController controller = (MediaController) controllers.remove(media.sessionKey);
                    if (controller == null) {
                        result = new ActionFailed("\u0646\u0634\u0633\u062a \u0631\u0633\u0627\u0646\u0647 \u062a\u063a\u06cc\u06cc\u0631 \u06a9\u0631\u062f\u0647 \u0627\u0633\u062a. \u0641\u0631\u0645\u0627\u0646 \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f.");
                        break outcome;
                    }
                    try {
                        MediaSessionManager sessionManager = appContext.getSystemService(MediaSessionManager.class);
                        List activeSessions = sessionManager != null
                                ? sessionManager.getActiveSessions(new ComponentName(appContext, LorrotecNotificationListener.class))
                                : null;
                        if (activeSessions == null) {
                            activeSessions = EmptyList.INSTANCE;
                        }
                        boolean sessionActive = false;
                        // The controller counts only if its session token is among the currently
                        // active sessions visible to the notification listener component.
                        for (Object session : activeSessions) {
                            if (te1.k(((MediaController) session).getSessionToken(), controller.getSessionToken())) {
                                sessionActive = true;
                                break;
                            }
                        }
                        if (sessionActive) {
                            // PlaybackState action flags: pause, play, skip to next, skip to previous.
                            long required;
                            switch (key.ordinal()) {
                                case 0:
                                    required = 2L;
                                    break;
                                case 1:
                                    required = 4L;
                                    break;
                                case 2:
                                    required = 32L;
                                    break;
                                case 3:
                                    required = 16L;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            PlaybackState playbackState = controller.getPlaybackState();
                            // The command runs only if the session advertises the matching action.
                            // For example, skip-next needs bit 32, so actions 48 (32+16) allow it
                            // while 2 does not. A null playback state gives 0, which supports
                            // nothing.
                            if ((required & (playbackState != null ? playbackState.getActions() : 0L)) != 0L) {
                                switch (key.ordinal()) {
                                    case 0:
                                        controller.getTransportControls().pause();
                                        break;
                                    case 1:
                                        controller.getTransportControls().play();
                                        break;
                                    case 2:
                                        controller.getTransportControls().skipToNext();
                                        break;
                                    case 3:
                                        controller.getTransportControls().skipToPrevious();
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                                result = new ActionCompleted("\u0641\u0631\u0645\u0627\u0646 \u0628\u0647 \u067e\u062e\u0634\u200c\u06a9\u0646\u0646\u062f\u0647\u0654 \u0631\u0633\u0627\u0646\u0647 \u062a\u062d\u0648\u06cc\u0644 \u0634\u062f.");
                                break outcome;
                            }
                        }
                        // An inactive session and an unsupported command both end with the same
                        // failure.
                        result = new ActionFailed("\u0646\u0634\u0633\u062a \u0631\u0633\u0627\u0646\u0647 \u06cc\u0627 \u0627\u0645\u06a9\u0627\u0646 \u0627\u06cc\u0646 \u0641\u0631\u0645\u0627\u0646 \u062f\u06cc\u06af\u0631 \u0641\u0639\u0627\u0644 \u0646\u06cc\u0633\u062a.");
                        break outcome;
                    } catch (SecurityException e) {
                        result = new ActionFailed("\u062f\u0633\u062a\u0631\u0633\u06cc \u06a9\u0646\u062a\u0631\u0644 \u0631\u0633\u0627\u0646\u0647 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a.");
                        break outcome;
                    }
                }
                Intent intent;
                if (request instanceof SetAlarm) {
                    SetAlarm alarm = (SetAlarm) request;
                    // SKIP_UI false asks the clock app to show its screen, so the user sees the
                    // alarm or timer before it is saved.
                    intent = new Intent("android.intent.action.SET_ALARM")
                            .putExtra("android.intent.extra.alarm.HOUR", alarm.hour)
                            .putExtra("android.intent.extra.alarm.MINUTES", alarm.minutes)
                            .putExtra("android.intent.extra.alarm.SKIP_UI", false);
                } else if (request instanceof SetTimer) {
                    intent = new Intent("android.intent.action.SET_TIMER")
                            .putExtra("android.intent.extra.alarm.LENGTH", ((SetTimer) request).seconds)
                            .putExtra("android.intent.extra.alarm.SKIP_UI", false);
                } else if (request instanceof OpenSettings) {
                    // Each OpenSettings page ordinal maps to one system settings action. Any other
                    // ordinal throws through Preconditions.
                    int ordinal = ((OpenSettings) request).page.ordinal();
                    String settingsAction;
                    if (ordinal == 0) {
                        settingsAction = "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS";
                    } else if (ordinal == 1) {
                        settingsAction = "android.settings.WIFI_SETTINGS";
                    } else if (ordinal == 2) {
                        settingsAction = "android.settings.BLUETOOTH_SETTINGS";
                    } else if (ordinal == 3) {
                        settingsAction = "android.settings.ACCESSIBILITY_SETTINGS";
                    } else if (ordinal == 4) {
                        settingsAction = "android.settings.SOUND_SETTINGS";
                    } else {
                        Preconditions.throwNoWhenBranchMatched();
                        return;
                    }
                    intent = new Intent(settingsAction);
                } else if (request instanceof ComposeSms) {
                    ComposeSms compose = (ComposeSms) request;
                    String number = IntentParser.normalizePhone(compose.contact.number);
                    if (number != null) {
                        Uri uri = Uri.fromParts("smsto", number, null);
                        intent = new Intent("android.intent.action.SENDTO", uri).putExtra("sms_body", compose.body);
                    } else {
                        intent = null;
                    }
                } else {
                    intent = null;
                }
                // A null intent, which comes from a ComposeSms with an invalid number or from a
                // request type not handled above, gets one shared failure message.
                if (intent == null) {
                    result = new ActionFailed("\u0628\u0631\u0646\u0627\u0645\u0647\u0654 \u067e\u06cc\u0634\u200c\u0641\u0631\u0636 \u067e\u06cc\u0627\u0645\u06a9 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a.");
                    break outcome;
                }
                // ComposeSms additionally needs the contacts permission, and the intent is pinned
                // to the default SMS app, so a missing default app fails instead of opening a
                // chooser.
                if (request instanceof ComposeSms) {
                    if (!((ActionEnvironment) deviceActions.environment).hasPermission(PermissionKind.Contacts)) {
                        result = new ActionFailed("\u0645\u062c\u0648\u0632 \u0645\u062e\u0627\u0637\u0628\u0627\u0646 \u0644\u063a\u0648 \u0634\u062f\u0647 \u0627\u0633\u062a. \u0641\u0631\u0645\u0627\u0646 \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f.");
                        break outcome;
                    }
                    String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage((Context) deviceActions.context);
                    if (defaultSmsPackage == null) {
                        result = new ActionFailed("\u0627\u0628\u062a\u062f\u0627 \u0628\u0631\u0646\u0627\u0645\u0647\u0654 \u067e\u06cc\u0634\u200c\u0641\u0631\u0636 \u067e\u06cc\u0627\u0645\u06a9 \u06af\u0648\u0634\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.");
                        break outcome;
                    }
                    intent.setPackage(defaultSmsPackage);
                }
                // The intent must resolve to an activity before launch. The launch is still
                // wrapped, because the target can disappear in between.
                if (intent.resolveActivity(((Context) deviceActions.context).getPackageManager()) == null) {
                    result = new ActionFailed("\u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u0627\u06a9\u0634\u0646 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a.");
                    break outcome;
                }
                try {
                    // A false return from ActivityLauncher.launchIntent gives a fixed message and
                    // no launch.
                    if (!ActivityLauncher.launchIntent((Context) deviceActions.context, intent)) {
                        result = new ActionFailed("\u0686\u0634\u0645 \u0631\u0627 \u0628\u0627\u0632 \u06a9\u0646\u06cc\u062f \u0648 \u0641\u0631\u0645\u0627\u0646 \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f.");
                        break outcome;
                    }
                    // The completion text depends on the request type and includes the action
                    // title. The final else covers alarms and timers.
                    String message;
                    if (request instanceof ComposeSms) {
                        message = "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0622\u0645\u0627\u062f\u0647\u200c\u06a9\u0631\u062f\u0646 \u067e\u06cc\u0627\u0645\u06a9 \u0628\u0631\u0627\u06cc "
                                + systemAction.title
                                + " \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647\u0654 \u067e\u06cc\u0627\u0645\u06a9 \u062a\u062d\u0648\u06cc\u0644 \u0634\u062f\u061b \u067e\u06cc\u0627\u0645\u06cc \u0627\u0631\u0633\u0627\u0644 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.";
                    } else if (request instanceof OpenSettings) {
                        message = "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06a9\u0631\u062f\u0646 "
                                + systemAction.title
                                + " \u0628\u0647 \u0627\u0646\u062f\u0631\u0648\u06cc\u062f \u062a\u062d\u0648\u06cc\u0644 \u0634\u062f. \u062a\u063a\u06cc\u06cc\u0631 \u06cc\u0627 \u062f\u0627\u062f\u0646 \u062f\u0633\u062a\u0631\u0633\u06cc \u0631\u0627 \u062f\u0631 \u0647\u0645\u0627\u0646 \u0635\u0641\u062d\u0647 \u0627\u0646\u062c\u0627\u0645 \u062f\u0647\u06cc\u062f.";
                    } else {
                        message = "\u062f\u0631\u062e\u0648\u0627\u0633\u062a " + systemAction.title
                                + " \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647\u0654 \u0633\u0627\u0639\u062a \u062a\u062d\u0648\u06cc\u0644 \u0634\u062f\u061b \u062b\u0628\u062a \u0646\u0647\u0627\u06cc\u06cc \u0631\u0627 \u062f\u0631 \u0628\u0631\u0646\u0627\u0645\u0647\u0654 \u0633\u0627\u0639\u062a \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.";
                    }
                    result = new ActionCompleted(message);
                    break outcome;
                } catch (ActivityNotFoundException e) {
                    result = new ActionFailed("\u0628\u0631\u0646\u0627\u0645\u0647\u0654 \u0644\u0627\u0632\u0645 \u062f\u06cc\u06af\u0631 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a.");
                    break outcome;
                } catch (SecurityException e) {
                    result = new ActionFailed("\u0627\u0646\u062f\u0631\u0648\u06cc\u062f \u0627\u062c\u0627\u0632\u0647\u0654 \u0627\u062c\u0631\u0627\u06cc \u0627\u06cc\u0646 \u0627\u06a9\u0634\u0646 \u0631\u0627 \u0646\u062f\u0627\u062f.");
                    break outcome;
                }
            }
            Intent intent;
            // An app launch uses an explicit MAIN/LAUNCHER intent for the stored package and
            // activity.
            if (action instanceof LaunchAppAction) {
                AppInfo app = ((LaunchAppAction) action).app;
                String packageName = app.packageName;
                String activityName = app.activityName;
                intent = new Intent("android.intent.action.MAIN")
                        .addCategory("android.intent.category.LAUNCHER")
                        .setComponent(new ComponentName(packageName, activityName));
            } else {
                // Apart from system actions and app launches, only calls are expected. Any other
                // type throws through Preconditions.
                if (!isCall) {
                    Preconditions.throwNoWhenBranchMatched();
                    return;
                }
                // Calls need the CALL_PHONE and contacts permissions at the moment of the call,
                // and the number must survive IntentParser.normalizePhone.
                if (!environment.hasPermission(PermissionKind.CallPhone) || !environment.hasPermission(PermissionKind.Contacts)) {
                    result = new ActionFailed("\u0645\u062c\u0648\u0632 \u0645\u062e\u0627\u0637\u0628\u0627\u0646 \u06cc\u0627 \u062a\u0645\u0627\u0633 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a. \u062f\u0648\u0628\u0627\u0631\u0647 \u0641\u0631\u0645\u0627\u0646 \u062a\u0645\u0627\u0633 \u0631\u0627 \u0628\u06af\u0648\u06cc\u06cc\u062f \u0648 \u0645\u062c\u0648\u0632 \u0631\u0627 \u0628\u062f\u0647\u06cc\u062f.");
                    break outcome;
                }
                String number = IntentParser.normalizePhone(((CallAction) action).contact.number);
                if (number == null) {
                    result = new ActionFailed("\u0634\u0645\u0627\u0631\u0647\u0654 \u0645\u062e\u0627\u0637\u0628 \u0642\u0627\u0628\u0644 \u062a\u0645\u0627\u0633 \u0646\u06cc\u0633\u062a.");
                    break outcome;
                }
                Uri uri = Uri.fromParts("tel", number, null);
                intent = new Intent("android.intent.action.CALL", uri);
            }
            if (intent.resolveActivity(((Context) environment.context).getPackageManager()) == null) {
                result = new ActionFailed("\u0628\u0631\u0646\u0627\u0645\u0647\u0654 \u0644\u0627\u0632\u0645 \u0628\u0631\u0627\u06cc \u0627\u062c\u0631\u0627\u06cc \u0627\u06cc\u0646 \u0641\u0631\u0645\u0627\u0646 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a.");
                break outcome;
            }
            try {
                Context launchContext = (Context) environment.context;
                if (ActivityLauncher.launchIntent(launchContext, intent)) {
                    // ActionLaunched is produced only here, for app launches and calls. System
                    // requests report ActionCompleted or ActionFailed.
                    result = new ActionLaunched(action);
                    break outcome;
                }
                result = new ActionFailed("\u0628\u0631\u0627\u06cc \u0627\u062c\u0631\u0627\u06cc \u0641\u0631\u0645\u0627\u0646\u060c \u0686\u0634\u0645 \u0631\u0627 \u0627\u0632 \u0627\u0639\u0644\u0627\u0646 \u0628\u0627\u0632 \u06a9\u0646\u06cc\u062f \u0648 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f.");
                break outcome;
            } catch (SecurityException e) {
                result = new ActionFailed("\u0627\u0646\u062f\u0631\u0648\u06cc\u062f \u0627\u062c\u0627\u0632\u0647\u0654 \u0627\u062c\u0631\u0627\u06cc \u0627\u06cc\u0646 \u0641\u0631\u0645\u0627\u0646 \u0631\u0627 \u0646\u062f\u0627\u062f. \u0645\u062c\u0648\u0632\u0647\u0627 \u0648 \u062f\u0633\u062a\u06cc\u0627\u0631 \u067e\u06cc\u0634\u200c\u0641\u0631\u0636 \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.");
                break outcome;
            } catch (ActivityNotFoundException e) {
                result = new ActionFailed("\u0628\u0631\u0646\u0627\u0645\u0647\u0654 \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u200c\u0634\u062f\u0647 \u062f\u06cc\u06af\u0631 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a.");
                break outcome;
            }
        }
        StateFlowHolder state = this.uiState;
        // Mask 63487 replaces only field 11 with the result.
        state.updateValue(null, UiState.copy((UiState) state.getValue(), null, null, null, null, false, null, null, false, null, null, null, result, false, null, null, null, 63487));
        if (result instanceof ActionFailed) {
            // Failures and completions are spoken with mask 6: follow-up kept on and speech
            // cacheable.
            showSystemMessage(this, ((ActionFailed) result).message, null, null, true, 6);
        } else if (result instanceof ActionCompleted) {
            showSystemMessage(this, ((ActionCompleted) result).message, null, null, true, 6);
        } else {
            if (!(result instanceof ActionLaunched)) {
                Preconditions.throwNoWhenBranchMatched();
                return;
            }
            PhoneAction launched = ((ActionLaunched) result).action;
            if (launched instanceof LaunchAppAction) {
                showSystemMessage(this, TextHelpers.concat("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06a9\u0631\u062f\u0646 ",
                        ((LaunchAppAction) launched).app.label,
                        " \u0628\u0647 \u0627\u0646\u062f\u0631\u0648\u06cc\u062f \u0627\u0631\u0633\u0627\u0644 \u0634\u062f."),
                        null, null, true, 22);
            } else if (launched instanceof SystemAction) {
                showSystemMessage(this, TextHelpers.concat("\u062f\u0631\u062e\u0648\u0627\u0633\u062a ", ((SystemAction) launched).title,
                        " \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u062a\u062d\u0648\u06cc\u0644 \u0634\u062f."),
                        null, null, true, 22);
            } else {
                if (!(launched instanceof CallAction)) {
                    Preconditions.throwNoWhenBranchMatched();
                    return;
                }
                // After a call is launched, all work stops and listening is disabled. The phase is
                // already IDLE_WAKE_WORD at that point, so setEnabled only flips the flag. The
                // status text at index 8 is written last with mask 65279.
                stopCurrentWork();
                setEnabled(false);
                this.feedback.invoke();
                StateFlowHolder current = this.uiState;
                current.updateValue(null, UiState.copy((UiState) current.getValue(), null, null, null, null, false, null, null, false,
                        TextHelpers.concat("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062a\u0645\u0627\u0633 \u0628\u0627 ",
                        ((CallAction) launched).contact.name,
                        " \u0628\u0647 \u0627\u0646\u062f\u0631\u0648\u06cc\u062f \u0627\u0631\u0633\u0627\u0644 \u0634\u062f."),
                        null, null, null, false, null, null, null, 65279));
            }
        }
    }

    /**
     * Applies the final state of a streamed response for the current turn. It patches the turn's
     * messages, keeps the current conversation id when xx2.L accepts the new one, and writes the
     * transcript with mask 65515 (fields 2 and 4). A live response closes the live output and
     * keeps the turn open; any other response ends the work.
     */
    public final void onResponseStreamed(Event turn, String transcript, String answer, String conversationId, boolean live) {
        conversationId.getClass();
        if (!isCurrentTurn(turn)) {
            return;
        }
        updateMessages(turn, new hi(transcript, answer, live, (byte) 2));
        StateFlowHolder state = this.uiState;
        ConversationContext context = ((UiState) state.getValue()).context;
        String newId = !xx2.L(conversationId) ? conversationId : null;
        setContext(ConversationContext.copy(context, newId == null ? ((UiState) state.getValue()).context.conversationId : newId, answer, null, null, 12));
        state.updateValue(null, UiState.copy((UiState) state.getValue(), null, null, transcript, null, false, null, null, false, null, null, null, null, false, null, null, null, 65515));
        if (live) {
            BufferedChannel job = ((AudioPipeline) this.voiceHolder.target).liveOutput().job;
            if (job != null) {
                job.close(null);
            }
            return;
        }
        stopCurrentWork();
        // The notice is written after stopCurrentWork, because resetTurn's mask 65031 would clear
        // field 6.
        if (xx2.L(answer)) {
            state.updateValue(null, UiState.copy((UiState) state.getValue(), null, null, null, null, false, null, "\u0645\u062f\u0644 \u0645\u062a\u0646 \u06cc\u0627 \u0635\u0648\u062a \u0642\u0627\u0628\u0644 \u0627\u0633\u062a\u0641\u0627\u062f\u0647\u200c\u0627\u06cc \u0628\u0631\u0646\u06af\u0631\u062f\u0627\u0646\u062f.", false, null, null, null, null, false, null, null, null, 65471));
        }
    }

    /**
     * Sending an SMS, replying to a notification and calling all go through a spoken confirmation.
     * Every other action runs at once with both confirmation flags false, which executeAction only
     * requires for calls and SMS sends.
     */
    public final void confirmBeforeExecuting(PhoneAction action) {
        boolean isSystem = action instanceof SystemAction;
        if (isSystem) {
            SystemAction systemAction = (SystemAction) action;
            DeviceRequest request = systemAction.request;
            if (request instanceof SendSms) {
                // The prompt combines the action title and the full message body with fixed
                // phrases, so the user hears exactly what will be sent.
                confirmPending(new PendingConfirmation(action,
                        TextHelpers.concat("\u067e\u06cc\u0627\u0645\u06a9 \u0628\u0631\u0627\u06cc ", systemAction.title,
                        ". \u0645\u062a\u0646 \u067e\u06cc\u0627\u0645: ", ((SendSms) request).body,
                        ". \u0622\u06cc\u0627 \u0627\u0631\u0633\u0627\u0644 \u0634\u0648\u062f\u061f \u0628\u0631\u0627\u06cc \u062a\u0623\u06cc\u06cc\u062f \u0628\u0644\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f.")));
                return;
            }
        }
        if (isSystem) {
            SystemAction systemAction = (SystemAction) action;
            if (systemAction.request instanceof ReplyRequest) {
                confirmPending((PendingConfirmation) ActionSupport.confirmationFor(systemAction));
                return;
            }
        }
        if (!(action instanceof CallAction)) {
            executeAction(action, false, false);
            return;
        }
        confirmPending(new PendingConfirmation(action,
                TextHelpers.concat("\u0622\u06cc\u0627 \u062a\u0645\u0627\u0633 \u0628\u0627 ", ((CallAction) action).displayName,
                " \u0627\u0646\u062c\u0627\u0645 \u0634\u0648\u062f\u061f \u0628\u0631\u0627\u06cc \u062a\u0623\u06cc\u06cc\u062f \u0628\u0644\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f.")));
    }

    /**
     * Acts only when the stored permission request belongs to this turn and the turn is still
     * current. Denial speaks a fixed notice. A grant reruns the stored command with the current
     * transcript and the original fromVoice flag.
     */
    public final void onPermissionResult(Event turn, boolean granted) {
        StateFlowHolder state = this.uiState;
        PermissionRequest request = ((UiState) state.getValue()).permissionRequest;
        if (request != null && request.turn.equals(turn) && isCurrentTurn(turn)) {
            if (!granted) {
                showSystemMessage(this, "\u0645\u062c\u0648\u0632 \u0644\u0627\u0632\u0645 \u062f\u0627\u062f\u0647 \u0646\u0634\u062f\u061b \u0627\u06a9\u0634\u0646 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f. \u0641\u0631\u0645\u0627\u0646 \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f \u0648 \u0645\u062c\u0648\u0632 \u0631\u0627 \u0628\u062f\u0647\u06cc\u062f.", null, null, true, 22);
                return;
            }
            performAction(request.command, ((UiState) state.getValue()).transcript, request.fromVoice);
        }
    }

    /**
     * Computes the next phase from the event and the stored phase, applies update to the current
     * UiState, and then overwrites field 0 with a DetectionState built from sessionId and
     * turnCounter and a new event id. Because field 0 is overwritten, update cannot set the
     * detection itself.
     */
    public final void transition(AssistantEvent event, Function1 update) {
        ck2 stateHolder = this.wakeWordState;
        ListenState current = (ListenState) stateHolder.V;
        ListenState next;
        if (event.equals(WakeWordHeard.INSTANCE)) {
            next = ListenState.WAKE_WORD_DETECTED;
        } else if (event.equals(ListenRequested.INSTANCE)) {
            next = ListenState.LISTENING;
        } else if (event.equals(SpeechCaptured.INSTANCE)) {
            // SpeechCaptured changes only LISTENING, WAKE_WORD_DETECTED or FOLLOW_UP_WINDOW to
            // THINKING. From any other phase it leaves the phase as it is.
            next = ListUtils.setOf(new ListenState[]{ListenState.LISTENING, ListenState.WAKE_WORD_DETECTED, ListenState.FOLLOW_UP_WINDOW}).contains(current)
                    ? ListenState.THINKING
                    : current;
        } else if (event.equals(RequestSent.INSTANCE)) {
            next = ListenState.THINKING;
        } else if (event.equals(SpeechStarted.INSTANCE)) {
            next = ListenState.SPEAKING;
        } else if (event.equals(SpeechFinished.INSTANCE)) {
            // SpeechFinished changes only SPEAKING, to FOLLOW_UP_WINDOW; for example, a THINKING
            // phase stays THINKING. FollowUpEnded below changes only FOLLOW_UP_WINDOW.
            next = current != ListenState.SPEAKING ? current : ListenState.FOLLOW_UP_WINDOW;
        } else if (event.equals(FollowUpStarted.INSTANCE)) {
            next = ListenState.FOLLOW_UP_WINDOW;
        } else if (event.equals(TurnInterrupted.INSTANCE)) {
            next = ListenState.INTERRUPTED;
        } else if (event.equals(FollowUpEnded.INSTANCE)) {
            next = current != ListenState.FOLLOW_UP_WINDOW ? current : ListenState.IDLE_WAKE_WORD;
        } else if (event.equals(WorkStopped.INSTANCE) || event.equals(ErrorCleared.INSTANCE)) {
            next = ListenState.IDLE_WAKE_WORD;
        } else if (event instanceof ErrorRaised) {
            next = ListenState.ERROR;
        } else {
            Preconditions.throwNoWhenBranchMatched();
            return;
        }
        stateHolder.V = next;
        StateFlowHolder state = this.uiState;
        UiState updated = (UiState) update.invoke(state.getValue());
        String session = this.sessionId;
        long turnNumber = this.turnCounter;
        Event turn = new Event(turnNumber, session);
        long eventId = this.eventCounter += 1L;
        state.updateValue(null, UiState.copy(updated, new DetectionState(turn, next, eventId), null, null, null, false, null, null, false, null, null, null, null, false, null, null, null, 65534));
    }

    /**
     * Reports a failure for the current turn and ignores stale turns. The message is patched into
     * the turn, and the turn is reset without announcing (mask 6). The phase moves to ERROR, and
     * the message is then spoken on the new turn, or, when no request was pending and xx2.L
     * accepts it, only a follow-up timer is armed.
     */
    public final void reportError(Event turn, String message) {
        if (!isCurrentTurn(turn)) {
            return;
        }
        updateMessages(turn, new m2(message, (byte) 4));
        // The pending state is read before resetTurn clears pendingTurnId.
        boolean pending = te1.k(this.pendingTurnId, turn);
        StateFlowHolder state = this.uiState;
        if (((UiState) state.getValue()).detection.phase == ListenState.SPEAKING) {
            // If the failure happens while speaking, playback is marked Failed with mask 65023
            // before the reset, which would otherwise turn Playing into Stopped.
            state.updateValue(null, UiState.copy((UiState) state.getValue(), null, null, null, null, false, null, null, false, null, PlaybackStatus.Failed, null, null, false, null, null, null, 65023));
        }
        resetTurn(this, 6);
        transition(new ErrorRaised(message), new m2(message, (byte) 6));
        // The turn is read again after resetTurn, so the timer and the speech callbacks belong to
        // the new turn.
        Event current = ((UiState) state.getValue()).detection.turn;
        if (!pending && xx2.L(message)) {
            scheduleFollowUp(this, current);
            return;
        }
        scheduleTimeout(current, 360000L, new bk(this, current, (byte) 2));
        SpeechRequest request = new SpeechRequest(message, null, SpeechStyle.NORMAL, true);
        yj onStart = new yj((byte) 6);
        bk onFinish = new bk(this, current, (byte) 4);
        bk onError = new bk(this, current, (byte) 5);
        this.voiceHolder.speak(request, onStart, onFinish, onError);
    }

    /**
     * Handles the end of speech for the current turn and has an effect only in SPEAKING. Playback
     * is marked Completed, the text is recorded for echo checks and the phase moves to
     * FOLLOW_UP_WINDOW. Without follow-up the work stops; with follow-up a new listening turn
     * opens.
     */
    public final void onSpeechDone(Event turn, boolean followUp) {
        if (!isCurrentTurn(turn)) {
            return;
        }
        StateFlowHolder state = this.uiState;
        if (((UiState) state.getValue()).detection.phase != ListenState.SPEAKING) {
            return;
        }
        state.updateValue(null, UiState.copy((UiState) state.getValue(), null, null, null, null, false, null, null, false, null, PlaybackStatus.Completed, null, null, false, null, null, null, 65023));
        rememberLastSpoken();
        yj update = new yj((byte) 0);
        transition(SpeechFinished.INSTANCE, update);
        if (!followUp) {
            stopCurrentWork();
            return;
        }
        // Mask 4 keeps open dialogs, so a spoken choice or confirmation prompt can be answered in
        // the follow-up window.
        resetTurn(this, 4);
        yj followUpUpdate = new yj((byte) 0);
        transition(FollowUpStarted.INSTANCE, followUpUpdate);
        // Live mode has no follow-up timer, so the window stays open until something else changes
        // it.
        if (((UiState) state.getValue()).liveMode) {
            return;
        }
        scheduleTimeout(((UiState) state.getValue()).detection.turn, ((FilterSpec) this.settings.current()).followUpWindowMs, new xj(this, (byte) 7));
    }

    /**
     * Routes one utterance. Stop words come first, then repeating an open dialog and direct
     * commands. Dialog answers follow unless the text opens or closes a session, then the repeat,
     * close and new-session words, and finally intent classification for a visual, listen or
     * question request.
     */
    public final void handleUtterance(String text) {
        text.getClass();
        ChoiceOptions choices = this.pendingChoices;
        Function0 clock = this.clock;
        boolean expired;
        // The deadline has expired only when a dialog is open and the clock has reached
        // deadlineMillis. With a deadline of 61,000, a clock of 61,000 is already expired.
        if (choices == null && this.pendingConfirmation == null && !this.awaitingSceneAnswer || ((Number) clock.invoke()).longValue() < this.deadlineMillis) {
            expired = false;
        } else {
            expired = true;
        }
        // Each dialog stays active only before the deadline. Expired dialogs are cleared, so later
        // branches see only live ones.
        ChoiceOptions activeChoices = this.pendingChoices;
        if (activeChoices == null || ((Number) clock.invoke()).longValue() >= this.deadlineMillis) {
            activeChoices = null;
        }
        PendingConfirmation confirmation = this.pendingConfirmation;
        if (confirmation == null || ((Number) clock.invoke()).longValue() >= this.deadlineMillis) {
            confirmation = null;
        }
        if (activeChoices == null) {
            this.pendingChoices = null;
        }
        if (confirmation == null) {
            this.pendingConfirmation = null;
        }
        if (expired) {
            this.awaitingSceneAnswer = false;
        }
        // The command is parsed up front, but stop words are checked before it, so a stop word
        // always wins over a command.
        Request command = IntentParser.parseDirectCommand(text);
        if (PersianTextKt.isStopRequest(text) || ListUtils.setOf(new String[]{"\u0644\u063a\u0648", "\u0644\u063a\u0648 \u06a9\u0646",
                "\u0628\u06cc \u062e\u06cc\u0627\u0644", "\u0628\u06cc\u062e\u06cc\u0627\u0644"}).contains(PersianTextKt.normalize(text))) {
            stopCurrentWork();
            showSystemMessage(this, "\u062a\u0648\u0642\u0641 \u0634\u062f.", null, null, false, 30);
            return;
        }
        // Repeating with open choices or an open confirmation speaks the prompt again and also
        // restarts its 60-second deadline.
        if (PersianTextKt.isRepeatRequest(text) && activeChoices != null) {
            selectChoice(activeChoices);
            return;
        }
        if (PersianTextKt.isRepeatRequest(text) && confirmation != null) {
            confirmPending(confirmation);
            return;
        }
        // A direct command overrides any open dialog, and after an expired deadline it still runs.
        if (command != null) {
            performAction(command, text, false);
            return;
        }
        if (expired) {
            showSystemMessage(this, "\u0632\u0645\u0627\u0646 \u0627\u0646\u062a\u062e\u0627\u0628 \u06cc\u0627 \u062a\u0623\u06cc\u06cc\u062f \u062a\u0645\u0627\u0645 \u0634\u062f\u061b \u0641\u0631\u0645\u0627\u0646 \u062a\u0645\u0627\u0633 \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f.",
                    null, null, true, 22);
            return;
        }
        boolean reset = PersianTextKt.isNewSession(text);
        StateFlowHolder state = this.uiState;
        // Text that opens or closes a session skips dialog handling and goes to the session
        // branches below.
        if (!reset && !PersianTextKt.isCloseSession(text)) {
            if (confirmation != null) {
                PhoneAction action = confirmation.action;
                boolean isCall = action instanceof CallAction;
                // The accepted "yes" phrases depend on the action type. Calls, app launches, and
                // other actions such as sending an SMS each have their own list, compared against
                // IntentParser.normalizeReply(text).
                if ((isCall ? ListUtils.setOf(new String[]{"\u0628\u0644\u0647", "\u0622\u0631\u0647", "\u0627\u0631\u0647",
                        "\u062f\u0631\u0633\u062a\u0647", "\u062a\u0627\u06cc\u06cc\u062f",
                        "\u062a\u0623\u06cc\u06cc\u062f", "\u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631",
                        "\u0632\u0646\u06af \u0628\u0632\u0646"})
                        : action instanceof LaunchAppAction
                        ? ListUtils.setOf(new String[]{"\u0628\u0644\u0647", "\u0622\u0631\u0647", "\u0627\u0631\u0647",
                        "\u062f\u0631\u0633\u062a\u0647", "\u062a\u0627\u06cc\u06cc\u062f",
                        "\u062a\u0623\u06cc\u06cc\u062f", "\u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631",
                        "\u0632\u0646\u06af \u0628\u0632\u0646", "\u0628\u0627\u0632 \u06a9\u0646"})
                        : ListUtils.setOf(new String[]{"\u0628\u0644\u0647", "\u0622\u0631\u0647",
                        "\u0628\u0641\u0631\u0633\u062a", "\u0627\u0631\u0633\u0627\u0644 \u06a9\u0646",
                        "\u062a\u0627\u06cc\u06cc\u062f", "\u062a\u0623\u06cc\u06cc\u062f",
                        "\u062a\u0627\u06cc\u06cc\u062f \u0645\u06cc \u06a9\u0646\u0645",
                        "\u062a\u0623\u06cc\u06cc\u062f \u0645\u06cc \u06a9\u0646\u0645"})).contains(IntentParser.normalizeReply(text))) {
                    // The reply becomes the transcript (mask 65531, field 2) after resetTurn. The
                    // SMS-send flag is set only for a SendSms request, and the call flag only for
                    // calls.
                    resetTurn(this, 7);
                    state.updateValue(null, UiState.copy((UiState) state.getValue(), null, null, text, null, false, null, null, false, null, null, null, null, false, null, null, null, 65531));
                    AudioStats.confirmations.incrementAndGet();
                    executeAction(action, isCall, action instanceof SystemAction && ((SystemAction) action).request instanceof SendSms);
                    return;
                }
                if (ListUtils.setOf(new String[]{"\u0646\u0647", "\u062e\u06cc\u0631", "\u0627\u0634\u062a\u0628\u0627\u0647",
                        "\u0646\u0627\u062f\u0631\u0633\u062a"}).contains(IntentParser.normalizeReply(text))) {
                    resetTurn(this, 7);
                    showSystemMessage(this, "\u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f. \u0646\u0627\u0645 \u06cc\u0627 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062f\u0631\u0633\u062a \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f.",
                            null, null, true, 22);
                    return;
                }
                // Neither yes nor no asks the same question again, which also restarts its
                // deadline.
                confirmPending(confirmation);
                return;
            }
            // A confirming word with nothing pending gets a fixed explanation instead of being
            // sent to the server.
            if (ListUtils.setOf(new String[]{"\u0628\u0641\u0631\u0633\u062a", "\u0627\u0631\u0633\u0627\u0644 \u06a9\u0646",
                    "\u062a\u0627\u06cc\u06cc\u062f", "\u062a\u0623\u06cc\u06cc\u062f"}).contains(IntentParser.normalizeReply(text))) {
                showSystemMessage(this, "\u067e\u0627\u0633\u062e \u0622\u0645\u0627\u062f\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f. \u06af\u06cc\u0631\u0646\u062f\u0647\u060c \u0628\u0631\u0646\u0627\u0645\u0647 \u0648 \u0645\u062a\u0646 \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f.",
                        null, null, true, 22);
                return;
            }
            if (activeChoices != null) {
                // An unmatched reply repeats the choices. A matched choice goes to
                // confirmBeforeExecuting, which may open a confirmation of its own.
                PhoneAction chosen = VoiceCommandResolver.matchChoice(activeChoices, text);
                if (chosen == null) {
                    selectChoice(activeChoices);
                    return;
                }
                resetTurn(this, 7);
                state.updateValue(null, UiState.copy((UiState) state.getValue(), null, null, text, null, false, null, null, false, null, null, null, null, false, null, null, null, 65531));
                confirmBeforeExecuting(chosen);
                return;
            }
            if (this.awaitingSceneAnswer && ((Number) clock.invoke()).longValue() < this.deadlineMillis) {
                // The name is normalized and trimmed with xx2.f0 and the listed characters. A
                // reply that xx2.L rejects and that splits into at most six space-separated words
                // becomes a CallContactRequest; anything else asks for the name again.
                String name = xx2.f0(PersianTextKt.normalize(text), ' ', '.', '!', '\u061f');
                if (!xx2.L(name) && xx2.X(name, new char[]{' '}).size() <= 6) {
                    performAction(new CallContactRequest(name), text, false);
                    return;
                }
                askForContactName();
                return;
            }
            if (IntentParser.isCallRequest(text)) {
                askForContactName();
                return;
            }
        }
        // The classification candidates are a single string, the text with a fixed prefix.
        Iterable candidates = ListUtils.listOf("\u0686\u0634\u0645 ".concat(text));
        if (PersianTextKt.isStopRequest(text)) {
            stopCurrentWork();
            showSystemMessage(this, "\u062a\u0648\u0642\u0641 \u0634\u062f.", null, null, false, 30);
            return;
        }
        if (PersianTextKt.isRepeatRequest(text)) {
            UiState value = (UiState) state.getValue();
            String lastAnswer = value.context.lastAnswer;
            showSystemMessage(this, xx2.L(lastAnswer)
                    ? "\u0647\u0646\u0648\u0632 \u067e\u0627\u0633\u062e\u06cc \u0628\u0631\u0627\u06cc \u062a\u06a9\u0631\u0627\u0631 \u0646\u062f\u0627\u0631\u0645."
                    : lastAnswer, value.audio, value.context.speechStyle, ((FilterSpec) this.settings.current()).autoFollowUp, 16);
            return;
        }
        if (PersianTextKt.isCloseSession(text)) {
            if (((UiState) state.getValue()).liveMode) {
                // In live mode the stored session value is blanked before the close request goes
                // out. The close request uses mask 4: closing stays true and fromAudio becomes
                // false.
                resetSession();
            }
            handleUserInput(this, "\u0628\u0633\u062a\u0646", true, false, 4);
            return;
        }
        if (PersianTextKt.isNewSession(text)) {
            startNewConversation();
            return;
        }
        boolean hasConversation = ((UiState) state.getValue()).context.conversationId != null;
        String visualCandidate = null;
        // A visual intent, including route_setup, wins. Otherwise the candidate passing
        // PersianTextKt.containsLorrotec is classified after leading fillers are stripped, or
        // listen is used if nothing remains. Without a conversation the result is listen; with
        // one, the first non-null classification is used.
        for (Object candidate : candidates) {
            Iterable kinds = (Iterable) ListUtils.setOf(new String[]{"scene", "text", "product", "hazard", "people", "money",
                    "medicine", "sign", "document", "crossing", "navigation", "route_setup"});
            Classification candidateIntent = PersianTextKt.classify((String) candidate);
            if (ListUtils.contains(kinds, candidateIntent != null ? candidateIntent.kind : null)) {
                visualCandidate = (String) candidate;
                break;
            }
        }
        Classification intent;
        if (visualCandidate == null) {
            String wakeCandidate = null;
            for (Object candidate : candidates) {
                if (PersianTextKt.containsLorrotec((String) candidate)) {
                    wakeCandidate = (String) candidate;
                    break;
                }
            }
            if (wakeCandidate != null) {
                String rest = PersianTextKt.stripLeadingFillers(wakeCandidate);
                if (xx2.L(rest)) {
                    intent = new Classification("listen");
                } else {
                    intent = PersianTextKt.classify(rest);
                }
            } else if (!hasConversation) {
                intent = new Classification("listen");
            } else {
                intent = null;
                for (Object candidate : candidates) {
                    intent = PersianTextKt.classify((String) candidate);
                    if (intent != null) {
                        break;
                    }
                }
            }
        } else {
            intent = PersianTextKt.classify(visualCandidate);
        }
        // Text that nothing classifies ends the current work without a reply.
        if (intent == null) {
            stopCurrentWork();
            return;
        }
        String query = intent.query;
        String kind = intent.kind;
        if (te1.k(kind, "listen")) {
            startFollowUpWindow();
            return;
        }
        if (te1.k(kind, "route_setup")) {
            showSystemMessage(this, "\u0645\u0633\u06cc\u0631\u06cc\u0627\u0628\u06cc \u062f\u0631 \u0627\u06cc\u0646 \u0646\u0633\u062e\u0647\u0654 \u0622\u0632\u0645\u0627\u06cc\u0634\u06cc \u0647\u0646\u0648\u0632 \u0641\u0639\u0627\u0644 \u0646\u06cc\u0633\u062a.",
                    null, null, true, 22);
            return;
        }
        if (te1.k(kind, "question")) {
            // Questions go to the server with mask 2, so closing is false and fromAudio stays
            // true. The extracted query is used, or the whole text when there is none.
            handleUserInput(this, query == null ? text : query, false, true, 2);
            return;
        }
        // Any other kind becomes the camera mode, with the classifier's query as the prompt.
        describeVisuals(te1.k(kind, "question") ? "scene" : kind, query);
    }

    /**
     * Compares the Event with the turn in the current detection. A null turn throws
     * NullPointerException instead of returning false.
     */
    public final boolean isCurrentTurn(Event turn) {
        turn.getClass();
        return ((UiState) this.uiState.getValue()).detection.turn.equals(turn);
    }

    /**
     * True only for an apparent echo. The text must arrive 0 to 4,000 ms after the last speech,
     * must not be a command, stop or repeat, must not match an open choice, and must not be a yes
     * or no word while a confirmation is pending; EchoFilter must then match it to the last spoken
     * text. Speech at 10,000 and an utterance at 13,500 gives 3,500, which qualifies; 14,001 gives
     * 4,001, which does not.
     */
    public final boolean isRecentShortReply(String text) {
        long elapsed = ((Number) this.clock.invoke()).longValue() - this.lastSpokenTime;
        if (0L <= elapsed && elapsed < 4001L && IntentParser.parseDirectCommand(text) == null && !PersianTextKt.isStopRequest(text) && !PersianTextKt.isRepeatRequest(text)) {
            ChoiceOptions choices = this.pendingChoices;
            if ((choices != null ? VoiceCommandResolver.matchChoice(choices, text) : null) == null && (this.pendingConfirmation == null || !ListUtils.setOf(new String[]{"\u0628\u0644\u0647",
                    "\u0622\u0631\u0647", "\u0627\u0631\u0647", "\u0646\u0647", "\u062e\u06cc\u0631",
                    "\u062f\u0631\u0633\u062a\u0647", "\u0628\u0641\u0631\u0633\u062a",
                    "\u0627\u0631\u0633\u0627\u0644 \u06a9\u0646", "\u062a\u0627\u06cc\u06cc\u062f",
                    "\u062a\u0623\u06cc\u06cc\u062f"}).contains(IntentParser.normalizeReply(text)))) {
                return EchoFilter.isEcho(text, this.lastSpokenText);
            }
        }
        return false;
    }

    /**
     * Mask 5 announces the interruption and drops the live transcript but keeps open dialogs.
     * ListenRequested moves the phase to LISTENING, and outside live mode a 65,000 ms timer is
     * armed.
     */
    public final void startFollowUpWindow() {
        resetTurn(this, 5);
        x0 update = new x0((byte) 28);
        transition(ListenRequested.INSTANCE, update);
        StateFlowHolder state = this.uiState;
        if (((UiState) state.getValue()).liveMode) {
            return;
        }
        scheduleTimeout(((UiState) state.getValue()).detection.turn, 65000L, new xj(this, (byte) 1));
    }

    /**
     * Acts only while the current turn has a pending request. When xx2.L accepts the message the
     * work stops quietly; any other message is reported as an error for the turn.
     */
    public final void onTextSubmitted(String message) {
        message.getClass();
        if (!te1.k(this.pendingTurnId, ((UiState) this.uiState.getValue()).detection.turn)) {
            return;
        }
        if (xx2.L(message)) {
            stopCurrentWork();
        } else {
            reportError(((UiState) this.uiState.getValue()).detection.turn, message);
        }
    }

    /**
     * Handles a recognition result for the current listening turn. The flag at field 4 is cleared
     * with mask 65519, and empty results and expired dialogs are dealt with first. Echoes then
     * reopen listening, low-confidence results re-prompt, and direct commands run; everything else
     * goes to onFinalTranscript.
     */
    public final void onRecognized(DetectionState detection, Recognition recognition, boolean directCommandFirst) {
        recognition.getClass();
        String alternative = recognition.alternative;
        Double confidence = recognition.confidence;
        String text = recognition.text;
        if (!this.enabled) {
            return;
        }
        Event turn = detection.turn;
        StateFlowHolder state = this.uiState;
        if (!turn.equals(((UiState) state.getValue()).detection.turn)) {
            return;
        }
        ListenState phase = detection.phase;
        Set active = ActiveStates;
        if (!active.contains(phase) || !active.contains(((UiState) state.getValue()).detection.phase)) {
            return;
        }
        UiState cleared = UiState.copy((UiState) state.getValue(), null, null, null, null, false, null, null, false, null, null, null, null, false, null, null, null, 65519);
        state.updateValue(null, cleared);
        if (xx2.L(text)) {
            reportNoAudio(detection);
            return;
        }
        Function0 clock = this.clock;
        // An expired dialog gets the timeout notice here. The dialog fields themselves are cleared
        // later by handleUtterance.
        if ((this.pendingChoices != null || this.pendingConfirmation != null || this.awaitingSceneAnswer) && ((Number) clock.invoke()).longValue() >= this.deadlineMillis) {
            showSystemMessage(this, "\u0632\u0645\u0627\u0646 \u0627\u0646\u062a\u062e\u0627\u0628 \u06cc\u0627 \u062a\u0623\u06cc\u06cc\u062f \u062a\u0645\u0627\u0645 \u0634\u062f\u061b \u0641\u0631\u0645\u0627\u0646 \u062a\u0645\u0627\u0633 \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f.",
                    null, null, true, 22);
            return;
        }
        if (isRecentShortReply(text)) {
            startListening();
            return;
        }
        // The low-confidence echo path applies only with no open dialog, so a quiet answer to a
        // prompt is not dropped as an echo.
        if (confidence != null && confidence < 0.55) {
            // A low-confidence result right after our own speech is treated as an echo.
            long elapsed = ((Number) clock.invoke()).longValue() - this.lastSpokenTime;
            if (0L <= elapsed && elapsed < 4001L && this.pendingChoices == null && this.pendingConfirmation == null && !this.awaitingSceneAnswer) {
                startListening();
                return;
            }
        }
        Request command = null;
        // A direct command found in the alternative transcript runs first, with the alternative as
        // its text.
        if (alternative != null) {
            command = IntentParser.parseDirectCommand(alternative);
        }
        if (command != null) {
            performAction(command, alternative, true);
            return;
        }
        // Low confidence (below 0.55) or the "[unk]" marker repeats an open dialog's prompt or
        // asks the user to speak again, rather than acting on an unclear transcript.
        if ((confidence != null && confidence < 0.55) || xx2.D(text, "[unk]", false)) {
            Metrics.lowConfidenceTranscripts.incrementAndGet();
            ChoiceOptions choices = this.pendingChoices;
            if (choices != null) {
                selectChoice(choices);
                return;
            }
            PendingConfirmation confirmation = this.pendingConfirmation;
            if (confirmation != null) {
                confirmPending(confirmation);
                return;
            }
            if (this.awaitingSceneAnswer) {
                askForContactName();
                return;
            }
            showSystemMessage(this, "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0631\u0627 \u0648\u0627\u0636\u062d \u0646\u0634\u0646\u06cc\u062f\u0645. \u0644\u0637\u0641\u0627\u064b \u062f\u0648\u0628\u0627\u0631\u0647 \u06a9\u0627\u0645\u0644 \u0628\u06af\u0648\u06cc\u06cc\u062f.",
                    null, null, true, 22);
            return;
        }
        Request parsed = IntentParser.parseDirectCommand(text);
        if (parsed != null) {
            // A command parsed from the main text runs at once when directCommandFirst is set, or
            // when confidence is below 0.8, or when the secondary confidence is below 0.6, a
            // missing value counting as 0.0. With confidence 0.9 and secondary 0.7, or with no
            // confidence, the text goes to onFinalTranscript instead.
            if (directCommandFirst) {
                performAction(parsed, text, true);
                return;
            }
            if (confidence != null) {
                if (confidence < 0.8) {
                    performAction(parsed, text, true);
                    return;
                }
                Double secondary = recognition.secondaryConfidence;
                if ((secondary != null ? secondary.doubleValue() : 0.0) < 0.6) {
                    performAction(parsed, text, true);
                    return;
                }
            }
        }
        // There, handleUtterance parses the same text again and, unless an earlier branch takes
        // it, runs the command with fromVoice false.
        onFinalTranscript(detection, text);
    }

    public final void reportNoAudio(DetectionState detection) {
        // The whole DetectionState must equal the current one, including its event id, so a report
        // made before any later transition is ignored.
        if (!this.enabled || !detection.equals(((UiState) this.uiState.getValue()).detection) || !ActiveStates.contains(detection.phase)) {
            return;
        }
        String message = "\u06af\u0641\u062a\u0627\u0631 \u0628\u0647\u200c\u0631\u0648\u0634\u0646\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f \u06cc\u0627 \u0633\u0631\u0648\u06cc\u0633 \u06af\u0641\u062a\u0627\u0631 \u0622\u0645\u0627\u062f\u0647 \u0646\u06cc\u0633\u062a. \u062f\u06a9\u0645\u0647\u0654 \u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u0631\u0627 \u0644\u0645\u0633 \u06a9\u0646\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u06af\u0648\u06cc\u06cc\u062f.";
        // Mask 7 opens a new turn before the fixed no-speech notice, which is spoken with
        // follow-up on (mask 22) so the user can speak again.
        resetTurn(this, 7);
        showSystemMessage(this, message, null, null, true, 22);
    }
}
