package unnamed;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.news.INewsModel;

import java.util.List;

/**
 * The news list screen (NewsListFragment) as NewsListPresenter drives it.
 */
public interface NewsListContract {
    void showLoadingView();

    void showContentView();

    void showEmptyView();

    void showErrorView();

    /**
     * First items replace the list; later pages are appended.
     */
    void setItems(List<BindableItem<? extends BaseBinding>> items, boolean isFirstItems);

    void scrollToPosition(int position);

    /**
     * Tracks the item at the position once the list has settled there.
     */
    void attachScrollListener(int position);

    void onArticleClicked(INewsModel article, int position);

    Team getTeam();
}
