package unnamed;

import java.util.List;

/**
 * One playoffs round's list of series and games.
 */
public interface RoundGameListView {
    void setGames(List<BindableItem<? extends BaseBinding>> items);

    void setEmptyViewVisible(boolean visible);

    void showProgress(boolean show);

    void openGameCenter(String mediaId);
}
