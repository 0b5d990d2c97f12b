package unnamed

/** One running watch of a [ValueWatcher.Source], published on the source's current while it lasts. */
class Observation(@JvmField val source: ValueWatcher.Source, @JvmField val tracker: ValueWatcher.Tracker)
