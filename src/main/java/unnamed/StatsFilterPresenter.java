/*
 * Fills the stats filter's team page and holds the filter choices. loadFilters clears the view and
 * hands it the favourite teams and then the followed teams, straight from the club list manager.
 * It then fetches the active and historic teams together and gives both lists to the view in one
 * main-thread call. Season, game type and the default flag are plain fields that the screen sets
 * and reads back; nothing here combines them.
 */
package unnamed;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.stats.interactors.StatsFilterInteractor;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The stats filter screen's team page and the filter it builds: the season (0: none) and game
 * type chosen, and whether the filter is still the default one; loading lists the user's teams and
 * the league's active and historic teams.
 */
public class StatsFilterPresenter {

    private final TeamsView view;
    private final StatsFilterInteractor interactor;
    private final ClubListManager clubListManager;

    /**
     * 0 means no season, and clearSeason restores it. Until they are set, gameType is null and
     * defaultFilter is false.
     */
    private int seasonId;
    private String gameType;
    private boolean defaultFilter;

    @Inject
    public StatsFilterPresenter(TeamsView view, StatsFilterInteractor interactor, ClubListManager clubListManager) {
        this.view = view;
        this.interactor = interactor;
        this.clubListManager = clubListManager;
    }

    public void loadFilters() {
        view.resetTeams();
        // Favourites reach the view before followed teams, each in the manager's order.
        for (int i = 0; i < clubListManager.getFavoriteCount(); i++) {
            view.onFavoriteTeamSelected(clubListManager.getFavoriteTeamAtPos(i));
        }
        for (int i = 0; i < clubListManager.getFollowedCount(); i++) {
            view.onFollowingTeamSelected(clubListManager.getFollowedTeamAtPos(i));
        }
        // zip emits only once both fetches have produced their lists. If either one fails, the
        // error is logged and onTeamsLoaded is not called.
        Observable.zip(interactor.fetchActiveTeams(), interactor.fetchHistoricalTeams(), TeamLists::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lists -> view.onTeamsLoaded(lists.active, lists.historic),
                        error -> LogHelper.e("StatsFilterPresenter", "Teams failed to load", error));
    }

    /**
     * Has the same effect as setSeasonId.
     */
    public void selectSeason(int seasonId) {
        this.seasonId = seasonId;
    }

    public void clearSeason() {
        seasonId = 0;
    }

    public void selectGameType(String gameType) {
        this.gameType = gameType;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public boolean isDefaultFilter() {
        return defaultFilter;
    }

    public void setDefaultFilter(boolean defaultFilter) {
        this.defaultFilter = defaultFilter;
    }

    /**
     * Pairs the two zipped lists so that they reach the view in one callback.
     */
    private static final class TeamLists {
        final List<Team> active;
        final List<Team> historic;

        TeamLists(List<Team> active, List<Team> historic) {
            this.active = active;
            this.historic = historic;
        }
    }
}
