/*
 * Holds one favorite LeagueTeam as an immutable value with its own equals, hashCode and toString.
 * Equality checks the team by reference, while hashCode delegates to the team's hashCode. A null
 * team is allowed: two states holding null are equal and both hash to 0.
 */
package app.favorites2;

import app.domain.LeagueTeam;

public final class FavoriteTeamState {
    public final LeagueTeam favoriteTeam;

    public FavoriteTeamState(LeagueTeam team) {
        this.favoriteTeam = team;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteTeamState)) {
            return false;
        }
        FavoriteTeamState favoriteTeamState = (FavoriteTeamState) obj;
        // Teams are compared by reference, not equals(), so two distinct but equal LeagueTeam instances
        // give unequal states.
        if (this.favoriteTeam == favoriteTeamState.favoriteTeam) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        LeagueTeam team = this.favoriteTeam;
        // A null team hashes to 0 instead of throwing, which matches equals treating two null
        // teams as the same reference.
        if (team == null) {
            return 0;
        }
        return team.hashCode();
    }

    @Override
    public String toString() {
        return "FavoriteTeamState(favoriteTeam=" + this.favoriteTeam + ")";
    }
}
