package unnamed

/** The live conversation's socket went away during a turn; the message asks the user to ask again. */
class SessionLostException(message: String) : Exception(message)
