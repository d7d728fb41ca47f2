package unnamed;

import com.obdezo.core.model.stats.Season;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.stats.interactors.StatsResourcesSyncInteractor;

import java.util.List;

import javax.inject.Inject;

/**
 * Fetches the league's seasons for the stats sync service: the content API's season list, as the
 * stats resources interactor reads it.
 */
public class SeasonsFetcher extends StatsResourcesSyncInteractor {

    @Inject
    public SeasonsFetcher(IContentApi contentApi) {
        super(contentApi);
    }

    /**
     * Null when the service gives no response; an exception from the API propagates.
     */
    public List<Season> fetchSeasons() throws Exception {
        return getSeasons();
    }
}
