package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The history screen's model: the conversation that is open now (a rename changes the shown title only for it). */
class ImageViewModel {
    class State(val currentHistory: RenameState)

    val state = MutableStateFlow(State(RenameState("", "")))
}
