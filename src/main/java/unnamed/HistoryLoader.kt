/*
 * A one-argument coroutine body that loads the next page of a session's message history and merges
 * it into local state. It builds a path from requestJson's session_id and the current size of
 * messageList, then calls ApiClient.request and suspends until the response object arrives. Each
 * entry of the response's messages list is appended to messageList. A freshly parsed copy of
 * requestJson is then written to responseState, and statusState gets a fixed text only when the
 * page is empty. invoke wraps each call in a new instance, so started begins false.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
class HistoryLoader(
    val requestJson: JsonObject,
    val messageList: JsonArray,
    val responseState: rx1,
    val statusState: rx1,
    completion: Continuation<Any?>?
) : BaseCoroutine(1, completion), Function1<Any?, Any?> {
    /** The states as LiveState (DispatchTask): the one state class, j62, is an rx1 as well. */
    constructor(requestJson: JsonObject, messageList: JsonArray, responseState: LiveState<*>, statusState: LiveState<*>,
        completion: Continuation<Any?>?) : this(requestJson, messageList, responseState as rx1, statusState as rx1, completion)

    /**
     * Marks that the request has been issued; on resumption the response arrives as the argument,
     * and the body goes straight to merging it.
     */
    var started = false

    override fun invoke(o: Any?): Any? {
        val sd = o as Continuation<Any?>
        return HistoryLoader(requestJson, messageList, responseState, statusState, sd).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val z = started
        if (z) {
            if (!z) {
                Preconditions.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwIfFailure(result)
        } else {
            ResultChecks.throwIfFailure(result)
            val client = ApiClient.client
            // Page through the history starting after the messages already loaded
            val path = "history/" + requestJson.getString("session_id") + "?offset=" + messageList.items.size
            started = true
            // With 20 messages already in messageList and session_id abc, the path is
            // history/abc?offset=20, so each call asks for entries after those already held.
            result = ApiClient.request(path, null, this, 6)
            val suspended = COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        val messages = (result as JsonObject).getList("messages")
        val list: ArrayList<*> = messages.items
        val size = list.size
        for (i in 0 until size) {
            messageList.put(messages.get(i))
        }
        // Parsing the serialized text yields a new JsonObject, so responseState gets an instance
        // distinct from requestJson, and later edits to requestJson do not reach it.
        val copy = JsonObject(requestJson.toString())
        responseState.value = copy
        // The emptiness check looks at the page just received, not at messageList, so a repeat
        // call after the last page sets the status text.
        if (list.size == 0) {
            statusState.value = "\u0647\u0645\u0647\u0654 \u067e\u06cc\u0627\u0645\u200c\u0647\u0627 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0634\u062f\u0646\u062f."
        }
        return Unit
    }
}
