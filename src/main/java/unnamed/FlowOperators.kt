package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** kotlinx.coroutines.flow.FlowCollector of any value, as the flow operators pass it on. */
typealias FlowSink = FlowCollector<Any?>

/** Flow.map's suspending transform. */
typealias Mapper = suspend (Any?) -> Any?

/** The key selector of distinctUntilChangedBy. */
typealias Transform = Function1<Any?, Any?>

/**
 * kotlinx.coroutines.flow.Flow whose collect is spelled runSuspending (UpstreamFlow and DataFlow are
 * the same thing); collecting it as a real Flow runs runSuspending.
 */
interface SourceFlow : Flow<Any?> {
    suspend fun runSuspending(data: FlowSink)

    override suspend fun collect(collector: FlowCollector<Any?>) = runSuspending(collector)
}

/** SourceFlow under the other name the resolver uses for its upstream. */
typealias UpstreamFlow = SourceFlow

/** ForwardingSink under the name the resolver uses for Flow.map's collector. */
typealias MappingSink = ForwardingSink

/** The action of Flow.catch: told the collector and the upstream failure. */
fun interface ErrorHandler {
    suspend fun handle(data: FlowSink, error: Throwable)
}

/**
 * The collector an operator hands upstream (MappingSink is the same class): kind 4 emits
 * mapper(value) downstream (Flow.map); kind 1 emits a value only when its key differs from the
 * previous value's, which ref keeps (Flow.distinctUntilChangedBy).
 */
class ForwardingSink private constructor(
    private val ref: Ref.ObjectRef<Any?>?,
    private val downstream: FlowSink,
    private val transform: Transform?,
    private val mapper: Mapper?,
    private val kind: Byte,
) : FlowCollector<Any?> {
    constructor(ref: Ref.ObjectRef<Any?>, downstream: FlowSink, transform: Transform, kind: Byte) :
        this(ref, downstream, transform, null, kind) {
        ref.element = NO_KEY
    }

    constructor(downstream: FlowSink, mapper: Mapper, kind: Byte) : this(null, downstream, null, mapper, kind)

    override suspend fun emit(value: Any?) {
        if (kind.toInt() == 4) {
            downstream.emit(mapper!!.invoke(value))
            return
        }
        val key = transform!!.invoke(value)
        val previous = ref!!.element
        if (previous === NO_KEY || previous != key) {
            ref.element = key
            downstream.emit(value)
        }
    }

    private companion object {
        /** No value has been seen yet. */
        val NO_KEY = Any()
    }
}
