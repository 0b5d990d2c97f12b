package unnamed

/** What the live conversation's frame pump reads from its queue: an AudioChunk, a FlushEvent or ResetEvent. */
interface SessionEvent
