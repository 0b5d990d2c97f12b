package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The voice assistant's UI state, the value of VoiceAssistantController.uiState. Its sixteen
 * fields keep their positions: copy takes one argument per position and a mask in which a set bit
 * i keeps the old value of position i (mask 65534 replaces only the detection, 32767 only the
 * messages).
 */
public final class UiState {
    /** 0: the current turn, its listen phase and event id. */
    public final DetectionState detection;
    /** 1: conversation id, last answer, mode and speech style. */
    public final ConversationContext context;
    /** 2: what the user said or typed in this turn. */
    public final String transcript;
    /** 3: a command waiting for runtime permissions (PermissionRecheck), cleared with the turn. */
    public final PermissionRequest permissionRequest;
    /** 4: a partial transcript is being shown while the request is still on its way. */
    public final boolean busy;
    /** 5: the audio of the last answer (WAV), replayed by a repeat request. */
    public final byte[] audio;
    /** 6: a notice shown under the assistant (e.g. the microphone is unavailable). */
    public final String notice;
    /** 7: cleared with every turn; set by no caller of this tree. */
    public final boolean waiting;
    /** 8: the text being spoken. */
    public final String spokenText;
    /** 9: playback of the spoken reply. */
    public final PlaybackStatus playback;
    /** 10: the camera question of this turn (set by describeVisuals' update, cleared by every reset). */
    public final VisionRequest visionRequest;
    /** 11: the result of the last device action. */
    public final Object actionResult;
    /** 12: live mode: the follow-up window stays open without a timeout. */
    public final boolean liveMode;
    /** 13: the last live camera scene result. */
    public final Object liveScene;
    /** 14: state of the live connection. */
    public final ConnectionStatus connection;
    /** 15: the chat messages. */
    public final List messages;

    /** The names the service and the activity read the same fields by. */
    public final DetectionState turn;
    public final boolean active;
    public final VisionRequest cameraRequest;
    /** The status line the assistant screen shows: the notice. */
    public final String subtitle;
    /** The turn and the conversation under the names the live sessions read them by. */
    public final DetectionState current;
    public final DetectionState voice;
    public final ConversationContext conversation;
    public final ConversationContext session;
    /** The names the assistant screen reads the same fields by. */
    public final List items;
    public final String errorMessage;
    public final String error;
    public final boolean cameraActive;
    public final boolean usesConnection;
    public final VisionRequest pendingRequest;
    /** The turn of the permission request waiting on the screen: the screen asks again when it changes. */
    public final Event sessionKey;
    /** The conversation the answers belong to. */
    public final String respondingSessionId;
    /** Whether a request is on its way (the busy flag), under the name the main screen's chat reads it by. */
    public final boolean enabled;
    /** The last live scene result, when it is one, and the prompt the camera screen shows (empty without one). */
    public final ScenePrompt lastFrame;
    public final ScenePrompt prompt;

    public UiState(DetectionState detection, ConversationContext context, String transcript, PermissionRequest permissionRequest,
                   boolean busy, byte[] audio, String notice, boolean waiting, String spokenText, PlaybackStatus playback,
                   VisionRequest visionRequest, Object actionResult, boolean liveMode, Object liveScene,
                   ConnectionStatus connection, List messages) {
        this.detection = detection;
        this.context = context;
        this.transcript = transcript;
        this.permissionRequest = permissionRequest;
        this.busy = busy;
        this.audio = audio;
        this.notice = notice;
        this.waiting = waiting;
        this.spokenText = spokenText;
        this.playback = playback;
        this.visionRequest = visionRequest;
        this.actionResult = actionResult;
        this.liveMode = liveMode;
        this.liveScene = liveScene;
        this.connection = connection;
        this.messages = messages;
        this.turn = detection;
        this.active = liveMode;
        this.cameraRequest = visionRequest;
        this.subtitle = notice;
        this.current = detection;
        this.voice = detection;
        this.conversation = context;
        this.session = context;
        this.items = messages;
        this.errorMessage = notice;
        this.error = notice;
        this.cameraActive = liveMode;
        this.usesConnection = liveMode;
        this.pendingRequest = visionRequest;
        this.sessionKey = permissionRequest == null ? null : permissionRequest.turn;
        this.respondingSessionId = context == null ? null : context.conversationId;
        this.enabled = busy;
        // The analysed frame (a FetchResult, DataRefreshTask) is shown with the answer given for it.
        this.lastFrame = liveScene instanceof FetchResult ? new ScenePrompt(((FetchResult) liveScene).timestampMillis,
                context == null ? "" : context.lastAnswer, ((FetchResult) liveScene).requestId)
                : liveScene instanceof ScenePrompt ? (ScenePrompt) liveScene : null;
        this.prompt = lastFrame != null ? lastFrame : ScenePrompt.NONE;
    }

    public static UiState copy(UiState s, DetectionState detection, ConversationContext context, String transcript,
                               PermissionRequest permissionRequest, boolean busy, byte[] audio, String notice, boolean waiting,
                               String spokenText, PlaybackStatus playback, VisionRequest visionRequest, Object actionResult,
                               boolean liveMode, Object liveScene, ConnectionStatus connection, List messages, int keep) {
        return new UiState(
                (keep & 1) != 0 ? s.detection : detection,
                (keep & 2) != 0 ? s.context : context,
                (keep & 4) != 0 ? s.transcript : transcript,
                (keep & 8) != 0 ? s.permissionRequest : permissionRequest,
                (keep & 16) != 0 ? s.busy : busy,
                (keep & 32) != 0 ? s.audio : audio,
                (keep & 64) != 0 ? s.notice : notice,
                (keep & 128) != 0 ? s.waiting : waiting,
                (keep & 256) != 0 ? s.spokenText : spokenText,
                (keep & 512) != 0 ? s.playback : playback,
                (keep & 1024) != 0 ? s.visionRequest : visionRequest,
                (keep & 2048) != 0 ? s.actionResult : actionResult,
                (keep & 4096) != 0 ? s.liveMode : liveMode,
                (keep & 8192) != 0 ? s.liveScene : liveScene,
                (keep & 16384) != 0 ? s.connection : connection,
                (keep & 32768) != 0 ? s.messages : messages);
    }

    /** The same as copy, under the name some callers use. */
    public static UiState a(UiState s, DetectionState detection, ConversationContext context, String transcript,
                            PermissionRequest permissionRequest, boolean busy, byte[] audio, String notice, boolean waiting,
                            String spokenText, PlaybackStatus playback, VisionRequest visionRequest, Object actionResult,
                            boolean liveMode, Object liveScene, ConnectionStatus connection, List messages, int keep) {
        return copy(s, detection, context, transcript, permissionRequest, busy, audio, notice, waiting, spokenText, playback,
                visionRequest, actionResult, liveMode, liveScene, connection, messages, keep);
    }

    public UiState withPermissionRequest(PermissionRequest request) {
        return copy(this, null, null, null, request, false, null, null, false, null, null, null, null, false, null, null, null, 65527);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UiState)) return false;
        UiState o = (UiState) other;
        return busy == o.busy && waiting == o.waiting && liveMode == o.liveMode
                && Objects.equals(detection, o.detection) && Objects.equals(context, o.context)
                && Objects.equals(transcript, o.transcript) && Objects.equals(permissionRequest, o.permissionRequest)
                && java.util.Arrays.equals(audio, o.audio) && Objects.equals(notice, o.notice)
                && Objects.equals(spokenText, o.spokenText) && playback == o.playback
                && Objects.equals(visionRequest, o.visionRequest) && Objects.equals(actionResult, o.actionResult)
                && Objects.equals(liveScene, o.liveScene) && Objects.equals(connection, o.connection)
                && Objects.equals(messages, o.messages);
    }

    @Override
    public int hashCode() {
        return Objects.hash(detection, context, transcript, permissionRequest, busy, java.util.Arrays.hashCode(audio), notice,
                waiting, spokenText, playback, visionRequest, actionResult, liveMode, liveScene, connection, messages);
    }
}
