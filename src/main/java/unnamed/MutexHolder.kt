package unnamed

class MutexHolder {
    val mutex = AsyncLock()
    /**
     * Suspends until locked, then returns a token holding that mutex.
     */
    suspend fun acquire(): LockToken {
        mutex.lock()
        return LockToken(mutex)
    }
}
