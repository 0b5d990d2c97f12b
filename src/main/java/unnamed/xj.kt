package unnamed

/**
 * Controller timeouts: kind 2 opens the follow-up window, kind 7 ends it, kind 10 gives up
 * waiting for a permission, and kinds 0, 1 and 4 (and 6 and 8, RestartListeningAction's) end
 * listening that heard nothing. Kind 12 (the settings panel's secondary action) drops the live
 * conversation so the next turn connects anew.
 */
class xj(private val controller: VoiceAssistantController, private val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        when (kind.toInt()) {
            2 -> controller.startFollowUpWindow()
            7 -> controller.transition(FollowUpEnded, yj(0))
            12 -> controller.reconnect()
            else -> controller.stopCurrentWork()
        }
    }
}
