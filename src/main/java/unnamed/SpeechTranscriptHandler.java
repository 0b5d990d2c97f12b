package unnamed;
import kotlin.jvm.internal.Ref;

import java.io.IOException;

/**
 * Sends audioData once the peer reports ready, then reports a single transcript to chatSession.
 * Any unexpected message fails the request.
 */
public final class SpeechTranscriptHandler extends yv1 {
    public final u20 chatSession;

    public final DetectionState sessionInfo;

    public final Ref.BooleanRef readyState;

    public final byte[] audioData;

    public SpeechTranscriptHandler(final u20 chatSession, final DetectionState sessionInfo, final Ref.BooleanRef readyState, final byte[] audioData) {
        this.chatSession = chatSession;
        this.sessionInfo = sessionInfo;
        this.readyState = readyState;
        this.audioData = audioData;
    }

    @Override
    public final void p(final of2 webSocket, final int code, final String reason) {
        this.fail(webSocket);
    }

    @Override
    public final void q(final of2 webSocket, final int code, final String reason) {
        // Answers the close with the same code, then reports failure.
        webSocket.c(null, code);
        this.fail(webSocket);
    }

    @Override
    public final void r(final of2 webSocket, final Throwable error, final ni2 response) {
        this.fail(webSocket);
    }

    @Override
    public final void s(final of2 webSocket, final String text) {
        final byte[] audio = this.audioData;
        final DetectionState state = this.sessionInfo;
        final Event event = state.event;
        final u20 session = this.chatSession;
        // If the session has left the l02 state, the socket is dropped without reporting failure.
        if (!(session.u() instanceof l02)) {
            webSocket.a();
            return;
        }

        lf1 message;
        String kind;
        boolean isReady;
        try {
            // Texts longer than 4096 chars are rejected before parsing.
            if (text.length() > 4096) {
                throw new IllegalStateException("Check failed.");
            }

            message = new lf1(text);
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
                // A second ready message counts as a protocol error.
                if (readyFlag.element) {
                    throw new IllegalStateException("Check failed.");
                }

                readyFlag.element = true;
                // send the audio in chunks of 3200 bytes, then commit
                int offset = 0;
                final int lastOffset = lt1.m(0, audio.length - 1, 3200);
                sendChunks:
                {
                    // A negative lastOffset skips sending and goes straight to commit.
                    if (lastOffset >= 0) {
                        // Sending fails if the session leaves l02 or g() exceeds 1000000 before
                        // the last chunk goes out.
                        while (session.u() instanceof l02 && webSocket.g() <= 1000000L) {
                            final bu companion = bu.X;
                            // Math.min trims the final chunk to the bytes that remain.
                            if (!webSocket.i(2, aa.u(offset, Math.min(3200, audio.length - offset), audio))) {
                                throw new IllegalStateException("Check failed.");
                            }

                            // The loop ends normally only when offset equals lastOffset. With
                            // 10000 bytes, chunks start at 0, 3200, 6400 and 9600, and the last
                            // one carries 400 bytes.
                            if (offset == lastOffset) {
                                break sendChunks;
                            }

                            offset += 3200;
                        }
                        throw new IllegalStateException("Check failed.");
                    }
                }

                // Commit is sent only after every chunk was accepted.
                final String commit = SttMessages.build(state, "commit");
                final bu companion = bu.X;
                if (!webSocket.i(1, aa.l(commit))) {
                    throw new IllegalStateException("Check failed.");
                }

                return;
            }

            if (kind.equals("transcript")) {
                // A transcript is accepted only after ready and only in language fa.
                if (!readyFlag.element || !message.i("language").equals("fa")) {
                    throw new IllegalStateException("Check failed.");
                }

                final String transcript = message.i("text");
                if (transcript.length() > 1000) {
                    throw new IllegalStateException("Check failed.");
                }

                // The result is delivered before the normal close with code 1000.
                session.h(new FinalResult(transcript, null, null, null, 14));
                webSocket.c(null, 1000);
                return;
            }

            // Any other kind fails the request.
            this.fail(webSocket);
            return;
        } catch (Exception e) {
            // handled below
        }

        this.fail(webSocket);
    }

    @Override
    public final void t(final of2 webSocket, final ni2 response) {
        final u20 session = this.chatSession;
        if (session.u() instanceof l02) {
            // The start message goes out only while the session is an l02. A refused send or any
            // other state drops the socket.
            final String start = SttMessages.build(this.sessionInfo, "start");
            final bu companion = bu.X;
            if (webSocket.i(1, aa.l(start))) {
                return;
            }
        }

        webSocket.a();
    }

    /**
     * An error is reported only while the session is still an l02; the socket is always dropped.
     */
    public final void fail(final of2 webSocket) {
        final u20 session = this.chatSession;
        if (session.u() instanceof l02) {
            final IOException error = new IOException("stt_request_failed");
            session.h(new FailureResult(error));
        }

        webSocket.a();
    }
}
