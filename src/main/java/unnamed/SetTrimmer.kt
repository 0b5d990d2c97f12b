package unnamed

/** Drops the entries of a set that have expired. */
interface SetTrimmer {
    fun removeExpiredEntries(entries: ElementSet)
}
