package unnamed;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.stats.Season;
import com.obdezo.gc1112.free.stats.data.StatsResourcesDao;
import com.obdezo.gc1112.free.stats.interactors.StatsFilterInteractor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The seasons the stats filter screen offers for a team: the league's seasons within the team's
 * first and last season (0: no bound), less the seasons the app config hides; a season by its id
 * from the seasons kept on the device.
 */
public class SeasonManager {

    /**
     * The filter screen's season page.
     */
    public interface SeasonsLoadedListener {
        void onSeasonsLoaded(List<Season> seasons);
    }

    private final SeasonsLoadedListener listener;
    private final StatsFilterInteractor interactor;
    private final StatsResourcesDao statsResourcesDao;
    private Subscription seasonsSubscription;

    @Inject
    public SeasonManager(SeasonsLoadedListener listener, StatsFilterInteractor interactor, StatsResourcesDao statsResourcesDao) {
        this.listener = listener;
        this.interactor = interactor;
        this.statsResourcesDao = statsResourcesDao;
    }

    /**
     * Null when no kept season has the id.
     */
    public Season getSeasonById(int seasonId) {
        List<Season> seasons = statsResourcesDao.getSeasons();
        if (seasons != null) {
            for (Season season : seasons) {
                if (season.getSeasonId() == seasonId) {
                    return season;
                }
            }
        }
        return null;
    }

    public void loadSeasons(int firstSeason, int lastSeason, List<String> hiddenSeasons) {
        seasonsSubscription = interactor.fetchSeasons()
                .map(seasons -> teamSeasons(seasons, firstSeason, lastSeason, hiddenSeasons))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onSeasonsLoaded,
                        error -> LogHelper.e("SeasonManager", "Seasons failed to load", error));
    }

    /**
     * Stops a season load still running; the page calls this when it is destroyed.
     */
    public void cancelLoading() {
        if (seasonsSubscription != null) {
            seasonsSubscription.unsubscribe();
            seasonsSubscription = null;
        }
    }

    static List<Season> teamSeasons(List<Season> seasons, int firstSeason, int lastSeason, List<String> hiddenSeasons) {
        List<Season> result = new ArrayList<>();
        for (Season season : seasons) {
            int id = season.getSeasonId();
            boolean inRange = (firstSeason == 0 || id >= firstSeason) && (lastSeason == 0 || id <= lastSeason);
            boolean hidden = hiddenSeasons != null && hiddenSeasons.contains(String.valueOf(id));
            if (inRange && !hidden) {
                result.add(season);
            }
        }
        return result;
    }
}
