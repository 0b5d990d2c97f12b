/*
 * Implements a one-argument function whose branch is picked by the variant byte, with cases 0 to
 * 28 plus a default. Variants 4, 5 and 6 read an okhttp Response body and turn it into a
 * ResultData or a provider string, handing error text to Preconditions on failure. Several rq2
 * branches call into pq2 and return Unit, a few return a Boolean test of their argument, and
 * variants 26, 28 and the default read or copy ChatMessage and UiState values. Several branches
 * only cast their argument and return Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Response;
import okhttp3.ResponseBody;
import android.content.Context;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import kotlin.reflect.KProperty;

public final class ByteSwitchFunction implements Function1 {
    /**
     * Fixed at construction; any value above 28 or below 0 reaches the default branch, which casts
     * its argument to ChatMessage.
     */
    public final byte variant;

    public ByteSwitchFunction(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj) {
        Object resultData = null;
        Unit unit = Unit.INSTANCE;
        String onSubmitText = null;
        boolean z = false;

        switch (this.variant) {
            case 0:
                pa2 state = (pa2) obj;
                // Returns true for null or for any state whose a field is not 2, and false only
                // when a equals 2.
                if (state == null || state.a != 2) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                rq2 PickAudio = (rq2) obj;
                return unit;
            case 2:
                rq2 AudioWebsocket = (rq2) obj;
                return unit;
            case 3:
                rq2 WebSockets = (rq2) obj;
                pq2.b(WebSockets);
                return unit;
            case 4:
                Response request = (Response) obj;
                ResponseBody responseBody = request.body();
                if (responseBody != null) {
                    // An absent body and a null result from bodyString both become the empty
                    // string below, so JSON parsing always gets a non-null input.
                    onSubmitText = HttpClients.bodyString(responseBody);
                }
                String body = onSubmitText != null ? onSubmitText : "";
                if (request.isSuccessful()) {
                    JsonObject json = new JsonObject(body);
                    String audioBase64 = json.p("audio_wav_base64", "");
                    // When xx2.L holds for the audio field it becomes null, so decoding is skipped
                    // and ResultData gets a null byte array; otherwise Base64.decode with flags 0
                    // (Base64.DEFAULT) turns it into bytes.
                    if (xx2.L(audioBase64)) {
                        audioBase64 = null;
                    }
                    byte[] decode = audioBase64 != null ? Base64.decode(audioBase64, 0) : null;
                    String provider = json.p("provider", "");
                    String text = xx2.e0(json.i("text_fa")).toString();
                    // ResultData is built only when xx2.L is false for the text; otherwise
                    // Preconditions.s gets a fixed message and resultData stays null.
                    if (!xx2.L(text)) {
                        // request_id is read through json.i without the fallback default given to
                        // the other fields, and a session id for which xx2.L holds is replaced by
                        // null.
                        String id = json.i("request_id");
                        String sessionId = json.p("session_id", "");
                        if (xx2.L(sessionId)) {
                            sessionId = null;
                        }
                        boolean cached = json.l("cached", false);
                        resultData = new ResultData(text, id, decode, sessionId, cached, provider, false, null, 192);
                    } else {
                        Preconditions.s("پاسخ متنی از سرور دریافت نشد");
                    }
                } else {
                    Object detail;
                    // Any Throwable from parsing the error body, such as malformed JSON, is caught
                    // and wrapped in FailureResult, which is mapped to an empty string just below.
                    try {
                        detail = new JsonObject(body).p("detail", "");
                    } catch (Throwable e) {
                        detail = new FailureResult(e);
                    }
                    String str = (String) (detail instanceof FailureResult ? "" : detail);
                    // When xx2.L holds for the detail, the message is built by g41.i from a fixed
                    // prefix and the HTTP status code.
                    Preconditions.illegalState(xx2.L(str) ? g41.i("خطای سرور با کد ", request.code()) : str);
                }
                return resultData;
            case 5:
                Response request2 = (Response) obj;
                ResponseBody responseBody2 = request2.body();
                if (responseBody2 != null) {
                    onSubmitText = HttpClients.bodyString(responseBody2);
                }
                String body2 = onSubmitText != null ? onSubmitText : "";
                if (request2.isSuccessful()) {
                    JsonObject json3 = new JsonObject(body2);
                    // Success needs a 2xx status and te1.k to hold for the status field and "ok";
                    // the provider is returned as is, or "unknown" when xx2.L holds for it.
                    if (te1.k(json3.p("status", ""), "ok")) {
                        String provider2 = json3.p("provider", "");
                        if (!xx2.L(provider2)) {
                            String str2 = provider2;
                            resultData = str2;
                        } else {
                            resultData = "unknown";
                        }
                    } else {
                        Preconditions.s("سرور آماده نیست");
                    }
                } else {
                    Object status2;
                    try {
                        status2 = new JsonObject(body2).p("status", "");
                    } catch (Throwable e) {
                        status2 = new FailureResult(e);
                    }
                    String str3 = (String) (status2 instanceof FailureResult ? "" : status2);
                    // Non-2xx replies use the status field as message; when xx2.L holds for it,
                    // TextHelpers.concat wraps the status code in fixed text.
                    Preconditions.illegalState(xx2.L(str3) ? TextHelpers.concat(request2.code(), "سرور آماده نیست (", ")") : str3);
                }
                return resultData;
            case 6:
                Response request3 = (Response) obj;
                ResponseBody responseBody3 = request3.body();
                if (responseBody3 != null) {
                    onSubmitText = HttpClients.bodyString(responseBody3);
                }
                String body3 = onSubmitText != null ? onSubmitText : "";
                if (request3.isSuccessful()) {
                    JsonObject json5 = new JsonObject(body3);
                    String audioBase643 = json5.p("audio_wav_base64", "");
                    if (xx2.L(audioBase643)) {
                        audioBase643 = null;
                    }
                    byte[] decode2 = audioBase643 != null ? Base64.decode(audioBase643, 0) : null;
                    // Unlike variant 4, text_fa is not checked and the cached flag is not read, so
                    // false is passed; session_id is read twice, kept as is for the second
                    // ResultData argument and nulled through xx2.L for the fourth.
                    String text3 = json5.i("text_fa");
                    String sessionId3 = json5.p("session_id", "");
                    String optionalSessionId3 = json5.p("session_id", "");
                    if (xx2.L(optionalSessionId3)) {
                        optionalSessionId3 = null;
                    }
                    String provider3 = json5.p("provider", "");
                    resultData = new ResultData(text3, sessionId3, decode2, optionalSessionId3, false, provider3, false, null, 192);
                } else {
                    Object detail3;
                    try {
                        detail3 = new JsonObject(body3).p("detail", "");
                    } catch (Throwable e) {
                        detail3 = new FailureResult(e);
                    }
                    String str4 = (String) (detail3 instanceof FailureResult ? "" : detail3);
                    Preconditions.illegalState(xx2.L(str4) ? g41.i("خطای سرور با کد ", request3.code()) : str4);
                }
                return resultData;
            case 7:
                yw0 Feature = (yw0) obj;
                return Boolean.TRUE;
            case 8:
                kq2 install = (kq2) obj;
                return lw1.n(install);
            case 9:
                s92 it = (s92) obj;
                return it;
            case 10:
                r72 QuranProviderModule = (r72) obj;
                ip0 type = l7.a;
                // The first ie1.E result is discarded; only the l7.b lookup is cast to Context,
                // and its Resources are returned.
                ie1.E(QuranProviderModule, type);
                return ((Context) ie1.E(QuranProviderModule, l7.b)).getResources();
            case 11:
                kq2 install2 = (kq2) obj;
                return lw1.n(install2);
            case 12:
                rq2 Logging = (rq2) obj;
                KProperty[] delegatedProperties = pq2.a;
                Logging.a(oq2.y, unit);
                return unit;
            case 13:
                ((Long) obj).longValue();
                return unit;
            case 14:
                rq2 Logging2 = (rq2) obj;
                KProperty[] delegatedProperties2 = pq2.a;
                Logging2.a(oq2.x, unit);
                return unit;
            case 15:
                ((Long) obj).longValue();
                return unit;
            case 16:
                m82 Layout = (m82) obj;
                return unit;
            case 17:
                yc it2 = (yc) obj;
                Handler handler = it2.getHandler();
                tc observer = it2.o0;
                // Handler.post queues the k6 built around it2.o0 with variant 4 to run later on
                // that handler's thread instead of running it inside this call.
                handler.post(new k6(observer, (byte) 4));
                return unit;
            case 18:
                rq2 Json2 = (rq2) obj;
                return unit;
            case 19:
                m82 Layout2 = (m82) obj;
                return unit;
            case 20:
                View it3 = (View) obj;
                return unit;
            case 21:
                // True for any value that is not a d62, including null, since instanceof is false
                // for null.
                return Boolean.valueOf(!((he) obj instanceof d62));
            case 22:
                rq2 KoinMultiplatformApplication = (rq2) obj;
                pq2.c(KoinMultiplatformApplication, "کادر نوشتن پیام برای چشم");
                return unit;
            case 23:
                rq2 KoinMultiplatformApplication2 = (rq2) obj;
                pq2.i(KoinMultiplatformApplication2);
                return unit;
            case 24:
                rq2 KoinMultiplatformApplication3 = (rq2) obj;
                pq2.b(KoinMultiplatformApplication3);
                return unit;
            case 25:
                rq2 KoinMultiplatformApplication4 = (rq2) obj;
                pq2.e(KoinMultiplatformApplication4, 0);
                return unit;
            case 26:
                ChatMessage state2 = (ChatMessage) obj;
                return state2.turnKey;
            case 27:
                rq2 KoinMultiplatformApplication5 = (rq2) obj;
                pq2.i(KoinMultiplatformApplication5);
                return unit;
            case 28:
                UiState state3 = (UiState) obj;
                // Builds a new UiState through UiState.a with an empty string as the third
                // argument.
                return UiState.a(state3, null, null, "", null, false, null, null, false, null, null, null, null, false, null, null, null, 65531);
            default:
                ChatMessage state4 = (ChatMessage) obj;
                // Only a message still in SENDING becomes a FAILED copy with a fixed error text;
                // any other status returns the same instance, so applying this again after the
                // first time leaves the message unchanged.
                return state4.status == MessageStatus.SENDING ? ChatMessage.copy(state4, null, null, MessageStatus.FAILED, "درخواست متوقف شد", null, 231) : state4;
        }
    }
}
