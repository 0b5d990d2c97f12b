package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

// The kotlinx.coroutines (and javax.inject) types under the names the hand-written coroutine
// bodies cast to.

typealias Collector = FlowCollector<Any?>
typealias Emitter = FlowCollector<Any?>
typealias EventCollector = FlowCollector<Any?>
typealias EventFlow = SharedFlow<Any?>
typealias StateStream = StateFlow<Any?>
typealias ChannelScope = ProducerScope<Any?>
typealias PendingOperation = Deferred<Any?>
typealias Provider = javax.inject.Provider<Any?>
