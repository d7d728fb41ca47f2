package unnamed;

import java.util.List;

/**
 * One playoffs series' games; a game opens its game centre, a link its web page.
 */
public interface SeriesDetailView {
    void setGames(List<BindableItem<? extends BaseBinding>> items);

    void setEmptyViewVisible(boolean visible);

    void showProgress(boolean show);

    void openGameCenter(String mediaId);

    void openWebView(String url);
}
