/*
 * Flags a cache entry as expired once cutOff reaches its deadline, inclusive.
 */
package app.expiring

class ExpiryPredicate<T>(private val cutOff: Long) : (ExpiringCache.Entry<T>) -> Boolean {

    override fun invoke(entry: ExpiringCache.Entry<T>): Boolean {
        return cutOff >= entry.expiration
    }

}
