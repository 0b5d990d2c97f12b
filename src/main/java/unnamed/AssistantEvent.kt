package unnamed

/** What moves the assistant's ListenState: VoiceAssistantController.transition maps each to the next state. */
sealed interface AssistantEvent

object WakeWordHeard : AssistantEvent

object ListenRequested : AssistantEvent

object SpeechCaptured : AssistantEvent

object RequestSent : AssistantEvent

object SpeechStarted : AssistantEvent

object SpeechFinished : AssistantEvent

object FollowUpStarted : AssistantEvent

object TurnInterrupted : AssistantEvent

object FollowUpEnded : AssistantEvent

object WorkStopped : AssistantEvent

object ErrorCleared : AssistantEvent

data class ErrorRaised(@JvmField val message: String) : AssistantEvent
