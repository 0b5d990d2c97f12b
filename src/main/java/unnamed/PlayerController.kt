package unnamed

/** What follows a player's state stream (SuspendWorker mode 28): each new state is handed to [onState]. */
fun interface PlayerController {
    fun onState(state: Any?)
}
