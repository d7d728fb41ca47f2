package unnamed;

import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsFiltersFragment;

import javax.inject.Inject;

/**
 * Held by the application graph, which builds it; keeps what it is built with.
 */
public class StatsFiltersController {

    private final StatsFiltersFragment fragment;
    private final StatsFiltersInteractor statsFiltersInteractor;

    @Inject
    public StatsFiltersController(StatsFiltersFragment fragment, StatsFiltersInteractor statsFiltersInteractor) {
        this.fragment = fragment;
        this.statsFiltersInteractor = statsFiltersInteractor;
    }
}
