package unnamed;

import com.obdezo.core.model.club.Team;

import java.util.List;

/**
 * The stats filter screen's team page: the user's favourite and followed teams as rows, then the
 * league's active and historic teams as groups.
 */
public interface TeamsView {
    void resetTeams();

    void onFavoriteTeamSelected(Team team);

    void onFollowingTeamSelected(Team team);

    void onTeamsLoaded(List<Team> activeTeams, List<Team> historicTeams);
}
