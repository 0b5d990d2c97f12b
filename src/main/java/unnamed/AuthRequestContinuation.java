/*
 * Runs one of three coroutine bodies selected by label. Kind 0 marks playback as failed for the
 * controller's current turn, then calls the failure callback or shows a message. Kind 1 sends a
 * blocking authenticated request to an auth endpoint and returns the parsed JSON or throws. Kind 2
 * starts two child coroutines and returns at once. invoke always runs a fresh instance built by
 * create, bound to the caller's scope and completion.
 */
package unnamed;
import kotlin.io.CloseableKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;
import java.util.regex.Pattern;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class AuthRequestContinuation extends BaseCoroutine implements Function2<Object, Object, Object> {
   // Selects which of the three suspend bodies this instance runs.
   public final byte label;
   /**
    * For kind 0 this is the controller from the constructor; for kinds 1 and 2 create stores the
    * coroutine scope here.
    */
   public Object scope;
   /**
    * Per kind these are: event, failure callback and permission; path, HTTP method and JSON
    * payload; or auth context, credentials and listener.
    */
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;

   /**
    * Builds a kind 0 body and keeps the controller in scope so create can copy it.
    */
   public AuthRequestContinuation(VoiceAssistantController controller, Event event, Function0 onFailure, PermissionResult permission, Continuation completion) {
      super(2, completion);
      this.label = 0;
      this.scope = controller;
      this.firstArg = event;
      this.secondArg = onFailure;
      this.thirdArg = permission;
   }

   /**
    * Builds a kind 1 or 2 body; scope stays null until create assigns it.
    */
   public AuthRequestContinuation(Object first, Object second, Object third, Continuation completion, byte kind) {
      super(2, completion);
      this.label = kind;
      this.firstArg = first;
      this.secondArg = second;
      this.thirdArg = third;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      byte kind = this.label;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope)value;
      Continuation completion = (Continuation)continuation;
      switch (kind) {
         case 0:
            ((AuthRequestContinuation)this.create(completion, coroutineScope)).invokeSuspend(unit);
            return unit;
         case 1:
            return ((AuthRequestContinuation)this.create(completion, coroutineScope)).invokeSuspend(unit);
         default:
            ((AuthRequestContinuation)this.create(completion, coroutineScope)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      byte kind = this.label;
      Object third = this.thirdArg;
      Object second = this.secondArg;
      Object first = this.firstArg;
      switch (kind) {
         case 0:
            return new AuthRequestContinuation((VoiceAssistantController)this.scope, (Event)first, (Function0)second, (PermissionResult)third, completion);
         case 1:
            AuthRequestContinuation request = new AuthRequestContinuation((String)first, (String)second, (JsonObject)third, completion, (byte)1);
            request.scope = value;
            return request;
         default:
            AuthRequestContinuation launcher = new AuthRequestContinuation((AuthContext)first, (AuthCredentials)second, (AuthListener)third, completion, (byte)2);
            launcher.scope = value;
            return launcher;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         byte kind = this.label;
         Unit unit = Unit.INSTANCE;
         Object third = this.thirdArg;
         Object second = this.secondArg;
         Object first = this.firstArg;
         String bodyText = null;
         switch (kind) {
            case 0: {
               ResultChecks.throwIfFailure(result);
               VoiceAssistantController controller = (VoiceAssistantController)this.scope;
               Event event = (Event)first;
               // Events other than the current turn are ignored, leaving state untouched and
               // returning Unit.
               if (controller.isCurrentTurn(event)) {
                  StateFlowHolder uiState = controller.uiState;
                  // Publishes a copy of the current UI state built with PlaybackStatus.Failed.
                  uiState.updateValue(null,
                          UiState.copy((UiState)uiState.getValue(), null, null, null, null, false, null, null, false, null,
                          PlaybackStatus.Failed, null, null, false, null, null, null, 65023));
                  // A supplied callback replaces both built-in messages; without one, a granted
                  // permission shows a system message and a denied one reports an error for the
                  // event.
                  Function0 onFailure = (Function0)second;
                  if (onFailure != null) {
                     onFailure.invoke();
                  } else {
                     boolean granted = ((PermissionResult)third).granted;
                     VoiceAssistantController target = (VoiceAssistantController)this.scope;
                     if (granted) {
                        VoiceAssistantController.showSystemMessage(target,
                                "\u067e\u062e\u0634 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062e\u0635\u0648\u0635\u06cc \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0645\u0645\u06a9\u0646 \u0646\u0634\u062f. \u0635\u062f\u0627\u06cc \u0641\u0627\u0631\u0633\u06cc \u0622\u0641\u0644\u0627\u06cc\u0646 \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f\u061b \u0646\u062a\u06cc\u062c\u0647\u0654 \u0639\u0645\u0644\u06cc\u0627\u062a \u0631\u0627 \u062f\u0631 \u0628\u0631\u0646\u0627\u0645\u0647\u0654 \u0645\u0631\u0628\u0648\u0637 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.",
                                null, null, true, 22);
                     } else {
                        target.reportError(event,
                                "\u067e\u062e\u0634 \u067e\u0627\u0633\u062e \u0645\u0645\u06a9\u0646 \u0646\u0634\u062f. \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.");
                     }
                  }
               }
               return unit;
            }
            case 1: {
               // Used in place of the Authorization header when the request has none.
               String fallback = "";
               CoroutineScope coroutineScope = (CoroutineScope)this.scope;
               ResultChecks.throwIfFailure(result);
               Request.Builder builder = new Request.Builder();
               String path = (String)first;
               // The path is appended to the fixed auth base, for example otp/verify or google.
               builder.url("https://api.example/api/v1/auth/".concat(path));
               String method = (String)second;
               JsonObject payload = (JsonObject)third;
               ServiceEpochStore store = ServiceEpochStore.INSTANCE;
               String token = ServiceEpochStore.getToken();
               // A bearer header is added only when a non-empty token is stored.
               if (!TextHelpers.isNullOrEmpty(token)) {
                  builder.addHeader("Authorization", "Bearer ".concat(token));
               }

               String payloadText;
               RequestBody requestBody;
               // With no payload the body is null, which OkHttp accepts for GET or DELETE but
               // rejects for methods such as POST that require a body.
               if (payload != null && (payloadText = payload.toString()) != null) {
                  requestBody = RequestBody.create(payloadText, MediaType.get("application/json"));
               } else {
                  requestBody = null;
               }

               builder.method(method, requestBody);
               Request request = builder.build();
               OkHttpClient client = ApiClient.client;
               // Executes synchronously, blocking the current thread until the response arrives;
               // network errors propagate through the outer catch.
               Response response = (new RealCall(client, request, false)).execute();
               int statusCode = response.code();
               Throwable error;
               handled: {
                  Object parsed;
                  try {
                     ResponseBody body;
                     // A missing body reads as an empty string; any failure to read or parse it is
                     // caught below.
                     parsed = new JsonObject((bodyText = (body = response.body()) != null ? body.string() : bodyText) == null ? "" : bodyText);
                  } catch (Throwable parseError) {
                     try {
                        // Wrapping the failure lets the status check still run when the body is
                        // not JSON.
                        parsed = new FailureResult(parseError);
                     } catch (Throwable wrapError) {
                        error = wrapError;
                        break handled;
                     }
                  }

                  JsonObject json;
                  try {
                     JsonObject empty = new JsonObject();
                     // An unparseable body becomes an empty object, so a 2xx reply returns it and
                     // an error reply falls back to the fixed message.
                     json = (JsonObject)(parsed instanceof FailureResult ? empty : parsed);
                     if (!response.isSuccessful()) {
                        // A rejected token is handed back to the store, except for the login endpoints.
                        if (statusCode == 401 && !ListUtils.listOf(new String[]{"otp/verify", "google"}).contains(path)) {
                           ServiceEpochStore tokenStore = ServiceEpochStore.INSTANCE;
                           // The token actually sent is recovered from the header, so Bearer abc
                           // gives abc; with no header the empty fallback is passed.
                           String header = request.headers().get("Authorization");

                           tokenStore.setToken(TextHelpers.removePrefix(header != null ? header : fallback, "Bearer "));
                        }

                        Object detail = json.get("detail");
                        // A string detail becomes the message, otherwise a fixed text; a 403 with
                        // detail x throws HttpStatusException with x and 403.
                        String message = detail instanceof String ? (String)detail
                                : "\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f.";
                        throw new HttpStatusException(message, statusCode);
                     }
                  } catch (Throwable failure) {
                     error = failure;
                     break handled;
                  }

                  // The success path closes the response itself before returning the parsed
                  // object.
                  response.close();
                  return json;
               }

               // Rethrows the stored error while closeFinally closes the response, adding any
               // close failure to it as suppressed.
               try {
                  throw error;
               } finally {
                  CloseableKt.closeFinally(response, error);
               }
            }
            default: {
               ResultChecks.throwIfFailure(result);
               CoroutineScope coroutineScope = (CoroutineScope)this.scope;
               AuthContext context = (AuthContext)first;
               AuthSetup setup = new AuthSetup(context, (AuthCredentials)second, null, (byte)0);
               // An undispatched start runs each child on the current thread until its first
               // suspension, so setup begins before the worker, and this body returns Unit without
               // waiting for either.
               CoroutineStart startMode = CoroutineStart.UNDISPATCHED;
               BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, startMode, setup);
               BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, startMode, new SuspendWorker(context, (AuthListener)third, null, (byte)18));
               return unit;
            }
         }
      } catch (Throwable thrown) {
         // Every throwable, checked or not, leaves unchanged through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so callers need no throws clause.
      throw (T) thrown;
   }
}
