package unnamed

import kotlinx.coroutines.sync.Mutex

/** Proof of a lock taken through MutexHolder.acquire: holds the locked mutex until its holder unlocks it. */
class LockToken(val mutex: Mutex)
