package unnamed;

import com.obdezo.core.model.stats.Leader;
import com.obdezo.core.model.stats.Leaders;

import java.util.ArrayList;

/**
 * A players stats page (skaters or goalies): its leader rows, loading and empty states; a leader
 * category opens its full list.
 */
public interface StatsPlayersView extends StatsFilterListener {
    int getPageSize();

    void showLoading();

    void showEmptyState();

    void showLeaders(ArrayList<BindableItem<? extends BaseBinding>> leaders);

    void onLeaderCategoryClicked(Leaders leaders);

    void onLeaderClicked(Leader leader);

    void onShareClicked();
}
