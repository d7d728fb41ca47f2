package unnamed;

import java.util.List;

/**
 * One standings list (division, conference, league, wild card or playoffs).
 */
public interface StandingsView {
    void setItems(List<BindableItem<? extends BaseBinding>> data);

    void showEmptyView();

    void showHeader();
}
