package unnamed;

import com.obdezo.gc1112.free.stats.interactors.StatsFilterInteractor;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsFiltersFragment;

import javax.inject.Inject;

/**
 * Held by the application graph, which builds it; keeps what it is built with.
 */
public class StatsFiltersController {

    private final StatsFiltersFragment fragment;
    private final StatsFilterInteractor statsFiltersInteractor;

    @Inject
    public StatsFiltersController(StatsFiltersFragment fragment, StatsFilterInteractor statsFiltersInteractor) {
        this.fragment = fragment;
        this.statsFiltersInteractor = statsFiltersInteractor;
    }
}
