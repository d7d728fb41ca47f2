/*
 * Models analytics user-property keys as an abstract base holding a key string, with eight final
 * nested subclasses that each expose one shared INSTANCE built with a snake_case key. Each
 * subclass compares equal to any instance of its own class, whatever key that instance holds, and
 * returns a fixed hash to match. toString gives a CamelCase label, not the key, so code that needs
 * the raw string must read the key field.
 */
package analytics.events;

public abstract class UserPropertyKey {
    /**
     * Set once in the base constructor and never changed; the subclasses' equals and hashCode
     * ignore it.
     */
    public final String key;

    public static final class CustomerTypeKey extends UserPropertyKey {
        /**
         * The constructor stays public, so other instances with other keys can exist and still
         * equal this one.
         */
        public static final CustomerTypeKey INSTANCE = new CustomerTypeKey("customer_type");

        public CustomerTypeKey(String key) {
            super(key);
        }

        public boolean equals(Object other) {
            // True for any CustomerTypeKey, so a map keyed by these finds the entry whatever key
            // string the lookup instance holds.
            return this == other || (other instanceof CustomerTypeKey);
        }

        public int hashCode() {
            // Constant, which equals needs since all instances of the class compare equal.
            return 68394147;
        }

        public String toString() {
            return "CustomerType";
        }
    }

    public static final class EnvironmentKey extends UserPropertyKey {
        public static final EnvironmentKey INSTANCE = new EnvironmentKey("environment");

        public EnvironmentKey(String key) {
            super(key);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof EnvironmentKey);
        }

        public int hashCode() {
            return 25804872;
        }

        public String toString() {
            return "Environment";
        }
    }

    public static final class ClientId2Key extends UserPropertyKey {
        /**
         * The key keeps the digit suffix, as in client_id_2, while the label reads ClientId2.
         */
        public static final ClientId2Key INSTANCE = new ClientId2Key("client_id_2");

        public ClientId2Key(String key) {
            super(key);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof ClientId2Key);
        }

        public int hashCode() {
            return -286119391;
        }

        public String toString() {
            return "ClientId2";
        }
    }

    public static final class AppNameKey extends UserPropertyKey {
        public static final AppNameKey INSTANCE = new AppNameKey("app_name");

        public AppNameKey(String key) {
            super(key);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof AppNameKey);
        }

        public int hashCode() {
            return 1406427393;
        }

        public String toString() {
            return "AppName";
        }
    }

    public static final class TimezoneOffsetKey extends UserPropertyKey {
        /**
         * Only the key name is fixed here; the offset value itself is supplied elsewhere.
         */
        public static final TimezoneOffsetKey INSTANCE = new TimezoneOffsetKey("timezone_offset");

        public TimezoneOffsetKey(String key) {
            super(key);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof TimezoneOffsetKey);
        }

        public int hashCode() {
            return -856243305;
        }

        public String toString() {
            return "TimezoneOffset";
        }
    }

    public static final class TeamFollowedKey extends UserPropertyKey {
        public static final TeamFollowedKey INSTANCE = new TeamFollowedKey("team_followed");

        public TeamFollowedKey(String key) {
            super(key);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof TeamFollowedKey);
        }

        public int hashCode() {
            return -806268424;
        }

        public String toString() {
            return "TeamFollowed";
        }
    }

    public static final class TeamFavoritedKey extends UserPropertyKey {
        public static final TeamFavoritedKey INSTANCE = new TeamFavoritedKey("team_favorited");

        public TeamFavoritedKey(String key) {
            super(key);
        }

        public boolean equals(Object other) {
            // Same rule as the other keys: any TeamFavoritedKey matches, and null or other key
            // types do not.
            return this == other || (other instanceof TeamFavoritedKey);
        }

        public int hashCode() {
            return -1775667872;
        }

        public String toString() {
            return "TeamFavorited";
        }
    }

    public static final class LoggedInKey extends UserPropertyKey {
        public static final LoggedInKey INSTANCE = new LoggedInKey("logged_in");

        public LoggedInKey(String key) {
            super(key);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof LoggedInKey);
        }

        public int hashCode() {
            return 1518652466;
        }

        public String toString() {
            return "LoggedIn";
        }
    }

    /**
     * Stores the key as given, with no null or empty check.
     */
    public UserPropertyKey(String key) {
        this.key = key;
    }
}
