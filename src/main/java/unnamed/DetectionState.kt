package unnamed

/** The current turn, its phase and an id that grows on every change, so two states of one turn differ. */
data class DetectionState(@JvmField val turn: Event, @JvmField val phase: ListenState, @JvmField val id: Long)
