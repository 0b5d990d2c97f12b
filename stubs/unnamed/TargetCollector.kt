// Stand-in for an R8-merged FlowCollector (class id 0) that hands each collected frame time to a
// FrameTarget (duration scale 1).
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TargetCollector(val target: FrameTarget, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.onFrame((value as Number).toLong(), 1f)
    }
}
