package unnamed

/** Speech of the turn finished: the controller moves on (to the follow-up window when asked), then onDone runs. */
class wj(private val controller: VoiceAssistantController, private val turn: Event, private val onDone: bk?, private val followUp: Boolean) : Function0<Unit> {
    override fun invoke() {
        controller.onSpeechDone(turn, followUp)
        onDone?.invoke()
    }
}
