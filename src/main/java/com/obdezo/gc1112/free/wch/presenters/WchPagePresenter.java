/*
 * Loads the page's sections once through the interactor and turns them into view calls. start()
 * sets up the word mark and then requests the sections, receiving them on the injected scheduler.
 * The first non-null result is cached and rendered: each section goes, in list order, to the view
 * method for its type, between onStartContentUpdate and onFinishContentUpdate. The watermark and,
 * if it has not been shown yet, the hint dialog follow. When hidden scores are turned off, only
 * the mini schedule is refreshed, and the sections are not reloaded.
 */
package com.obdezo.gc1112.free.wch.presenters;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.club.pageSections.ArticleSection;
import com.obdezo.core.model.club.pageSections.ClubPageSection;
import com.obdezo.core.model.club.pageSections.InsiderMoreSection;
import com.obdezo.core.model.club.pageSections.ScheduleSection;
import com.obdezo.core.model.club.pageSections.VideoSection;
import com.obdezo.core.model.config.AppConfig;
import com.obdezo.core.model.news.NewsItemModel;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;
import com.obdezo.gc1112.free.settings.widget.HideScoresInformView;
import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.gc1112.free.wch.interactors.WchPageInteractor;
import com.obdezo.core.model.wch.WchPageContent;

import java.util.List;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;

public class WchPagePresenter implements HideScoresInformView.OnHideScoresDisabledListener {
    private final static String TAG = "WchPagePresenter";
    /**
     * Passed to refreshSchedule, so the view must have registered its mini schedule under this
     * same string for the refresh to reach it.
     */
    private final static String FRAGMENT_TAG_MINI_SCHEDULE = "MiniScheduleSection";

    private WchPagePresenterView presenterView;
    private WchPageInteractor wchPageInteractor;

    private AppConfig appConfig;

    private OverrideStrings overrideStrings;
    private PreferencesHelper preferencesHelper;
    private Scheduler observationScheduler;
    /**
     * Stays null until onNext delivers a non-null page; once it is set, requestSections makes no
     * further request, so later start() calls only redo the word mark.
     */
    private WchPageContent pageContent;

    public WchPagePresenter(WchPagePresenterView presenterView, WchPageInteractor wchPageInteractor,
                            AppConfig appConfig, OverrideStrings overrideStrings,
                            PreferencesHelper preferencesHelper, Scheduler observationScheduler) {
        this.presenterView = presenterView;
        this.wchPageInteractor = wchPageInteractor;
        this.appConfig = appConfig;
        this.overrideStrings = overrideStrings;
        this.preferencesHelper = preferencesHelper;
        this.observationScheduler = observationScheduler;
    }

    /**
     * The word mark is set up before the request, so it appears even when loading fails or is
     * skipped because content is already cached.
     */
    public void start() {
        presenterView.setUpWordMark();
        requestSections();
    }

    /**
     * Request WCH page sections via {@link WchPageInteractor#getSections()}.
     */
    private void requestSections() {
        if (pageContent == null) {
            LogHelper.d(TAG, "Requesting WCH page sections...");
            Subscriber<WchPageContent> wchPageSubscriber = new Subscriber<WchPageContent>() {
                @Override
                public void onCompleted() {
                    // Do nothing.
                }

                @Override
                public void onError(Throwable e) {
                    LogHelper.e(TAG, "Error while loading WCH page sections.", e);
                }

                @Override
                public void onNext(WchPageContent wchPageContent) {
                    LogHelper.d(TAG, "WCH page sections received.");
                    // A null emission is ignored in the same way as an error, leaving the cache
                    // empty so a later start() requests again.
                    if (wchPageContent != null) {
                        pageContent = wchPageContent;
                        LogHelper.d(TAG, "Updating UI");
                        updateUI();
                    } else {
                        LogHelper.d(TAG, "WCH received page sections is null.");
                    }
                }
            };

            // Because of observeOn, onNext and every view call in updateUI run on
            // observationScheduler. The Subscription is not kept, so this class cannot cancel the
            // request.
            wchPageInteractor.getSections()
                    .observeOn(observationScheduler)
                    .subscribe(wchPageSubscriber);

        } else {
            LogHelper.d(TAG, "WCH page sections already loaded.");
        }
    }

    private void updateUI() {
        if (pageContent != null) {
            List<ClubPageSection> pageSections = pageContent.getItemsList();

            // The start and finish calls always come as a pair, even for a null or empty list, so
            // the view gets an empty update instead of nothing.
            presenterView.onStartContentUpdate();
            if (pageSections != null && pageSections.size() > 0) {
                for (int i = 0; i < pageSections.size(); i++) {
                    ClubPageSection pageSection = pageSections.get(i);
                    // Each section and its getSectionType() must be non-null: a null section or
                    // type throws NullPointerException here or at the switch.
                    LogHelper.d(TAG, pageSection.getSectionType().toString());
                    // The cast in each case relies on getSectionType() matching the concrete
                    // subclass. A schedule section is matched by class; any other type is skipped.
                    switch (pageSection.getSectionType()) {
                        case article:
                            ArticleSection articleSection = (ArticleSection)pageSection;
                            // The presenter passes the interactor's extra-articles Observable on
                            // without subscribing to it, so the view decides when that load
                            // happens.
                            presenterView.showArticleContent(
                                    articleSection,
                                    wchPageInteractor.loadExtraArticles(articleSection)
                            );
                            break;
                        case more:
                            presenterView.showMore(
                                    (InsiderMoreSection) pageSection);
                            break;
                        case video:
                            VideoSection videoSection = (VideoSection) pageSection;
                            // Handled like articles: the extra-videos Observable goes to the view
                            // alongside the section, without being subscribed here.
                            presenterView.showVideoContent(
                                    videoSection,
                                    wchPageInteractor.loadExtraVideos(videoSection)
                            );
                            break;
                        default:
                            if (pageSection instanceof ScheduleSection) {
                                presenterView.showSchedule((ScheduleSection) pageSection);
                            }
                            break;
                    }
                }
            }

            presenterView.onFinishContentUpdate();
            presenterView.loadWaterMark();

            // Checked after every render. This class never records that the hint was shown, so it
            // keeps appearing until something else updates the preference.
            if (!preferencesHelper.wasTeamHintShown()) {
                presenterView.displayHintDialog();
            }
        }
    }

    @Override
    public void onHideScoresDisabled() {
        // Refreshes only the fragment registered under the mini schedule tag, and the cached
        // sections are left as they are.
        presenterView.refreshSchedule(FRAGMENT_TAG_MINI_SCHEDULE);
    }

    /**
     * View of {@link WchPagePresenter}
     */
    public interface WchPagePresenterView {
        void showArticleContent(ArticleSection articleSection, Observable<List<NewsItemModel>> newsObservable);

        void showVideoContent(VideoSection sectionResponse, Observable<List<VideoModel>> videoObservable);

        void showMore(InsiderMoreSection itemArray);

        void onStartContentUpdate();

        void onFinishContentUpdate();

        void setUpWordMark();

        void loadWaterMark();

        void showSchedule(ScheduleSection sectionResponse);

        void refreshSchedule(String tag);

        void displayHintDialog();
    }
}
