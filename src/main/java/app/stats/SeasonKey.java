/*
 * Names a season by a string. The shared CURRENT key uses "current", SeasonIdKey wraps any other
 * name, and toString returns the name unchanged, so the two subclasses differ only in type.
 */
package app.stats;

public abstract class SeasonKey {
    public final String name;

    public SeasonKey(String name) {
        this.name = name;
    }

    /**
     * The name is what a request path carries for this key.
     */
    @Override
    public String toString() {
        return name;
    }

    public static final class LatestSeasonKey extends SeasonKey {
        public static final LatestSeasonKey CURRENT = new LatestSeasonKey("current");

        public LatestSeasonKey(String name) {
            super(name);
        }
    }

    public static final class SeasonIdKey extends SeasonKey {
        public SeasonIdKey(String name) {
            super(name);
        }
    }
}
