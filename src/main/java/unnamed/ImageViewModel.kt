package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The history screen's model over the controller: the conversation that is open now (a rename changes the shown title only for it). */
class ImageViewModel(private val controller: VoiceAssistantController) {
    class State(val currentHistory: RenameState)

    val state: StateFlow<State>
        get() = MutableStateFlow(State(RenameState((controller.uiState.value as UiState).respondingSessionId ?: "", "")))
}
