/*
 * Collects the emitter's buffer into a fresh list through an ItemCollector that also receives
 * resultHolder, and suspends on that collection. The started flag separates the first run from a
 * later resume. The first run sets it and then hands itself to ItemStream.collect as the
 * continuation. A resume only rethrows a failure or ends with Unit.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")
package unnamed

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class CollectItemsCoroutine(
    val repository: BufferedEmitter,
    val resultHolder: LiveState<Any?>,
    completion: Continuation<Any?>?,
    val kind: Byte
) : BaseCoroutine(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var started: Boolean = false

    override fun create(
        completion: Continuation<Any?>,
        value: Any?
    ): Continuation<Any?> {
        return CollectItemsCoroutine(
            this.repository,
            this.resultHolder,
            completion,
            (if (kind == 0.toByte()) 0 else 1).toByte()
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        var backing: Any?
        val chunk0 = COROUTINE_SUSPENDED
        if (started != true) {
            backing = result
            ResultChecks.throwIfFailure(backing)
            val items = ArrayList<Any?>()
            val buffer = repository.buffer
            val collector = ItemCollector(items, resultHolder, (if (kind == 0.toByte()) 0 else 1).toByte())
            // Setting started before collect makes a resume land in the second branch instead of
            // starting a new collection.
            started = true
            ItemStream.collect(buffer, collector, this)
            // collecting never completes normally, so the coroutine stays suspended
            return chunk0
        }

        if (started == true) {
            backing = result
        } else {
            Preconditions.failIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        ResultChecks.throwIfFailure(backing)
        return Unit
    }

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Any?>
    ): Any? {
        return (this.create(p2, p1) as CollectItemsCoroutine).invokeSuspend(Unit)
    }
}
