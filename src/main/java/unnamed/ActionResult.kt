package unnamed

/** Outcome of a phone action, announced by the controller. */
sealed class ActionResult

/** Done; the message says what happened. */
class ActionCompleted(@JvmField val message: String) : ActionResult()

/** Not done; the message says why. */
class ActionFailed(@JvmField val message: String) : ActionResult()

/** An activity was started for the action. */
class ActionLaunched(@JvmField val action: PhoneAction) : ActionResult()
