// Stand-in for ContentInViewNode.launchAnimation's scroll block: the stand-in lays nothing out,
// so there is no distance to scroll and the animation ends at once.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

class cd0(
    private val animationState: ib3,
    private val node: dd0,
    private val spec: rs,
    private val value: Long,
    private val job: Job?,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        animationState.value = 0f
        return Unit
    }
}
