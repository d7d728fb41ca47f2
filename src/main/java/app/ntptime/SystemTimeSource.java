/*
 * Wraps System.currentTimeMillis and turns a zero reading into an AssertionError, so callers never
 * receive zero.
 */
package app.ntptime;

public class SystemTimeSource {
    public static long currentTimeMillis() {
        long time = System.currentTimeMillis();
        if (time == 0L) {
            throw new AssertionError("system clock error: system time unavailable");
        } else {
            return time;
        }
    }
}
