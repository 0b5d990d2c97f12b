/*
 * Builds one JSON POST to the conversation endpoint under the base URL in source.secondary, then
 * suspends until CallAwaiter delivers the handled response. The first run assembles the body and
 * request, sets started and awaits the call with this coroutine as the continuation. The resume
 * rethrows a failure or returns the delivered result unchanged. source.primary must be an
 * OkHttpClient and source.secondary a String, or the casts throw.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")
package unnamed

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.connection.RealCall
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import unnamed.ResolverDeps as TypedHolder2

class ConversationRequestCoroutine(
    val question: String,
    val voice: String,
    val speed: Float,
    val searchNet: Boolean,
    val source: TypedHolder2,
    val sessionId: String,
    completion: Continuation<Any?>?
) : BaseCoroutine(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var started: Boolean = false

    var scope: Any? = null

    override fun create(
        completion: Continuation<Any?>,
        value: Any?
    ): Continuation<Any?> {
        val f =
            ConversationRequestCoroutine(question, voice, speed, searchNet, source, sessionId, completion)
        // The scope value passed to create is kept only until the request is sent, where it is
        // cleared.
        f.scope = value
        return f
    }

    override fun invokeSuspend(result: Any?): Any? {
        val tap = COROUTINE_SUSPENDED
        // This is read on every run, including a resume, so a non-String secondary fails with a
        // cast error either way.
        val baseUrl = source.secondary as String
        if (started == true) {
            if (started == true) {
                ResultChecks.throwIfFailure(result)
                return result
            }

            Preconditions.failIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        ResultChecks.throwIfFailure(result)
        val it: JsonObject = JsonObject()
        // session_id is added only for a non-blank sessionId, so a blank id leaves the key out of
        // the body.
        if (!Texts.isBlank(sessionId)) {
            it.put(sessionId, "session_id")
        }

        it.put(question, "question")
        it.putFlag("include_audio", false)
        it.put(voice, "voice")
        it.put(speed, "speed")
        it.putFlag("close", true)
        it.putFlag("search_net", searchNet)
        val body: String = it.toString()
        val builder = Request.Builder()
        // Trailing slashes are trimmed first so the path joins with a single slash; for example
        // "base/" and "base" both give "base/api/v1/conversation".
        builder.url("${Texts.trimEnd(baseUrl, '/')}/api/v1/conversation")
        builder.header("Accept", "application/json")
        // The Authorization header is added only when ServiceEpochStore.token is non-blank, and
        // the token is read again to build the value.
        if (!Texts.isBlank(ServiceEpochStore.token)) {
            builder.header("Authorization", "Bearer ${ServiceEpochStore.token}")
        }

        builder.method("POST", body.toRequestBody("application/json".toMediaType()))
        val req: Request = builder.build()
        val direct: OkHttpClient = source.primary as OkHttpClient
        val client: OkHttpClient = HttpClients.forBaseUrl(direct, baseUrl)
        val call: RealCall = RealCall(client, req, false)

        val handler: ByteSwitchFunction = ByteSwitchFunction(6.toByte())
        this.scope = null
        // started is set before awaiting, so the resumed run takes the first branch and only
        // checks and returns the result.
        this.started = true
        val response: Any? = CallAwaiter.await(call, handler, this)
        if (response === tap) {
            return tap
        }

        return response
    }

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Any?>
    ): Any? {
        return (this.create(p2, p1) as ConversationRequestCoroutine).invokeSuspend(Unit)
    }
}
