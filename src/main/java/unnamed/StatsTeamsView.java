package unnamed;

import com.obdezo.core.model.stats.TeamStatsByCategory;

import java.util.ArrayList;

/**
 * A teams stats page: its category rows, loading and empty states; a category opens its full list.
 */
public interface StatsTeamsView extends StatsFilterListener {
    void showItems(ArrayList<BindableItem<? extends BaseBinding>> items);

    void showLoading();

    void showEmptyView();

    void onCategoryClicked(TeamStatsByCategory statsCategorySelected);

    String getStatsCategory();
}
