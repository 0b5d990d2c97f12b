package unnamed

/** Receives the status texts of a sign-in in progress. */
fun interface ProgressReporter {
    fun report(message: String)
}
