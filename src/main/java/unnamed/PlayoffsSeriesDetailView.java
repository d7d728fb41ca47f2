package unnamed;

import com.obdezo.core.model.playoffs.PlayoffsSeriesHeader;

import java.util.List;

/**
 * The playoffs series pager: one tab per series of a round, an app bar drop-down of the round's
 * conferences.
 */
public interface PlayoffsSeriesDetailView {
    void showSeriesHeaders(List<PlayoffsSeriesHeader> seriesHeaders, int selectedIndex);

    void setTabBarVisible(boolean isVisible);

    void setupAppBarSpinner(List<String> dividers, int selectedIndex);

    void showErrorMessage();

    void updateTitle(String title);
}
