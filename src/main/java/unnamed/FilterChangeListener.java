package unnamed;

import com.obdezo.core.model.stats.StatFilter;

/**
 * The host of a stats page (the stats tabs, a category's pages): told when the page's filter bar
 * changes the stats filter.
 */
public interface FilterChangeListener {
    void onFilterChanged(StatFilter statFilter);
}
