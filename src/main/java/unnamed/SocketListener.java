/*
 * Listens on one of two kinds of OkHttp WebSocket, chosen by mode. Mode 0 serves the assistant
 * stream: opening completes the client's connected signal, each text message is parsed as JSON and
 * offered to a channel, and a close or failure closes that channel. Any other mode runs a short
 * readiness check. On open it sends a start frame. On a matching ready reply it sends cancel and
 * resumes the waiting continuation; a failure, a close or a non-matching reply goes through h3.u
 * instead. payload and handler change meaning with mode.
 */
package unnamed;
import kotlin.Unit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import android.util.Log;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.NotCompleted;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.SendChannel;

public final class SocketListener extends WebSocketListener {
    /**
     * 0 selects the assistant stream; every other value selects the readiness check.
     */
    public final byte mode;
    /**
     * In mode 0, the stream client; otherwise, the continuation waiting on the check.
     */
    public final Object payload;
    /**
     * In mode 0, the message channel; otherwise, the session id string.
     */
    public final Object handler;

    public SocketListener(Object payload, Object handler, byte mode) {
        this.mode = mode;
        this.payload = payload;
        this.handler = handler;
    }

    /** The assistant socket's listener (mode 0): payload the client, handler its message channel. */
    public SocketListener(Object payload, Object handler) {
        this(payload, handler, (byte) 0);
    }

    @Override
    public final void onClosed(WebSocket socket, int code, String cause) {
        byte b = this.mode;
        switch (b) {
            case 0: {
                Log.d("VoiceSocket", "AssistantSocket closed: code=" + code + ", reason=" + cause);
                BufferedChannel channel = (BufferedChannel) this.handler;
                // close(null) ends the channel normally, so readers see the end of the stream
                // rather than an error.
                channel.close(null);
                return;
            }

            default: {
                CancellableContinuationImpl continuation = (CancellableContinuationImpl) this.payload;
                h3.u(continuation);
                return;
            }
        }
    }

    @Override
    public final void onClosing(WebSocket socket, int code, String reason) {
        byte mode = this.mode;
        switch (mode) {
            case 0: {
                // Echoes the peer's code and reason to finish the close handshake, then closes the
                // channel.
                socket.close(code, reason);
                BufferedChannel channel = (BufferedChannel) this.handler;
                channel.close(null);
                return;
            }

            default: {
                // The readiness socket closes with the peer's code but no reason, then ends the
                // wait through h3.u.
                socket.close(code, null);
                CancellableContinuationImpl continuation = (CancellableContinuationImpl) this.payload;
                h3.u(continuation);
                return;
            }
        }
    }

    @Override
    public final void onFailure(WebSocket socket, Throwable cause, Response response) {
        byte mode = this.mode;
        Integer responseCode = null;
        switch (mode) {
            case 0: {
                Integer codeFromResponseCode = response != null ? Integer.valueOf(response.code()) : null;
                String localizedMessage = cause.getMessage();
                Log.e("VoiceSocket", "AssistantSocket failed: code=" + codeFromResponseCode + ", err=" + localizedMessage, cause);
                BufferedChannel channel = (BufferedChannel) this.handler;
                // The failure is logged here; the channel is closed with no cause, the same as on
                // a normal close.
                channel.close(null);
                return;
            }

            default: {
                if (response != null) {
                    responseCode = Integer.valueOf(response.code());
                }
                String localizedMessage = cause.getMessage();
                Log.e("VoiceSocket", "SttSocket failed: code=" + responseCode + ", err=" + localizedMessage, cause);
                CancellableContinuationImpl continuation = (CancellableContinuationImpl) this.payload;
                h3.u(continuation);
                return;
            }
        }
    }

    @Override
    public final void onMessage(WebSocket socket, String text) {
        byte b = this.mode;
        Object obj = this.handler;
        switch (b) {
            case 0: {
                // Each text frame becomes a JsonObject and is offered to the channel through
                // HttpCall.trySend.
                HttpCall.trySend((SendChannel) obj, new JsonObject(text));
                return;
            }

            default: {
                CancellableContinuationImpl continuation = (CancellableContinuationImpl) this.payload;
                String sessionId = (String) obj;
                Object result;
                try {
                    // A reply longer than 4096 characters fails this check. That exception, like
                    // any parse error, is caught below and counts as not ready.
                    if (!(text.length() <= 4096)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    JsonObject json = new JsonObject(text);
                    // The reply counts as ready only if kind is "ready", session equals this id,
                    // and turn and revision are both 0.
                    result = json.i("kind").equals("ready") && json.i("session").equals(sessionId) && json.h("turn") == 0 && json.h("revision") == 0;
                } catch (Throwable th) {
                    result = new FailureResult(th);
                }
                // Resumes only while the continuation is still NotCompleted, so a check that has
                // already ended is not resumed again. The cancel frame is sent before the resume.
                if (((Boolean) (result instanceof FailureResult ? Boolean.FALSE : result)).booleanValue() && (continuation.getState$kotlinx_coroutines_core() instanceof NotCompleted)) {
                    socket.send(h3.t(sessionId, "cancel"));
                    continuation.resumeWith(Unit.INSTANCE);
                }
                else {
                    h3.u(continuation);
                }
                // The socket is closed with code 1000 whatever the outcome of the check.
                socket.close(1000, null);
                return;
            }
        }
    }

    @Override
    public final void onOpen(WebSocket socket, Response response) {
        byte b = this.mode;
        Object obj = this.payload;
        switch (b) {
            case 0: {
                // Completing connected releases any code that is waiting for the assistant socket
                // to open.
                Log.d("VoiceSocket", "AssistantSocket opened to " + ((AssistantStreamClient) obj).baseUrl + " (code=" + response.code() + ")");
                ((AssistantStreamClient) obj).getConnected().complete(Unit.INSTANCE);
                return;
            }

            default: {
                CancellableContinuationImpl continuation = (CancellableContinuationImpl) obj;

                // The start frame is sent only while the continuation is an l02; a failed send, or
                // any other state, calls socket.cancel() instead.
                if (continuation.getState$kotlinx_coroutines_core() instanceof NotCompleted) {
                    String sessionId = (String) this.handler;
                    // The start frame is built by h3.t from the session id; the same helper builds
                    // the cancel frame later.
                    String startDatagram = h3.t(sessionId, "start");
                    ByteString empty = ByteString.EMPTY;
                    boolean sent = socket.send(startDatagram);
                    if (!sent) {
                        socket.cancel();
                        return;
                    } else
                        return;
                }
                socket.cancel();
                return;
            }
        }
    }
}
