package unnamed

import unnamed.Density
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ThrottledDensity(
    val delegate: Density
) : Density by delegate {

    private val gate = Mutex()
    private var paused = false
    private var pending = false

    fun cancel() {
        paused = true
        // Unlocking a Mutex that is not held throws, so it is only unlocked when locked.
        val locked = gate.isLocked
        if (locked) {
            gate.unlock()
        }
    }

    suspend fun resume() {
        // While held, awaitIfNeeded suspends until cancel releases the gate.
        gate.lock()
        paused = false
        pending = false
    }

    /** Waits until the gate is released, then reports whether it was cancelled. */
    suspend fun awaitIfNeeded(): Boolean {
        if (!paused && !pending) {
            gate.lock()
            gate.unlock()
        }
        return paused
    }

    /** [awaitIfNeeded] in the form of the hand-written coroutine bodies (continuation passed). */
    fun awaitIdle(continuation: Continuation<Any?>): Any? =
        suspend { awaitIfNeeded() }.startCoroutineUninterceptedOrReturn(continuation)
}
