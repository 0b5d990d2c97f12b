/*
 * A two-argument coroutine body that obtains a control object from repository.getOrInitControl. It
 * asks that object to apply selectedIds with the force flag through setStreamUseCase, then
 * suspends on the returned PendingOperation. The awaited value becomes the coroutine's result,
 * whether it arrives at once or on resumption. invoke runs a copy made by create, which passes
 * along the same selectedIds set rather than a copy of it.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

import java.util.LinkedHashSet
import kotlinx.coroutines.CoroutineScope
import unnamed.PendingOperation as PendingUpdateTask

class SelectionApplier(
    val repository: LazyCameraRequestControl,
    completion: Continuation<Any?>?,
    val force: Boolean,
    val selectedIds: LinkedHashSet<Any>
) : BaseCoroutine(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * True once setStreamUseCase has been called, so a resumption returns the awaited value
     * instead of calling it again.
     */
    var started = false

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope
        return (create(o1 as Continuation<Any?>, scope) as SelectionApplier).invokeSuspend(Unit)
    }

    override fun create(sd: Continuation<Any?>, o: Any?): Continuation<Any?> {
        val force = this.force
        val selectedIds = this.selectedIds
        return SelectionApplier(repository, sd, force, selectedIds)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val z = started
        if (z) {
            if (z) {
                ResultChecks.throwIfFailure(o)
                return o
            }
            Preconditions.s("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwIfFailure(o)
        val store = repository.getOrInitControl()
        val force = this.force
        val update = store.setStreamUseCase(selectedIds, force)
        started = true
        val result = (update as PendingUpdateTask).await(this)
        val suspended = COROUTINE_SUSPENDED
        if (result === suspended) {
            return suspended
        }
        return result
    }
}
