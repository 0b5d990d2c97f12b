package unnamed

/** Speech of the turn could not be played: onDone runs and the failure is reported; the text stays in the transcript. */
class c8(private val controller: VoiceAssistantController, private val turn: Event, private val onDone: bk?, private val request: SpeechRequest) : Function0<Unit> {
    override fun invoke() {
        onDone?.invoke()
        controller.reportError(turn, "\u067e\u062e\u0634 \u067e\u0627\u0633\u062e \u0635\u0648\u062a\u06cc \u0645\u0645\u06a9\u0646 \u0646\u0634\u062f.")
    }
}
