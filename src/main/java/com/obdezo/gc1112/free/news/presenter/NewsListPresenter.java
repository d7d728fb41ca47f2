/*
 * Turns news-list and article requests into view states. Each retrieve call first shows the
 * loading view, then asks the interactor, which reports back through the two response callbacks.
 * The constructor registers this presenter with the interactor, so callbacks can arrive as soon as
 * it is built. stopPresenter stops the interactor.
 */
package com.obdezo.gc1112.free.news.presenter;

import com.obdezo.core.model.club.TeamId;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.gc1112.free.news.interactor.NewsListInteractor;
import com.obdezo.gc1112.free.news.interactor.NewsListResponseModel;
import com.obdezo.core.model.news.NewsItemModel;
import com.obdezo.core.model.news.NewsList;

public class NewsListPresenter implements NewsListResponseModel {
    private static final String TAG = NewsListPresenter.class.getSimpleName();

    private NewsListInteractor newsInteractor;
    private NewsListView newsListView;

    public NewsListPresenter(NewsListInteractor interactor, NewsListView view) {
        newsInteractor = interactor;
        newsListView = view;
        newsInteractor.initializeInteractor(this);
    }

    @Override
    public void onNewsListRetrieved(NewsList list) {
        // Populate listview
        if (list != null && list.getList() != null) {
            // A null list or null contents fall through to the reload view. Zero items show the
            // no-news label, and only a list with at least one item is displayed and shown.
            if (list.getList().size() > 0) {
                newsListView.displayNewsList(list);
                newsListView.showNewsList();
            }
            else {
                newsListView.showNoNewsLabel();
            }
        } else {
            newsListView.showReloadView();
        }
    }

    @Override
    public void onArticleRetrieved(NewsItemModel newsItem) {
        // A missing article reuses the no-news label rather than the reload view.
        if (newsItem == null) {
            newsListView.showNoNewsLabel();
        }
        else {
            newsListView.showArticle(newsItem);
        }
    }

    public void retrieveNewsList(TeamId teamId, UserLocationType userLocation) {
        newsListView.showLoadingView();
        newsInteractor.getNewsList(teamId, userLocation);
    }

    public void retrieveArticle(String id) {
        newsListView.showLoadingView();
        newsInteractor.getArticle(id);
    }

    public void stopPresenter() {
        newsInteractor.stopInteractor();
    }
}
