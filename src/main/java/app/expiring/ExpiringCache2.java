/*
 * Holds a value that getValue returns only while the current time is before expiresAt, and null
 * otherwise; expiresAt and value are set elsewhere.
 */
package app.expiring;

public final class ExpiringCache2<T> {
    public final SingletonHolder clock;
    public final Object lock = new Object();
    public long expiresAt;
    public T value;

    public ExpiringCache2(SingletonHolder singletonHolder) {
        this.clock = singletonHolder;
    }

    public final T getValue() {
        synchronized (this.lock) {
            // getClass only null-checks the clock; the time itself comes from
            // System.currentTimeMillis.
            this.clock.getClass();
            if (System.currentTimeMillis() < this.expiresAt) {
                return this.value;
            }
            return null;
        }
    }
}
