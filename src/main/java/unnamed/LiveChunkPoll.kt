package unnamed

import kotlin.coroutines.Continuation

/**
 * The live sessions' microphone pump's wait for the next queued chunk (run under withTimeoutOrNull),
 * as a suspend lambda of the hand-written form: invoke(scope, continuation) takes the chunk from
 * the Gemini session's outgoing queue or the MiniMax session's audio queue.
 */
class LiveChunkPoll private constructor(
    private val take: (Continuation<Any?>) -> Any?,
) : Function2<Any?, Any?, Any?> {
    constructor(session: GeminiLiveSession, completion: Continuation<Any?>?, kind: Byte) :
        this({ continuation -> session.outgoing.take(continuation) })

    constructor(session: LiveVoiceSession, completion: Continuation<Any?>?, kind: Byte) :
        this({ continuation -> session.takeChunk(continuation) })

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = take(continuation as Continuation<Any?>)
}
