package unnamed

/** The current turn, its phase and an id that grows on every change, so two states of one turn differ. */
data class DetectionState(@JvmField val turn: Event, @JvmField val phase: ListenState, @JvmField val id: Long) {
    // The same fields under the names the audio engine, the service and the speech socket read.
    @JvmField val token: Event = turn
    @JvmField val turnId: Event = turn
    @JvmField val session: Event = turn
    @JvmField val event: Event = turn
    @JvmField val state: ListenState = phase
    @JvmField val wakeState: ListenState = phase
    @JvmField val listenState: ListenState = phase
    @JvmField val revision: Long = id
}
