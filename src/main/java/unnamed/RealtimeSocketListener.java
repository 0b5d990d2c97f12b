/*
 * Handles socket events for one live voice connection, with kind choosing between two session
 * types. On open it sends a setup message built from the session's fields. Incoming text is
 * forwarded to a channel only while the session still carries the same id. Closing, close and
 * failure events all close the channel, and close codes or failures are turned into a user message
 * written to the shared references.
 */
package unnamed;
import kotlin.jvm.internal.Ref;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import android.util.Log;

import java.net.ConnectException;
import java.net.UnknownHostException;
import kotlinx.coroutines.channels.Channel;

public final class RealtimeSocketListener extends WebSocketListener {

   // 0 selects the Gemini session, anything else the MiniMax pipeline
   public final byte kind;
   /**
    * The session is cast to one of two concrete types depending on kind, so a kind that does not
    * match the session throws ClassCastException on first use.
    */
   public final Object session;
   /**
    * Captured at creation and compared on each message with the session's current counter.
    */
   public final long sessionId;
   public final Channel callback;
   /**
    * Shared with the caller. errorState may already hold a message before a close, and onClosed
    * then copies it to messageState.
    */
   public final Ref.ObjectRef errorState;
   public final Ref.ObjectRef messageState;

   public RealtimeSocketListener(Object session, long sessionId, Channel callback, Ref.ObjectRef errorState, Ref.ObjectRef messageState, byte kind) {
      super();
      this.kind = kind;
      this.session = session;
      this.sessionId = sessionId;
      this.callback = callback;
      this.errorState = errorState;
      this.messageState = messageState;
   }

   @Override public final void onOpen(WebSocket webSocket, Response response) {
      // Both branches build the same two-field message together with the strings context and
      // resume. Only the session type, its field names and the log text differ.
      if (this.kind == 0) {
         Log.d("LorrotecSocket", "GeminiRealtime opened: code=" + response.code());
         JsonObject setupMsg = new JsonObject();
         setupMsg.put(((GeminiLiveSession)this.session).contextToken, "context");
         setupMsg.put(((GeminiLiveSession)this.session).sessionHandle, "resume");
         String payload = setupMsg.toString();
         // getClass() is a null check on the serialized text before sending.
         payload.getClass();
         webSocket.send(payload);
      } else {
         Log.d("LorrotecSocket", "MiniMaxPipeline opened: code=" + response.code());
         JsonObject setupMsg = new JsonObject();
         setupMsg.put(((LiveVoiceSession)this.session).lastContext, "context");
         setupMsg.put(((LiveVoiceSession)this.session).partialText, "resume");
         String payload = setupMsg.toString();
         payload.getClass();
         webSocket.send(payload);
      }
   }

   @Override public final void onMessage(WebSocket webSocket, String text) {
      // messages of a superseded session are dropped
      if (this.kind == 0) {
         // A listener from an older connection keeps its old id. Once the session advances its
         // counter, text from that socket no longer reaches the channel.
         if (this.sessionId == ((GeminiLiveSession)this.session).generation) {
            HttpCall.trySend(this.callback, text);
         }
      } else {
         if (this.sessionId == ((LiveVoiceSession)this.session).sessionId) {
            HttpCall.trySend(this.callback, text);
         }
      }
   }

   @Override public final void onClosing(WebSocket webSocket, int code, String reason) {
      if (this.kind == 0) {
         // Replies to the server's close with the same code and reason, then closes the channel
         // without a cause so the consumer sees a normal end.
         webSocket.close(code, reason);
         this.callback.close(null);
      } else {
         webSocket.close(code, reason);
         this.callback.close(null);
      }
   }

   @Override public final void onClosed(WebSocket webSocket, int code, String reason) {
      if (this.kind == 0) {
         Log.d("LorrotecSocket", "GeminiRealtime closed: code=" + code + ", reason=" + reason);
         // Codes 1003 and 4404 set the same message and 1008 sets another. Any other code leaves
         // errorState as it was, so a message set earlier still gets through.
         if (code != 1003) {
            if (code == 1008) {
               this.errorState.element = "\u0644\u0637\u0641\u0627\u064b \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u062e\u0648\u062f \u0634\u0648\u06cc\u062f.";
            } else if (code == 4404) {
               this.errorState.element = "\u0645\u062f\u0644 \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647 \u0627\u0632 \u0645\u06a9\u0627\u0644\u0645\u0647 \u0632\u0646\u062f\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u0645\u06cc\u200c\u06a9\u0646\u062f.";
            }
         } else {
            this.errorState.element = "\u0645\u062f\u0644 \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647 \u0627\u0632 \u0645\u06a9\u0627\u0644\u0645\u0647 \u0632\u0646\u062f\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u0645\u06cc\u200c\u06a9\u0646\u062f.";
         }

         // Only a non-null errorState is copied, so a normal close such as 1000 with no earlier
         // error leaves messageState untouched.
         Object v = this.errorState.element;
         if (v != null) {
            this.messageState.element = (String)v;
         }

         this.callback.close(null);
      } else {
         Log.d("LorrotecSocket", "MiniMaxPipeline closed: code=" + code + ", reason=" + reason);
         if (code != 1003) {
            if (code == 1008) {
               this.errorState.element = "\u0644\u0637\u0641\u0627\u064b \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u062e\u0648\u062f \u0634\u0648\u06cc\u062f.";
            } else if (code == 4404) {
               this.errorState.element = "\u0645\u062f\u0644 \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647 \u0627\u0632 \u0645\u06a9\u0627\u0644\u0645\u0647 \u0632\u0646\u062f\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u0645\u06cc\u200c\u06a9\u0646\u062f.";
            }
         } else {
            this.errorState.element = "\u0645\u062f\u0644 \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647 \u0627\u0632 \u0645\u06a9\u0627\u0644\u0645\u0647 \u0632\u0646\u062f\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u0645\u06cc\u200c\u06a9\u0646\u062f.";
         }

         Object v = this.errorState.element;
         if (v != null) {
            this.messageState.element = (String)v;
         }

         this.callback.close(null);
      }
   }

   @Override public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
      // This default survives only for UnknownHostException or ConnectException when no status
      // check matched.
      String errMsg = "\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0642\u0637\u0639 \u0634\u062f\u0647 \u0627\u0633\u062a.";
      if (this.kind == 0) {
         // With no response, the code logs as null and every status test fails, so the choice
         // falls to the exception type.
         Integer code = response != null ? Integer.valueOf(response.code()) : null;
         String msg = t.getMessage();
         Log.e("LorrotecSocket", "GeminiRealtime failure: code=" + code + ", err=" + msg, t);
         // Status 401 or 403 selects the message close code 1008 uses, and 404 or 422 the one used
         // for 1003 and 4404. Any other exception type gets a third message; for example a 500
         // response with a timeout exception gets the third one.
         if ((response != null && response.code() == 401) || (response != null && response.code() == 403)) {
            errMsg = "\u0644\u0637\u0641\u0627\u064b \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u062e\u0648\u062f \u0634\u0648\u06cc\u062f.";
         } else if ((response != null && response.code() == 404) || (response != null && response.code() == 422)) {
            errMsg = "\u0645\u062f\u0644 \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647 \u0627\u0632 \u0645\u06a9\u0627\u0644\u0645\u0647 \u0632\u0646\u062f\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u0645\u06cc\u200c\u06a9\u0646\u062f.";
         } else if (!(t instanceof UnknownHostException) && !(t instanceof ConnectException)) {
            errMsg = "\u0627\u062a\u0635\u0627\u0644 \u0635\u0648\u062a\u06cc \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f. \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.";
         }

         // Unlike onClosed, a failure overwrites both references unconditionally, replacing any
         // earlier message.
         this.errorState.element = errMsg;
         this.messageState.element = errMsg;
         this.callback.close(null);
      } else {
         // Same mapping as the branch above.
         Integer code = response != null ? Integer.valueOf(response.code()) : null;
         String msg = t.getMessage();
         Log.e("LorrotecSocket", "MiniMaxPipeline failure: code=" + code + ", err=" + msg, t);
         if ((response != null && response.code() == 401) || (response != null && response.code() == 403)) {
            errMsg = "\u0644\u0637\u0641\u0627\u064b \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u062e\u0648\u062f \u0634\u0648\u06cc\u062f.";
         } else if ((response != null && response.code() == 404) || (response != null && response.code() == 422)) {
            errMsg = "\u0645\u062f\u0644 \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647 \u0627\u0632 \u0645\u06a9\u0627\u0644\u0645\u0647 \u0632\u0646\u062f\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u0645\u06cc\u200c\u06a9\u0646\u062f.";
         } else if (!(t instanceof UnknownHostException) && !(t instanceof ConnectException)) {
            errMsg = "\u0627\u062a\u0635\u0627\u0644 \u0635\u0648\u062a\u06cc \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f. \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.";
         }

         this.errorState.element = errMsg;
         this.messageState.element = errMsg;
         this.callback.close(null);
      }
   }
}
