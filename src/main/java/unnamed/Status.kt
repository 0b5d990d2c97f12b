package unnamed

/**
 * Where a piece of work stands: Searching while a search query waits to be submitted; Complete
 * (COMPLETE) once a result's data is in (ResultState).
 */
sealed class Status {
    class Searching(@JvmField val query: String) : Status()

    object Complete : Status()

    companion object {
        @JvmStatic
        val COMPLETE: Status get() = Complete
    }
}
