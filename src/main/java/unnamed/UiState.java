package unnamed;

import java.util.List;

/**
 * The voice assistant's state as the screens and the service see it (VoiceAssistantController's
 * uiState): the turn (detection: turn, phase, event id), the conversation context, the transcript,
 * the pending camera (vision) request, the reply audio, the notice, the spoken text and its
 * playback, the pending permission request, the last device-action result, live mode and its
 * scene, the connection status and the chat messages. Immutable; copy replaces the fields whose
 * bit in the mask is clear (bit i = field i in constructor order). restored marks a context
 * reopened with its title shown as transcript; listening is the microphone cue flag.
 */
public final class UiState {
    public final DetectionState detection;
    public final ConversationContext context;
    public final String transcript;
    public final VisionRequest visionRequest;
    public final boolean restored;
    public final Object audio;
    public final String notice;
    public final boolean listening;
    public final String spokenText;
    public final PlaybackStatus playback;
    public final PermissionRequest permissionRequest;
    public final Object actionResult;
    public final boolean liveMode;
    public final Object liveScene;
    public final ConnectionStatus connection;
    public final List messages;
    // The same fields under the names other callers read.
    public final DetectionState turn;
    public final VisionRequest cameraRequest;
    public final boolean active;
    public final String subtitle;

    public UiState(DetectionState detection, ConversationContext context, String transcript, VisionRequest visionRequest, boolean restored, Object audio, String notice, boolean listening, String spokenText, PlaybackStatus playback, PermissionRequest permissionRequest, Object actionResult, boolean liveMode, Object liveScene, ConnectionStatus connection, List messages) {
        this.detection = detection;
        this.context = context;
        this.transcript = transcript;
        this.visionRequest = visionRequest;
        this.restored = restored;
        this.audio = audio;
        this.notice = notice;
        this.listening = listening;
        this.spokenText = spokenText;
        this.playback = playback;
        this.permissionRequest = permissionRequest;
        this.actionResult = actionResult;
        this.liveMode = liveMode;
        this.liveScene = liveScene;
        this.connection = connection;
        this.messages = messages;
        this.turn = detection;
        this.cameraRequest = visionRequest;
        this.active = liveMode;
        this.subtitle = notice;
    }

    public static UiState copy(UiState s, DetectionState detection, ConversationContext context, String transcript, VisionRequest visionRequest, boolean restored, Object audio, String notice, boolean listening, String spokenText, PlaybackStatus playback, PermissionRequest permissionRequest, Object actionResult, boolean liveMode, Object liveScene, ConnectionStatus connection, List messages, int mask) {
        return new UiState(
            (mask & 1) != 0 ? s.detection : detection,
            (mask & 2) != 0 ? s.context : context,
            (mask & 4) != 0 ? s.transcript : transcript,
            (mask & 8) != 0 ? s.visionRequest : visionRequest,
            (mask & 16) != 0 ? s.restored : restored,
            (mask & 32) != 0 ? s.audio : audio,
            (mask & 64) != 0 ? s.notice : notice,
            (mask & 128) != 0 ? s.listening : listening,
            (mask & 256) != 0 ? s.spokenText : spokenText,
            (mask & 512) != 0 ? s.playback : playback,
            (mask & 1024) != 0 ? s.permissionRequest : permissionRequest,
            (mask & 2048) != 0 ? s.actionResult : actionResult,
            (mask & 4096) != 0 ? s.liveMode : liveMode,
            (mask & 8192) != 0 ? s.liveScene : liveScene,
            (mask & 16384) != 0 ? s.connection : connection,
            (mask & 32768) != 0 ? s.messages : messages);
    }

    public static UiState a(UiState s, DetectionState detection, ConversationContext context, String transcript, VisionRequest visionRequest, boolean restored, Object audio, String notice, boolean listening, String spokenText, PlaybackStatus playback, PermissionRequest permissionRequest, Object actionResult, boolean liveMode, Object liveScene, ConnectionStatus connection, List messages, int mask) {
        return copy(s, detection, context, transcript, visionRequest, restored, audio, notice, listening, spokenText, playback, permissionRequest, actionResult, liveMode, liveScene, connection, messages, mask);
    }

    public UiState withPermissionRequest(PermissionRequest request) {
        return copy(this, null, null, null, null, false, null, null, false, null, null, request, null, false, null, null, null, 0xFFFF & ~(1 << 10));
    }
}
