package unnamed

/** The live answer's audio finished playing: the controller moves on from the turn (to the follow-up window when it was spoken to). */
class gj(private val controller: VoiceAssistantController, private val turn: Event, private val followUp: Boolean) : Function0<Unit> {
    override fun invoke() {
        controller.onSpeechDone(turn, followUp)
    }
}
