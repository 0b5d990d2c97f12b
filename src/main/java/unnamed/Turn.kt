package unnamed

import kotlinx.coroutines.CompletableDeferred

/** One turn on the assistant stream: its id, the result it completes, and the text and audio seen so far. */
class Turn(
    val id: String,
    val transcript: CompletableDeferred<ResultData>,
    val callback: (AssistantOutput) -> Unit,
) {
    var text = ""
    var audio = false
}
