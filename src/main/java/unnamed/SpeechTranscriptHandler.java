/*
 * Runs one speech-to-text exchange over a WebSocket and completes a suspended continuation with
 * its outcome. On open it sends a start message. When the server answers ready, it streams the
 * audio as binary frames of 3200 bytes and then sends a commit message. A transcript reply resumes
 * the continuation with the text and closes the socket. Every close, failure, malformed or
 * unexpected message goes through fail. The shared ready flag lets the audio go out only once and
 * gates transcripts.
 */
package unnamed;
import kotlin.jvm.internal.Ref;

import kotlin.internal.ProgressionUtilKt;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import java.io.IOException;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.NotCompleted;

public final class SpeechTranscriptHandler extends WebSocketListener {
    /**
     * Receives the single final result; its state is checked before sending so no work continues
     * after it has completed or been cancelled.
     */
    public final CancellableContinuationImpl chatSession;

    /**
     * Supplies the session id, turn and revision that every incoming message must match, and the
     * data for the start and commit messages.
     */
    public final DetectionState sessionInfo;

    /**
     * Set when ready arrives; a second ready, or a transcript before any ready, is rejected.
     */
    public final Ref.BooleanRef readyState;

    public final byte[] audioData;

    public SpeechTranscriptHandler(final CancellableContinuationImpl chatSession, final DetectionState sessionInfo, final Ref.BooleanRef readyState, final byte[] audioData) {
        this.chatSession = chatSession;
        this.sessionInfo = sessionInfo;
        this.readyState = readyState;
        this.audioData = audioData;
    }

    @Override
    public final void onClosed(final WebSocket webSocket, final int code, final String reason) {
        // If a transcript already resumed the continuation, fail only cancels the socket.
        this.fail(webSocket);
    }

    @Override
    public final void onClosing(final WebSocket webSocket, final int code, final String reason) {
        // Echoes the peer's close code before failing.
        webSocket.close(code, null);
        this.fail(webSocket);
    }

    @Override
    public final void onFailure(final WebSocket webSocket, final Throwable error, final Response response) {
        this.fail(webSocket);
    }

    @Override
    public final void onMessage(final WebSocket webSocket, final String text) {
        final byte[] audio = this.audioData;
        final DetectionState state = this.sessionInfo;
        final Event event = state.event;
        final CancellableContinuationImpl session = this.chatSession;
        // Once the continuation is no longer pending, late messages are ignored and the socket is
        // dropped.
        if (!(session.getState$kotlinx_coroutines_core() instanceof NotCompleted)) {
            webSocket.cancel();
            return;
        }

        JsonObject message;
        String kind;
        boolean isReady;
        try {
            // Oversized messages are rejected before any parsing.
            if (text.length() > 4096) {
                throw new IllegalStateException("Check failed.");
            }

            message = new JsonObject(text);
            // the message must belong to the current session, turn and revision
            if (!te1.k(message.p("session", ""), event.sessionId)
                    || message.h("turn") != event.turn
                    || message.h("revision") != state.revision) {
                throw new IllegalStateException("Check failed.");
            }

            kind = message.i("kind");
            isReady = kind.equals("ready");
        } catch (Exception e) {
            this.fail(webSocket);
            return;
        }

        final Ref.BooleanRef readyFlag = this.readyState;
        try {
            if (isReady) {
                // A repeated ready would resend the audio, so it is treated as a failure.
                if (readyFlag.element) {
                    throw new IllegalStateException("Check failed.");
                }

                readyFlag.element = true;
                // send the audio in chunks of 3200 bytes, then commit
                int offset = 0;
                // Offset of the last chunk; for 7000 bytes it is 6400, giving chunks at 0, 3200
                // and 6400 of sizes 3200, 3200 and 600. Empty audio yields -1, so no frames are
                // sent and only the commit goes out.
                final int lastOffset = ProgressionUtilKt.getProgressionLastElement(0, audio.length - 1, 3200);
                sendChunks:
                {
                    if (lastOffset >= 0) {
                        // Leaving the loop because the continuation completed or more than
                        // 1,000,000 bytes are queued reaches the throw below and so fails the
                        // session.
                        while (session.getState$kotlinx_coroutines_core() instanceof NotCompleted && webSocket.queueSize() <= 1000000L) {
                            final ByteString companion = ByteString.EMPTY;
                            // send returns false when the socket is closing or its queue is full,
                            // and that aborts the upload.
                            if (!webSocket.send(ByteString.of(audio, offset, Math.min(3200, audio.length - offset)))) {
                                throw new IllegalStateException("Check failed.");
                            }

                            // Only reaching the last chunk skips the throw and moves on to the
                            // commit.
                            if (offset == lastOffset) {
                                break sendChunks;
                            }

                            offset += 3200;
                        }
                        throw new IllegalStateException("Check failed.");
                    }
                }

                final String commit = SttMessages.build(state, "commit");
                final ByteString companion = ByteString.EMPTY;
                if (!webSocket.send(commit)) {
                    throw new IllegalStateException("Check failed.");
                }

                return;
            }

            if (kind.equals("transcript")) {
                // Transcripts count only after the audio was sent and only when the language is
                // fa.
                if (!readyFlag.element || !message.i("language").equals("fa")) {
                    throw new IllegalStateException("Check failed.");
                }

                final String transcript = message.i("text");
                if (transcript.length() > 1000) {
                    throw new IllegalStateException("Check failed.");
                }

                // Resumes with the text and then closes with the normal closure code 1000.
                session.resumeWith(new FinalResult(transcript, null, null, null, 14));
                webSocket.close(1000, null);
                return;
            }

            // Any other message kind ends the exchange.
            this.fail(webSocket);
            return;
        } catch (Exception e) {
            // handled below
        }

        // Reached when the send or transcript path threw.
        this.fail(webSocket);
    }

    @Override
    public final void onOpen(final WebSocket webSocket, final Response response) {
        final CancellableContinuationImpl session = this.chatSession;
        // Start is sent only while a result is still awaited; a refused send or a finished
        // continuation cancels the socket.
        if (session.getState$kotlinx_coroutines_core() instanceof NotCompleted) {
            final String start = SttMessages.build(this.sessionInfo, "start");
            final ByteString companion = ByteString.EMPTY;
            if (webSocket.send(start)) {
                return;
            }
        }

        webSocket.cancel();
    }

    public final void fail(final WebSocket webSocket) {
        final CancellableContinuationImpl session = this.chatSession;
        // Resuming only while pending keeps a late failure from resuming twice; the socket is
        // always cancelled.
        if (session.getState$kotlinx_coroutines_core() instanceof NotCompleted) {
            final IOException error = new IOException("stt_request_failed");
            session.resumeWith(new FailureResult(error));
        }

        webSocket.cancel();
    }
}
