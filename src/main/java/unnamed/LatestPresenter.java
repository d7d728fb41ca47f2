package unnamed;

import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;

import javax.inject.Inject;

/**
 * Gives the news screen its teams (the league first, then the clubs) and the team to show.
 */
public class LatestPresenter {

    private final ClubListManager clubListManager;
    private final LatestView view;

    @Inject
    public LatestPresenter(ClubListManager clubListManager, LatestView view) {
        this.clubListManager = clubListManager;
        this.view = view;
    }

    public void refresh() {
        view.onTeamsLoaded(clubListManager.getListWithLeague());
    }

    public void loadTeam(Team team) {
        view.bindTeam(team);
    }

    public Team getTeamWithId(int teamId) {
        return clubListManager.getTeamWithId(teamId);
    }
}
