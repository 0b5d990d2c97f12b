package unnamed

/** The job stored by TypedHolder type 25. */
class BackgroundJob

/** The default entry stored by TypedHolder type 5. */
object DefaultEntry
