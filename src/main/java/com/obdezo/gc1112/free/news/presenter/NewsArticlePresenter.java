/*
 * Article, team-list and topic requests all first put the view into its loading state, then report
 * back through onNewsListRetrieved or onArticleRetrieved, which pass non-null results to the view
 * while one is attached. Articles and team lists come from a NewsListInteractor that this
 * presenter builds and registers itself with. Topic pages come from the injected
 * NewsTopicInteractor as one subscription held in topicDisposable. detach() stops both sources and
 * clears the view, so any result that arrives afterwards is dropped.
 */
package com.obdezo.gc1112.free.news.presenter;

import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.core.model.news.NewsItemModel;
import com.obdezo.core.model.news.NewsList;
import com.obdezo.gc1112.free.news.interactor.NewsListInteractor;
import com.obdezo.gc1112.free.news.interactor.NewsListResponseModel;
import com.obdezo.gc1112.free.news.interactor.NewsTopicInteractor;
import com.obdezo.gc1112.free.core.content.IContentApi;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import unnamed.Logger;

/**
 * Loads what NewsArticleActivity pages through: one article (by id or data uri), a club's news
 * list, or the first page of a news topic, league-wide or, for the club page's query, filtered to
 * the team.
 */
public class NewsArticlePresenter implements NewsListResponseModel {

    private final NewsListInteractor interactor;
    private final NewsTopicInteractor topicInteractor;
    private final ClubListManager clubListManager;
    private final User user;
    private NewsArticleView view;
    private Disposable topicDisposable;

    @Inject
    public NewsArticlePresenter(IContentApi contentApi, NewsTopicInteractor topicInteractor, ClubListManager clubListManager,
                                User user, NewsArticleView view) {
        // The list interactor is built here, not injected, and gets this presenter as its response
        // listener at the end of the constructor, so every load call below already has somewhere
        // to report.
        this.interactor = new NewsListInteractor(contentApi, false);
        this.topicInteractor = topicInteractor;
        this.clubListManager = clubListManager;
        this.user = user;
        this.view = view;
        interactor.initializeInteractor(this);
    }

    public Team getTeam(TeamId teamId) {
        // A null team id gives null without asking the club list; loadArticles then simply sets no
        // header title.
        return teamId == null ? null : clubListManager.getTeamWithId(teamId.getValue());
    }

    public void loadArticle(String contentId) {
        view.showLoadingView();
        interactor.getArticle(contentId);
    }

    /**
     * A data uri goes through the same getArticle call as a content id; the string is handed over
     * unchanged.
     */
    public void loadFromDataUri(String dataUri) {
        view.showLoadingView();
        interactor.getArticle(dataUri);
    }

    public void loadArticles(TeamId teamId) {
        view.showLoadingView();
        Team team = getTeam(teamId);
        if (team != null) {
            view.setHeaderTitle(team.getTeamName());
        }
        // The list is requested even when no team matched the id; only the header title depends on
        // finding one.
        interactor.getNewsList(teamId, user.getUserLocationType());
    }

    public void loadTopic(Team team, int topicId) {
        loadTopicPage(topicId, null);
    }

    public void loadClubPageTopic(Team team, int topicId) {
        // The team's abbreviation narrows the topic to that team's stories; a null team falls back
        // to the league-wide page, as loadTopic does.
        loadTopicPage(topicId, team == null ? null : team.getAbbreviation());
    }

    private void loadTopicPage(final int topicId, final String teamCode) {
        view.showLoadingView();
        // Any earlier topic request is cancelled first, so a slow older page can't replace a newer
        // one in the view; failures are only logged and the view is not told.
        disposeTopic();
        topicDisposable = topicInteractor.getTopic(topicId, teamCode).subscribe(this::onNewsListRetrieved,
                throwable -> Logger.error(throwable, "Failed to load article topic " + topicId));
    }

    private void disposeTopic() {
        if (topicDisposable != null) {
            topicDisposable.dispose();
            topicDisposable = null;
        }
    }

    @Override
    public void onNewsListRetrieved(NewsList newsList) {
        // The view check covers callbacks that come after detach(), which sets view to null.
        if (view != null && newsList != null) {
            view.showArticles(newsList);
        }
    }

    @Override
    public void onArticleRetrieved(NewsItemModel article) {
        if (view != null && article != null) {
            view.showArticle(article);
        }
    }

    public void detach() {
        interactor.stopInteractor();
        disposeTopic();
        view = null;
    }
}
