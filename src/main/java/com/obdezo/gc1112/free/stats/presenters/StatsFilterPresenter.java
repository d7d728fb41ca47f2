/*
 * Loads the three data sets a stats filter screen needs, namely active teams, historical teams and
 * seasons, and hands each to its own StatsFiltersView callback. The presenter builds its own
 * StatsFilterInteractor from the DAO, content API and club list manager it is given. start() fires
 * all three requests at once; each is observed on the main thread and reported on its own, so one
 * failing does not stop the others. Null or empty results are still passed to the view and only
 * the log level differs, while errors are only logged and the view gets no callback for that data
 * set.
 */
package com.obdezo.gc1112.free.stats.presenters;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.stats.data.StatsResourcesDao;
import com.obdezo.gc1112.free.stats.interactors.StatsFilterInteractor;
import com.obdezo.core.model.stats.Season;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class StatsFilterPresenter {

    private final String TAG = StatsFilterPresenter.class.getSimpleName();

    private StatsFiltersView view;
    private StatsFilterInteractor interactor;

    public StatsFilterPresenter(StatsFiltersView view, StatsResourcesDao statsResourcesDao, IContentApi contentApi,
                                ClubListManager clubListManager) {
        this.view = view;
        // Each presenter gets its own interactor instance built from these three dependencies.
        this.interactor = new StatsFilterInteractor(statsResourcesDao, contentApi, clubListManager);
    }

    /**
     * The three calls do not wait on each other; this order is only the order in which the
     * requests start.
     */
    public void start() {
        fetchActiveTeams();
        fetchHistoricalTeams();
        fetchSeasons();
    }

    private void fetchHistoricalTeams() {
        Subscriber<List<Team>> teamSubscriber = new Subscriber<List<Team>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {
                LogHelper.e(TAG, "Error while trying to fetch historical teams.", error);
            }

            @Override
            public void onNext(List<Team> teams) {
                // The try also covers the view callback, so an exception thrown by the view is
                // logged here rather than propagating out of onNext.
                try {
                    if (teams == null || teams.isEmpty()) {
                        LogHelper.w(TAG, "Received historical teams data is empty.");
                    } else {
                        LogHelper.d(TAG, "Historical teams data successfully received.");
                    }
                    // Called for null and empty lists too, so the view has to cope with null.
                    view.onHistoricalTeamsLoaded(teams);
                }
                catch (Exception e){
                    LogHelper.e(TAG, "Unexpected exception while fetching historical teams: " + e.getMessage());
                }
            }
        };

        // Observed on the main thread because onNext calls into the view.
        interactor.fetchHistoricalTeams()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(teamSubscriber);
    }


    private void fetchActiveTeams() {
        Subscriber<List<Team>> teamSubscriber = new Subscriber<List<Team>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {
                LogHelper.e(TAG, "Error while trying to fetch active teams.", error);
            }

            @Override
            public void onNext(List<Team> teams) {
                try {
                    if (teams == null || teams.isEmpty()) {
                        LogHelper.w(TAG, "Received active teams data is empty.");
                    } else {
                        LogHelper.d(TAG, "Active teams data successfully received.");
                    }
                    // As with historical teams, null and empty lists still reach the view.
                    view.onActiveTeamsLoaded(teams);
                }
                catch (Exception e){
                    LogHelper.e(TAG, "Unexpected exception while fetching active teams: " + e.getMessage());
                }
            }
        };

        interactor.fetchActiveTeams()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(teamSubscriber);
    }

    private void fetchSeasons() {
        // The name teamSubscriber is reused, but this subscriber receives seasons.
        Subscriber<List<Season>> teamSubscriber = new Subscriber<List<Season>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {
                LogHelper.e(TAG, "Error while trying to fetch seasons.", error);
            }

            @Override
            public void onNext(List<Season> seasons) {
                try{
                    if (seasons == null || seasons.isEmpty()) {
                        LogHelper.w(TAG, "Received seasons data is empty.");
                    } else {
                        LogHelper.d(TAG, "Seasons data successfully received.");
                    }
                    // Reached for null or empty seasons as well; the view decides what to show.
                    view.onSeasonsLoaded(seasons);
                }
                catch (Exception e){
                    // Unlike the team subscribers, this one also prints the stack trace besides
                    // logging the message.
                    e.printStackTrace();
                    LogHelper.e(TAG, "Unexpected exception while fetching seasons: " + e.getMessage());
                }
            }
        };

        interactor.fetchSeasons()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(teamSubscriber);
    }

}
