package com.obdezo.gc1112.free.news.presenter;

import com.obdezo.core.model.news.NewsItemModel;
import com.obdezo.core.model.news.NewsList;

/**
 * The article pager screen as NewsArticlePresenter drives it.
 */
public interface NewsArticleView {
    void showLoadingView();

    void showArticle(NewsItemModel newsItem);

    void showArticles(NewsList newsList);

    void setHeaderTitle(String title);
}
