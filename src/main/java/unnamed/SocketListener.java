package unnamed;
import kotlin.Unit;

import android.util.Log;

/**
 * mode 0 serves the assistant socket, with handler an lt and payload the AssistantStreamClient.
 * Other modes serve the STT socket, with payload the u20 continuation and handler the session id.
 */
public final class SocketListener extends yv1 {
    public final byte mode;
    public final Object payload;
    public final Object handler;

    public SocketListener(Object payload, Object handler, byte mode) {
        this.mode = mode;
        this.payload = payload;
        this.handler = handler;
    }

    @Override
    public final void p(of2 socket, int code, String cause) {
        byte b = this.mode;
        switch (b) {
            case 0: {
                Log.d("VoiceSocket", "AssistantSocket closed: code=" + code + ", reason=" + cause);
                lt channel = (lt) this.handler;
                channel.d(null);
                return;
            }

            default: {
                u20 continuation = (u20) this.payload;
                h3.u(continuation);
                return;
            }
        }
    }

    @Override
    public final void q(of2 socket, int code, String reason) {
        byte mode = this.mode;
        switch (mode) {
            case 0: {
                // The peer's close is echoed with its code; mode 0 keeps the reason, and other
                // modes send none.
                socket.c(reason, code);
                lt channel = (lt) this.handler;
                channel.d(null);
                return;
            }

            default: {
                socket.c(null, code);
                u20 continuation = (u20) this.payload;
                h3.u(continuation);
                return;
            }
        }
    }

    @Override
    public final void r(of2 socket, Throwable cause, ni2 response) {
        byte mode = this.mode;
        Integer responseCode = null;
        switch (mode) {
            case 0: {
                // response can be null, and then the logged code is null.
                Integer codeFromResponseCode = response != null ? Integer.valueOf(response.X) : null;
                String localizedMessage = cause.getMessage();
                Log.e("VoiceSocket", "AssistantSocket failed: code=" + codeFromResponseCode + ", err=" + localizedMessage, cause);
                lt channel = (lt) this.handler;
                channel.d(null);
                return;
            }

            default: {
                if (response != null) {
                    responseCode = Integer.valueOf(response.X);
                }
                String localizedMessage = cause.getMessage();
                Log.e("VoiceSocket", "SttSocket failed: code=" + responseCode + ", err=" + localizedMessage, cause);
                u20 continuation = (u20) this.payload;
                h3.u(continuation);
                return;
            }
        }
    }

    @Override
    public final void s(of2 socket, String text) {
        byte b = this.mode;
        Object obj = this.handler;
        switch (b) {
            case 0: {
                ((lt) obj).b(text);
                return;
            }

            default: {
                u20 continuation = (u20) this.payload;
                String sessionId = (String) obj;
                Object result;
                try {
                    // Messages over 4096 chars, or ones that fail to parse, count as not ready
                    // through the ti2 result.
                    if (!(text.length() <= 4096)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    lf1 json = new lf1(text);
                    result = json.i("kind").equals("ready") && json.i("session").equals(sessionId) && json.h("turn") == 0 && json.h("revision") == 0;
                } catch (Throwable th) {
                    result = new FailureResult(th);
                }
                // Succeeds only for a ready message for this session with turn 0 and revision 0
                // while the continuation is still an l02. It then sends cancel and resumes with
                // xa3.a.
                if (((Boolean) (result instanceof FailureResult ? Boolean.FALSE : result)).booleanValue() && (continuation.u() instanceof l02)) {
                    socket.j(h3.t(sessionId, "cancel"));
                    continuation.h(Unit.INSTANCE);
                }
                else {
                    h3.u(continuation);
                }
                // The socket closes with 1000 after the first message, whatever the outcome.
                socket.c(null, 1000);
                return;
            }
        }
    }

    @Override
    public final void t(of2 socket, ni2 response) {
        byte b = this.mode;
        Object obj = this.payload;
        switch (b) {
            case 0: {
                Log.d("VoiceSocket", "AssistantSocket opened to " + ((AssistantStreamClient) obj).baseUrl + " (code=" + response.X + ")");
                return;
            }

            default: {
                u20 continuation = (u20) obj;

                // The start frame is sent only while the continuation is an l02; a failed send, or
                // any other state, calls socket.a() instead.
                if (continuation.u() instanceof l02) {
                    String sessionId = (String) this.handler;
                    String startDatagram = h3.t(sessionId, "start");
                    bu empty = bu.X;
                    boolean sent = socket.i(1, aa.l(startDatagram));
                    if (!sent) {
                        socket.a();
                        return;
                    } else
                        return;
                }
                socket.a();
                return;
            }
        }
    }
}
