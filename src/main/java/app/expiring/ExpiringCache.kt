/*
 * Keeps values in a lock-guarded list with absolute deadlines; each put sweeps out passed
 * deadlines via ExpiryPredicate before appending.
 */
package app.expiring

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

// Entries expire 10 minutes after they were added; expired ones are dropped on each put.
class ExpiringCache<T>(val clock: SingletonHolder) {

    private val lock = ReentrantLock()
    private val entries = ArrayList<Entry<T>>()

    fun put(value: T) {
        val expiration = System.currentTimeMillis() + 10 * 60 * 1000

        val entry = Entry(
            value = value,
            expiration = expiration
        )

        lock.withLock {
            val now = System.currentTimeMillis()
            // An entry added at t=0 has deadline 600000 and is removed by any put at now >=
            // 600000.
            entries.removeAll(
                predicate = ExpiryPredicate<T>(
                    cutOff = now
                )
            )
            entries.add(entry)
        }
    }

    data class Entry<T>(
        val value: T,
        val expiration: Long
    )

}
