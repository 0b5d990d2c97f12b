package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** kotlinx.coroutines.flow.ReadonlyStateFlow (private there; FlowKt.asStateFlow's wrapper): a state flow seen read-only. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadonlyStateFlow(flow: StateFlow<Any?>) : StateFlow<Any?> by flow
