package unnamed

/** A vision turn's guard timeout (95 s for the answer, 360 s while it is spoken): the turn, still current, stops. */
class RefreshAction(private val viewModel: VoiceAssistantController, private val token: Event) : Function0<Unit> {
    override fun invoke() {
        if (viewModel.isCurrentTurn(token)) viewModel.stopCurrentWork()
    }
}

/** The same guard under the name DataRefreshTask gives its 360 s form. */
typealias PollTimeoutAction = RefreshAction
