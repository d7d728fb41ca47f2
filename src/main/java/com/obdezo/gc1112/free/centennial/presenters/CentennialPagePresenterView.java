/*
 * Declares the calls CentennialPagePresenter makes on its screen; updateUI wraps every section
 * call between onStartContentUpdate and onFinishContentUpdate.
 */
package com.obdezo.gc1112.free.centennial.presenters;

import com.obdezo.core.model.club.pageSections.ArticleSection;
import com.obdezo.core.model.club.pageSections.InsiderMoreSection;
import com.obdezo.core.model.club.pageSections.ScheduleSection;
import com.obdezo.core.model.club.pageSections.VideoSection;
import com.obdezo.core.model.news.NewsItemModel;
import com.obdezo.core.model.videos.VideoModel;

import java.util.List;

import rx.Observable;

public interface CentennialPagePresenterView {
    void onStartContentUpdate ();
    void onFinishContentUpdate ();
    void showMore(InsiderMoreSection savedSection);
    void showSchedule(ScheduleSection savedSection);
    /**
     * extraContentLoader subscribes on an io thread and has no observeOn, so its results arrive
     * off the main thread unless the subscriber adds one.
     */
    void showArticleContent(final ArticleSection savedSection, Observable<List<NewsItemModel>> extraContentLoader);
    void showVideoContent(final VideoSection savedSection, Observable<List<VideoModel>> extraContentLoader);
    void displayHintDialog();
    void refreshSchedule (String fragmentTag);
    void loadWaterMark ();
    void setUpWordMark ();
}
