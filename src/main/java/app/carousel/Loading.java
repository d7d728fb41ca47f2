package app.carousel;

import app.domain.LeagueTeam;

public interface Loading {

    /**
     * Loading state carrying the team, which may be null.
     */
    public final class Load implements Loading {
        public final LeagueTeam team;

        public Load(LeagueTeam team) {
            this.team = team;
        }

        @Override
        public final int hashCode() {
            LeagueTeam team = this.team;
            // A null team hashes to 0.
            return team == null ? 0 : team.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Load)) {
                return false;
            }
            // Compares teams by reference. Two loads holding equal but distinct LeagueTeam objects are
            // not equal, and the hash stays consistent with this.
            return this.team == ((Load) obj).team;
        }

        @Override
        public final String toString() {
            return "Load(team=" + this.team + ")";
        }
    }
}
