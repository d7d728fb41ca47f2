/*
 * Loads a team's club page through the interactor and turns the returned page sections into calls
 * on a ClubPageListener. loadTeam decides whether a request is needed. requestTeam cancels any
 * earlier request, fetches the team with an expand string built from the app config and override
 * strings, and delivers the result on the Android main thread to LoadTeamSubscriberAction1. That
 * action writes the loaded team back into the presenter and adds each section by type within one
 * fragment transaction. It then sets the watermark and may show the hint dialog. Failures reach
 * LoadTeamErrorAction1, which only logs them, so the page keeps whatever it already showed. The
 * team and teamSubscription fields are the state shared between these steps.
 */
package com.obdezo.gc1112.free.club.presenters;

import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentTransaction;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.interactors.ClubPageInteractor;
import com.obdezo.core.model.club.pageSections.ArenaVenueListingSection;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.pageSections.ArticleSection;
import com.obdezo.core.model.club.pageSections.ClubPageSection;
import com.obdezo.core.model.club.pageSections.InsiderMoreSection;
import com.obdezo.core.model.club.pageSections.ScheduleSection;
import com.obdezo.gc1112.free.club.model.pageSections.SponsorshipSection;
import com.obdezo.core.model.club.pageSections.StatsSection;
import com.obdezo.core.model.club.pageSections.VideoSection;
import com.obdezo.core.model.config.AppConfig;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.functions.Action1;
import unnamed.ClubPageListener;

public class ClubPagePresenter {
    /**
     * Static so the nested action classes can log under the same tag.
     */
    private static final String TAG = "ClubPagePresenter";

    /**
     * Receives every section, transaction, watermark and dialog call made while a loaded team is
     * applied.
     */
    private ClubPageListener presenterView;
    private ClubPageInteractor clubPageInteractor;
    private AppConfig appConfig;
    private OverrideStrings overrideStrings;
    private PreferencesHelper preferencesHelper;

    /**
     * Starts as the team passed to loadTeam and is replaced by the loaded team once the request
     * succeeds, so the id check in loadTeam compares against whichever came last.
     */
    private Team team;
    /**
     * The in-flight request, or null when none is running or after detach.
     */
    private Subscription teamSubscription;

    // ------------------------------------------------------------------------- CONSTRUCTOR AND DESTRUCTOR

    @Inject
    public ClubPagePresenter(ClubPageListener presenterView,
                             ClubPageInteractor clubPageInteractor,
                             AppConfig appConfig,
                             OverrideStrings overrideStrings,
                             PreferencesHelper preferencesHelper) {

        this.presenterView = presenterView;
        this.clubPageInteractor = clubPageInteractor;
        this.appConfig = appConfig;
        this.overrideStrings = overrideStrings;
        this.preferencesHelper = preferencesHelper;
    }

    /**
     * Only reloads when the team id changes or a refresh is forced, so loading the same team again
     * costs no request; the first call always loads because no team is set yet.
     */
    public void loadTeam(Team team, boolean forceRefresh) {
        if (forceRefresh || this.team == null || this.team.getId().getValue() != team.getId().getValue()) {
            // Must be stored before requestTeam runs, because requestTeam reads the id from this
            // field rather than taking it as an argument.
            this.team = team;
            requestTeam();
        }
    }

    public Team getTeam() {
        return team;
    }

    /**
     * Drops a load still under way, so no result reaches a page whose view is gone.
     */
    public void detach() {
        if (teamSubscription != null) {
            teamSubscription.unsubscribe();
            // Clearing the field makes a second detach, or the detach at the start of requestTeam,
            // a no-op.
            teamSubscription = null;
        }
    }

    // ------------------------------------------------------------------------- SETTERS USED BY UNIT TESTS

    @VisibleForTesting
    protected void setTeam(final Team team) {
        // Called by LoadTeamSubscriberAction1 after a successful load, so getTeam then returns the
        // fully loaded team rather than the one passed to loadTeam.
        this.team = team;
    }

    /**
     * Concatenates override strings with no separator, so any delimiters must already be inside
     * the strings. With postseason on, the result is playoffs + expand + leaders; otherwise it is
     * expand + leaders.
     */
    @VisibleForTesting
    protected String getExpand() {
        final String teamStatsExpandData;
        if (appConfig.isShowPostseason()) {
            teamStatsExpandData = overrideStrings.getString(R.string.clubpage_expand_playoffs)
                    + overrideStrings.getString(R.string.clubpage_expand)
                    + overrideStrings.getString(R.string.clubpage_param_leaders);
        } else {
            teamStatsExpandData = overrideStrings.getString(R.string.clubpage_expand)
                    + overrideStrings.getString(R.string.clubpage_param_leaders);
        }
        return teamStatsExpandData;
    }

    @VisibleForTesting
    protected void requestTeam() {
        // Cancelling first keeps a slower, older response from arriving after this one and
        // overwriting the page with the previous team.
        detach();
        // Requires the team field to be non-null. The result is moved to the main thread because
        // the subscriber drives fragments and views.
        teamSubscription = clubPageInteractor.getTeam(team.getId(), getExpand())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadTeamSubscriberAction1(presenterView, this, preferencesHelper,
                        clubPageInteractor), new LoadTeamErrorAction1());
    }

    /**
     * Applies a loaded team to the page. It holds its own references, so it can be built and
     * called without a running request.
     */
    @VisibleForTesting
    public static class LoadTeamSubscriberAction1 implements Action1<Team> {

        private ClubPageListener presenterView;
        private ClubPagePresenter clubPagePresenter;
        private PreferencesHelper preferencesHelper;
        private ClubPageInteractor clubPageInteractor;

        public LoadTeamSubscriberAction1(final ClubPageListener presenterView,
                                         final ClubPagePresenter clubPagePresenter,
                                         final PreferencesHelper preferencesHelper,
                                         final ClubPageInteractor clubPageInteractor) {

            this.presenterView = presenterView;
            this.clubPagePresenter = clubPagePresenter;
            this.preferencesHelper = preferencesHelper;
            this.clubPageInteractor = clubPageInteractor;
        }

        @Override
        public void call(Team team) {
            // A null result is only logged; the presenter keeps the team it requested, and the
            // page is not changed.
            if (team != null) {
                // From here on, getTeam and the id check in loadTeam see the loaded team.
                clubPagePresenter.setTeam(team);

                LogHelper.d(TAG, "UPDATING UI FOR " + team.getAbbreviation());
                // With no content the page is left untouched: no transaction is opened and neither
                // the watermark nor the hint runs.
                if (team.getContent() != null) {

                    List<ClubPageSection> sections = team.getContent().getSections();

                    // The transaction is opened and committed around the section loop, even when the
                    // list is null or empty.
                    FragmentTransaction transaction = presenterView.prepareTransaction();
                    // An empty or null list still reaches onSectionsLoaded, the watermark and the
                    // hint check below.
                    if (sections != null && sections.size() > 0) {
                        ClubPageSection section;
                        for (int i = 0; i < sections.size(); i++) {
                            section = sections.get(i);
                            LogHelper.d(TAG, section.getSectionType().toString());
                            // Each cast relies on the section type matching its subclass, or a
                            // ClassCastException is thrown. Types with no case here are skipped
                            // without a call.
                            switch (section.getSectionType()) {
                                case sponsorship:
                                    SponsorshipSection sponsorshipSection = (SponsorshipSection) section;
                                    // Unlike the other cases, sponsorship is added without the
                                    // transaction. i == 0 tells the view whether this is the first
                                    // section on the page; for example, a sponsorship at index 0
                                    // passes true, and one at index 2 passes false.
                                    presenterView.addSponsorshipSection(sponsorshipSection, team, i == 0, true);
                                    break;
                                case schedule:
                                    ScheduleSection scheduleSection = (ScheduleSection) section;
                                    presenterView.addScheduleSection(scheduleSection, team, transaction);
                                    break;
                                case article:
                                    ArticleSection articleSection = (ArticleSection) section;
                                    presenterView.addArticleSection(articleSection, team, transaction);
                                    break;
                                case video:
                                    VideoSection videoSection = (VideoSection) section;
                                    presenterView.addVideoSection(videoSection, team, transaction);
                                    break;
                                case stats:
                                    StatsSection statsSection = (StatsSection) section;
                                    presenterView.addStatsSection(statsSection, team, transaction);
                                    break;
                                case insider:
                                    InsiderMoreSection insiderSection = (InsiderMoreSection) section;
                                    presenterView.addInsiderSection(insiderSection, team, transaction);
                                    break;
                                case more:
                                    InsiderMoreSection moreSection = (InsiderMoreSection) section;
                                    presenterView.addInsiderMoreSection(moreSection, team, transaction);
                                    break;
                                case venue:
                                    ArenaVenueListingSection venueSection = (ArenaVenueListingSection) section;
                                    presenterView.addArenaSection(venueSection, team, transaction);
                                    break;
                            }
                        }
                    }
                    // Called only after every add, so all transaction-based sections go into this
                    // single transaction.
                    presenterView.onSectionsLoaded(transaction);
                    presenterView.setWatermark(team);

                    // Only reads the flag; nothing in this presenter marks the hint as shown.
                    if (!preferencesHelper.wasTeamHintShown()) {
                        presenterView.showClubPageDialog();
                    }
                }
            } else {
                LogHelper.d(TAG, "REQUESTED TEAM IS NULL");
            }
        }
    }

    @VisibleForTesting
    public static class LoadTeamErrorAction1 implements Action1<Throwable> {

        @Override
        public void call(Throwable throwable) {
            // The view is not told about the failure, and teamSubscription still refers to the
            // ended request until the next detach.
            LogHelper.e(TAG, "ERROR LOADING TEAM", throwable);
        }
    }
}
