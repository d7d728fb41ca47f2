package unnamed;

import android.content.Context;

import com.obdezo.gc1112.free.arena.model.ArenaCategory;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;

import java.util.Collections;

import javax.inject.Inject;

/**
 * The arena search screen's presenter: keeps the venue, the category and the query typed so far.
 * Places are found by the venue-map SDK's search, which its web service stand-in does not run, so
 * the result list stays empty.
 */
public class SearchPresenter extends ArenaPresenter {

    private final SearchView view;

    private String mapVenueId;
    private ArenaCategory category;
    private String query = "";
    private boolean explicitSearch;

    @Inject
    public SearchPresenter(Context context, TeamResourceHelper teamResources, SearchView view) {
        super(context, teamResources, null);
        this.view = view;
    }

    public void initSearch(ArenaCategory category, String query, boolean explicitSearch) {
        this.category = category;
        this.explicitSearch = explicitSearch;
        if (query != null) {
            this.query = query;
        }
    }

    public void setMapVenueId(String mapVenueId) {
        this.mapVenueId = mapVenueId;
    }

    public void search(String query) {
        this.query = query;
        view.showErrorView(false);
        view.showProgress(false);
        view.setItems(Collections.emptyList());
        view.setResultsVisible(!query.isEmpty());
    }

    public void clearSearch() {
        view.clearSearchText();
    }

    @Override
    public void start() {
        if (!query.isEmpty()) {
            view.setQuery(query);
        }
    }

    @Override
    public void onRetry() {
        search(query);
    }
}
