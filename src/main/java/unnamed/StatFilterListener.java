package unnamed;

import com.obdezo.core.model.stats.StatFilter;

import java.util.List;

/**
 * The saved stats filters screen: a row tapped picks its filter, the row menu's delete removes it,
 * a drag reorders the list; the screen shows the saved filters (or its empty view) and closes once
 * a filter is picked.
 */
public interface StatFilterListener {
    void onFilterSelected(StatFilter filter);

    void onFilterDeleted(StatFilter filter);

    void onFiltersChanged(List<StatFilter> filters);

    void showFilters(List<StatFilter> filters);

    void showEmptyView();

    void finish();
}
