/*
 * Declares a command type whose only shown case, Load, carries no data, so every Load instance
 * counts as equal.
 */
package app.stories;

/**
 * A command; Load is a singleton case with value equality.
 */
public interface Command {
    final class Load implements Command {
        public static final Command.Load INSTANCE = new Command.Load();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Command.Load)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed value keeps hashing consistent with equals, since all Load instances are
            // equal.
            return -1458098943;
        }

        @Override
        public final String toString() {
            return "Load";
        }
    }
}
