/*
 * Drives the WCH page. On start it has the view set up its word mark, then fetches the page
 * sections once through CentennialPageInteractor. On the observation scheduler it hands each
 * section to the matching view method. Article and video sections are passed with unsubscribed
 * loaders for their extra items, so that loading starts only when the view subscribes. The fetched
 * content is cached in pageContent, which stops later fetches. The presenter also listens for
 * hide-scores being disabled so it can refresh the mini schedule.
 */
package com.obdezo.gc1112.free.centennial.presenters;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.centennial.interactors.CentennialPageInteractor;
import com.obdezo.core.model.club.pageSections.ArticleSection;
import com.obdezo.core.model.club.pageSections.ClubPageSection;
import com.obdezo.core.model.club.pageSections.InsiderMoreSection;
import com.obdezo.core.model.club.pageSections.ScheduleSection;
import com.obdezo.core.model.club.pageSections.VideoSection;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;
import com.obdezo.gc1112.free.settings.widget.HideScoresInformView;
import com.obdezo.core.model.wch.WchPageContent;

import java.util.List;

import rx.Scheduler;
import rx.Subscriber;

public class CentennialPagePresenter implements HideScoresInformView.HideScoresDisabledListener {
    private static final String FRAGMENT_TAG_MINI_SCHEDULE = "MiniScheduleSection";

    private static final String TAG = CentennialPagePresenter.class.getSimpleName();
    private CentennialPageInteractor interactor;
    private CentennialPagePresenterView view;
    /**
     * Set only by a non-null response; while it is non-null, requestSections skips the fetch.
     */
    private WchPageContent pageContent;
    private PreferencesHelper preferencesHelper;
    /**
     * Scheduler that delivers results, so updateUI and the view calls run on it rather than on the
     * io thread.
     */
    private Scheduler observationScheduler;

    public CentennialPagePresenter(CentennialPagePresenterView view,
                              CentennialPageInteractor interactor,
                              PreferencesHelper preferencesHelper,
                              Scheduler observationScheduler) {
        this.view = view;
        this.interactor = interactor;
        this.preferencesHelper = preferencesHelper;
        this.observationScheduler = observationScheduler;
    }

    public void start() {
        view.setUpWordMark();
        requestSections();
    }

    /**
     * Request the WCH page sections.
     */
    private void requestSections() {
        // pageContent is set only when a response arrives, so calling start again before then
        // sends another request.
        if (pageContent == null) {
            LogHelper.d(TAG, "Requesting WCH page sections...");
            interactor.getSections()
                    .observeOn(observationScheduler)
                    .subscribe(new Subscriber<WchPageContent>() {
                        @Override
                        public void onCompleted() {
                        }

                        // Failures are only logged: the view gets no call and pageContent stays
                        // null, so the next start retries.
                        @Override
                        public void onError(Throwable e) {
                            LogHelper.e(TAG, "Error while loading WCH page sections.", e);
                        }

                        @Override
                        public void onNext(WchPageContent response) {
                            LogHelper.d(TAG, "WCH page sections received.");
                            if (response != null) {
                                pageContent = response;
                                LogHelper.d(TAG, "Updating UI");
                                updateUI();
                            } else {
                                LogHelper.d(TAG, "WCH received page sections is null.");
                            }
                        }
                    });

        } else {
            LogHelper.d(TAG, "WCH page sections already loaded.");
        }
    }

    /**
     * Calls onStartContentUpdate and onFinishContentUpdate around the section loop even when the
     * list is null or empty. It then loads the watermark and shows the team hint dialog if the
     * preference says it was not shown; this method does not set that flag.
     */
    private void updateUI() {
        ClubPageSection savedSection;

        if (pageContent != null) {
            List<ClubPageSection> sections = pageContent.getItemsList();

            view.onStartContentUpdate();

            if (sections != null && sections.size() > 0) {
                for (int i = 0; i < sections.size(); i++) {
                    savedSection = sections.get(i);
                    LogHelper.d(TAG, savedSection.getSectionType().toString());
                    // Each section is cast to the subclass matching its type, so a section whose
                    // type does not match its class throws ClassCastException here.
                    switch (savedSection.getSectionType()) {
                        case article:
                            ArticleSection newsSection = (ArticleSection) savedSection;
                            // loadExtraArticles only builds the Observable; no request is made
                            // until the view subscribes, and each subscription fetches again.
                            view.showArticleContent(newsSection, interactor.loadExtraArticles(newsSection));
                            break;

                        case video:
                            VideoSection videoSection = (VideoSection) savedSection;
                            view.showVideoContent(videoSection, interactor.loadExtraVideos(videoSection));
                            break;
                        case more:
                            view.showMore((InsiderMoreSection) savedSection);
                            break;
                        case schedule:
                            view.showSchedule((ScheduleSection) savedSection);
                            break;

                        // Section types other than article, video, more and schedule are skipped.
                        default:
                            break;
                    }

                }
            }
            view.onFinishContentUpdate();
            view.loadWaterMark();

            if (!preferencesHelper.wasTeamHintShown()) {
                view.displayHintDialog();
            }

        }
    }

    /**
     * Implements HideScoresDisabledListener by refreshing the fragment tagged MiniScheduleSection.
     */
    @Override
    public void onHideScoresDisabled() {
        // Request update of the schedule
        view.refreshSchedule(FRAGMENT_TAG_MINI_SCHEDULE);
    }

}
