package unnamed;

import com.obdezo.core.model.club.Team;

import java.util.List;

/**
 * The news screen (LatestActivity) as LatestPresenter drives it: the teams of its spinner, then the
 * team whose news it shows.
 */
public interface LatestView {
    void onTeamsLoaded(List<Team> teams);

    void bindTeam(Team team);
}
