/*
 * Locks the mutex, suspending until it is free, then returns a LockToken holding it.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
class MutexHolder {
    val mutex = Mutex()
    suspend fun acquire(): LockToken {
        mutex.lock()
        return LockToken(mutex)
    }
}
