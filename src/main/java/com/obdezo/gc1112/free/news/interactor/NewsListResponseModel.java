/*
 * Callbacks from NewsListInteractor; either method can receive null when its fetch fails.
 */
package com.obdezo.gc1112.free.news.interactor;

import com.obdezo.core.model.news.NewsItemModel;
import com.obdezo.core.model.news.NewsList;

public interface NewsListResponseModel {

    void onNewsListRetrieved(NewsList newsList);

    void onArticleRetrieved(NewsItemModel article);
}
