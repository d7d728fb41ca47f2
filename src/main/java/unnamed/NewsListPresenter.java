package unnamed;

import com.obdezo.core.model.User;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.core.model.news.INewsModel;
import com.obdezo.core.model.news.NewsItemModel;
import com.obdezo.core.model.news.NewsList;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.news.interactor.NewsListInteractor;
import com.obdezo.gc1112.free.news.interactor.NewsListResponseModel;
import com.obdezo.gc1112.free.news.interactor.NewsTopicInteractor;
import com.obdezo.gc1112.free.news.viewcontrollers.wrappers.NewsItemWrapperBase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Loads a club's news or a news topic for NewsListFragment and turns the stories into list rows.
 * The loaded stories are also offered as a stream (the article pane pages through them), and the
 * position of the story last viewed is kept across the fragment's state saves.
 */
public class NewsListPresenter implements NewsListResponseModel {

    private final NewsListInteractor interactor;
    private final NewsTopicInteractor topicInteractor;
    private final User user;
    private final NewsTracker tracker;
    private final NewsListContract view;
    private final BehaviorSubject<List<INewsModel>> articles = BehaviorSubject.create();
    private Disposable topicDisposable;
    private int savedPosition;

    @Inject
    public NewsListPresenter(IContentApi contentApi, NewsTopicInteractor topicInteractor, User user,
                             NewsTracker tracker, NewsListContract view) {
        this.interactor = new NewsListInteractor(contentApi, false);
        this.topicInteractor = topicInteractor;
        this.user = user;
        this.tracker = tracker;
        this.view = view;
        interactor.initializeInteractor(this);
    }

    public void loadClub(TeamId teamId) {
        view.showLoadingView();
        interactor.getNewsList(teamId, user.getUserLocationType());
    }

    public void loadTopic(Team team, int topicId) {
        loadTopicPage(topicId, null);
    }

    /**
     * The club page's query: the topic's stories of the team only.
     */
    public void loadTopicForTeam(Team team, int topicId) {
        loadTopicPage(topicId, team.getAbbreviation());
    }

    private void loadTopicPage(int topicId, String teamCode) {
        view.showLoadingView();
        disposeTopic();
        topicDisposable = topicInteractor.getTopic(topicId, teamCode)
                .subscribe(this::onNewsListRetrieved, throwable -> {
                    Logger.error(throwable, "Failed to load news topic " + topicId);
                    view.showErrorView();
                });
    }

    private void disposeTopic() {
        if (topicDisposable != null) {
            topicDisposable.dispose();
            topicDisposable = null;
        }
    }

    @Override
    public void onNewsListRetrieved(NewsList newsList) {
        if (newsList == null) {
            view.showErrorView();
            return;
        }
        List<INewsModel> stories = new ArrayList<>(newsList.getList());
        articles.onNext(stories);
        if (stories.isEmpty()) {
            view.showEmptyView();
            return;
        }
        List<BindableItem<? extends BaseBinding>> items = new ArrayList<>();
        for (int i = 0; i < stories.size(); i++) {
            items.add(new NewsItemWrapperBase(Layouts.newsItem, stories.get(i), view::onArticleClicked, i, false, i == 0));
        }
        view.setItems(items, true);
        view.showContentView();
    }

    @Override
    public void onArticleRetrieved(NewsItemModel article) {
    }

    public Observable<List<INewsModel>> getArticles() {
        return articles;
    }

    /**
     * Opens the story with the given id in the article pane, or, without one (or when it isn't
     * listed), the story at the saved position; the list scrolls there and tracks it.
     */
    public void openPendingArticle(String articleId) {
        List<INewsModel> stories = articles.getValue();
        if (stories == null || stories.isEmpty()) {
            return;
        }
        int position = Math.min(savedPosition, stories.size() - 1);
        if (articleId != null && !articleId.isEmpty()) {
            for (int i = 0; i < stories.size(); i++) {
                if (articleId.equals(stories.get(i).getContentId())) {
                    position = i;
                    break;
                }
            }
        }
        view.scrollToPosition(position);
        view.attachScrollListener(position);
        view.onArticleClicked(stories.get(position), position);
    }

    /**
     * The story at the position was viewed: it becomes the saved position and is tracked (the
     * analytics position counts from 1).
     */
    public void trackItemView(INewsModel article, int position) {
        savedPosition = position;
        tracker.track(article, view.getTeam(), position + 1);
    }

    public int getSavedPosition() {
        return savedPosition;
    }

    public void setSavedPosition(int savedPosition) {
        this.savedPosition = savedPosition;
    }

    public void destroy() {
        interactor.stopInteractor();
        disposeTopic();
    }
}
