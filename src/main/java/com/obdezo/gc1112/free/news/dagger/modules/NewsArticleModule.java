package com.obdezo.gc1112.free.news.dagger.modules;

import com.obdezo.gc1112.free.news.presenter.NewsArticleView;
import com.obdezo.gc1112.free.news.viewcontrollers.activities.NewsArticleActivity;

import dagger.Binds;
import dagger.Module;

/**
 * The article screen's module (named by its binding module in core/model/dagger): the screen is
 * its presenter's view.
 */
@Module
public abstract class NewsArticleModule {

    @Binds
    abstract NewsArticleView bindView(NewsArticleActivity activity);
}
