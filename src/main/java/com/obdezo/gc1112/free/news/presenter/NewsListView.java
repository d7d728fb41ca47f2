/*
 * States the news presenter switches between: loading, reload after a failed fetch, list, empty
 * label, and a single article.
 */
package com.obdezo.gc1112.free.news.presenter;

import com.obdezo.core.model.news.NewsItemModel;
import com.obdezo.core.model.news.NewsList;

public interface NewsListView {
    void displayNewsList(NewsList newsList);
    void showLoadingView();
    void showReloadView();
    void showNewsList();
    void showNoNewsLabel();
    void showArticle(NewsItemModel newsItem);
}
