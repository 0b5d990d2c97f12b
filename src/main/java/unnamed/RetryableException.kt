package unnamed

/** A failure the user can retry; the message is shown to the user. */
class RetryableException(message: String) : Exception(message)
