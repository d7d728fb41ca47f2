package app.carousel;

import app.domain.Team2;

public interface Loading {

    /**
     * Loading state carrying the team, which may be null.
     */
    public final class Load implements Loading {
        public final Team2 team;

        public Load(Team2 team2) {
            this.team = team2;
        }

        @Override
        public final int hashCode() {
            Team2 team2 = this.team;
            // A null team hashes to 0.
            return team2 == null ? 0 : team2.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Load)) {
                return false;
            }
            // Compares teams by reference. Two loads holding equal but distinct Team2 objects are
            // not equal, and the hash stays consistent with this.
            return this.team == ((Load) obj).team;
        }

        @Override
        public final String toString() {
            return "Load(team=" + this.team + ")";
        }
    }
}
