package unnamed

/**
 * R8-merged Function0 (kind byte). Default: the live answer's audio finished playing, the controller moves
 * on from the turn (to the follow-up window when it was spoken to). Kind 4: the text chat's stop: the controller
 * stops the answer on its way (its own stop), and the chat stays open.
 */
class gj private constructor(
    private val controller: VoiceAssistantController,
    private val turn: Event?,
    private val followUp: Boolean,
    private val textChatOpen: rx1?,
    private val kind: Byte,
) : Function0<Unit> {
    constructor(controller: VoiceAssistantController, turn: Event, followUp: Boolean) : this(controller, turn, followUp, null, 0)

    constructor(online: Boolean, controller: VoiceAssistantController, textChatOpen: rx1, kind: Byte) : this(controller, null, online, textChatOpen, kind)

    override fun invoke() {
        if (kind == 4.toByte()) {
            controller.stopCurrentWork()
            return
        }
        controller.onSpeechDone(turn!!, followUp)
    }
}
