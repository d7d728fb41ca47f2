package unnamed;

import android.app.Application;

import com.obdezo.core.model.stats.Season;
import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.core.model.stats.Stats;
import com.obdezo.gc1112.free.stats.data.StatsResourcesDao;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The stats resources the phone keeps on the device: the seasons the sync service fetched and the
 * stats filters the user saved (the stats filter bar and the club page's stats carousel read it),
 * kept in the stats database.
 */
public class SeasonsStore {

    private final StatsResourcesDao statsResourcesDao;

    /**
     * The graph hands over the application with the stats store; everything kept goes through the
     * stats database.
     */
    @Inject
    public SeasonsStore(Application application, StatsResourcesDao statsResourcesDao) {
        this.statsResourcesDao = statsResourcesDao;
    }

    public void storeSeasons(List<Season> seasons) {
        statsResourcesDao.save(seasons);
    }

    /**
     * The saved filters of every stats type (skaters, goalies, teams).
     */
    public List<StatFilter> getSavedFilters() {
        List<StatFilter> filters = new ArrayList<>();
        filters.addAll(statsResourcesDao.getFilters(Stats.TYPE_SKATERS_STATS));
        filters.addAll(statsResourcesDao.getFilters(Stats.TYPE_GOALIES_STATS));
        filters.addAll(statsResourcesDao.getFilters(Stats.TYPE_TEAM_STATS));
        return filters;
    }

    public void saveFilter(StatFilter filter) {
        statsResourcesDao.save(filter);
    }

    public void removeFilter(StatFilter filter) {
        statsResourcesDao.remove(filter);
    }
}
