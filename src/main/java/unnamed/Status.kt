package unnamed

/** Where a search for a query stands: Searching while the query waits to be submitted. */
sealed class Status {
    class Searching(@JvmField val query: String) : Status()
}
