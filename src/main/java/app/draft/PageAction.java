/*
 * Defines page actions; the only shown one, Load, carries no state, so any two Load instances are
 * equal, share one fixed hash code and print as "Load".
 */
package app.draft;

public interface PageAction {
    final class Load implements PageAction {
        public static final Load LOAD = new Load();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Load)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -445643389;
        }

        @Override
        public final String toString() {
            return "Load";
        }
    }
}
