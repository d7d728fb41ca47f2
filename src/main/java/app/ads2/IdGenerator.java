/*
 * Holds a map given at construction, plus one static AtomicLong counter that every instance
 * shares.
 */
package app.ads2;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator
{
    public static final AtomicLong idCounter = new AtomicLong();
    public final Map map;

    public IdGenerator(Map map)
    {
        this.map = map;
    }
}
