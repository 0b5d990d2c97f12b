package unnamed

import java.util.LinkedHashSet
import kotlinx.coroutines.CoroutineScope

class SelectionApplier(
    val repository: LazyCameraRequestControl,
    completion: sd0?,
    val force: Boolean,
    val selectedIds: LinkedHashSet<Any>
) : b13(2, completion), y01 {
    var started = false

    override fun g(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope
        return (p(o1 as sd0, scope) as SelectionApplier).r(xa3.a)
    }

    override fun p(sd: sd0, o: Any?): sd0 {
        val force = this.force
        val selectedIds = this.selectedIds
        // The copy carries the same repository, force flag and id set.
        return SelectionApplier(repository, sd, force, selectedIds)
    }

    override fun r(o: Any?): Any? {
        val z = started
        if (z) {
            if (z) {
                wt1.o(o)
                // On resume, o is the awaited update result and is returned unchanged.
                return o
            }
            rg.s("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        wt1.o(o)
        val store = repository.getOrInitControl()
        val force = this.force
        // The force flag and selected ids go into a single update, and await suspends until the
        // task completes.
        val update = store.setStreamUseCase(selectedIds, force)
        started = true
        val result = (update as PendingUpdateTask).await(this)
        val suspended = ff0.COROUTINE_SUSPENDED
        if (result === suspended) {
            return suspended
        }
        return result
    }
}
