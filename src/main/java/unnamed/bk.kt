package unnamed

/**
 * Callbacks of a turn, ignored once the turn is over: kinds 4 and 5 (the error notice finished or
 * failed) clear the error; the guard timeouts (0, 2, 6) stop the turn; kind 13 (a prompt was
 * spoken) leaves the waiting to its own timeout.
 */
class bk(private val controller: VoiceAssistantController, private val turn: Event, private val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        if (!controller.isCurrentTurn(turn)) return
        when (kind.toInt()) {
            4, 5 -> controller.recoverFromError()
            13 -> {}
            else -> controller.stopCurrentWork()
        }
    }
}
