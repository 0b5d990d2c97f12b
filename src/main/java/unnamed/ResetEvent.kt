package unnamed

/** Start over: the assistant's reset, and in a live conversation's frame queue, the pump's cue to drop its per-source state. */
object ResetEvent : AssistantEvent, SessionEvent
