/*
 * Shows a team's schedule as a pager of games, with a progress bar while loading and a reload icon
 * if the first load fails. onCreate builds the interactor from injected services, and
 * onActivityCreated picks the layout and game count from the device type and builds the presenter.
 * onResume then binds this fragment as the presenter's listener and starts updates; onPause
 * unbinds it. Results and failures are posted through a Handler before views change, and firstLoad
 * separates the first successful bind from later refreshes.
 */
package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.adapters.GameViewType;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.gc1112.free.club.interactors.ClubPageScheduleInteractor;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.pageSections.ScheduleSection;
import com.obdezo.gc1112.free.club.presenters.ClubPageSchedulePresenter;
import com.obdezo.gc1112.free.club.views.ClubGamePager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.gameCenter.viewcontrollers.GameCenterActivity;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.gc1112.free.schedule.interactors.ScheduleInteractor;
import com.obdezo.gc1112.free.schedule.viewcontrollers.activities.ClubScheduleActivity;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

import java.util.List;

import javax.inject.Inject;

public class ClubScheduleFragment extends ClubPageContentFragment<ScheduleSection> implements View.OnClickListener, ClubPageSchedulePresenter.ClubPageScheduleListener, ClubGamePager.Listener {

    /**
     * Game counts handed to the presenter: phones ask for 4 games, tablets for 5.
     */
    private static final int NUM_GAMES_HANDSET = 4;
    private static final int NUM_GAMES_TABLET = 5;
    @BindView(R.id.ClubScheduleProgressBar)
    ProgressBar progressBar;
    @BindView(R.id.ClubScheduleReloadView)
    ImageView reloadView;
    @BindView(R.id.ClubScheduleContent)
    ClubGamePager gamePager;
    @Inject
    ConfigManager configManager;

    @Inject
    TeamResourceHelper teamResourceHelper;

    @Inject
    OverrideStrings overrideStrings;

    @Inject
    PreferencesHelper prefsHelper;

    @Inject
    ScheduleInteractor scheduleInteractor;

    private ClubPageSchedulePresenter presenter;
    private ClubPageScheduleInteractor interactor;
    private Handler handler;
    /**
     * Stays true until a schedule has been bound once; it gates both the initial page selection
     * and showing the reload view on failure.
     */
    private boolean firstLoad = true;

    public static ClubScheduleFragment newInstance(Team currentTeam, ScheduleSection section) {
        final Bundle args = createArguments(currentTeam, section);
        final ClubScheduleFragment csf = new ClubScheduleFragment();
        csf.setArguments(args);
        return csf;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the injected configManager, scheduleInteractor and overrideStrings, so injection
        // must have happened before this runs; the presenter itself waits for onActivityCreated,
        // when team and deviceType are known.
        interactor = new ClubPageScheduleInteractor(scheduleInteractor, configManager.getAppConfig(), overrideStrings);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.clubpage_schedule_fragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        gamePager.setListener(this);
        // Starts in the loading state: only the progress bar is visible until a schedule or a
        // failure arrives.
        showProgressBar();
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // For example, Platform.Tablet gives TABLET_SCHEDULE with 5 games, and any other platform
        // gives PHONE_SCHEDULE with 4.
        GameViewType viewType = (deviceType == Platform.Tablet) ? GameViewType.TABLET_SCHEDULE : GameViewType.PHONE_SCHEDULE;
        int numGames = (viewType == GameViewType.PHONE_SCHEDULE) ? NUM_GAMES_HANDSET : NUM_GAMES_TABLET;

        presenter = new ClubPageSchedulePresenter(interactor, team, viewType, numGames);
        gamePager.setCurrentTeam(team);

        teamResourceHelper.addTeamTint(progressBar.getIndeterminateDrawable(), team);
        teamResourceHelper.addTeamTint(reloadView.getDrawable(), team);

        // Created during a lifecycle callback, so it is bound to the main looper and posted
        // runnables can touch views.
        handler = new Handler();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume so a changed hide-scores preference takes effect when the
        // user returns.
        gamePager.setShowScores(!prefsHelper.getShouldHideScores());
        presenter.setScheduleListener(this);
        presenter.startActiveUpdates();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Callbacks stop reaching this fragment while paused; onResume sets the listener again.
        presenter.unbindScheduleListener();
    }

    protected View.OnClickListener getMoreButtonClickListener() {
        return null;
    }

    @Override
    public void injectDaggerMembers() {
        DaggerInjector.getInstance().getComponent().inject(this);
    }

    @Override
    public void onRetrievedSchedule(final Schedule schedule, final List<Game> gameList, final int selectedGamePos) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Guards against the posted runnable running after the bound pager is no longer
                // set.
                if (gamePager != null) {
                    showContent();
                    gamePager.bindData(team, schedule, gameList, ClubScheduleFragment.this, presenter);
                    // Only the first successful bind jumps to selectedGamePos, so later updates
                    // keep the page the user is on.
                    if (firstLoad) {
                        gamePager.setSelectedGame(selectedGamePos);
                    }
                    gamePager.setShowScores(!prefsHelper.getShouldHideScores());
                    firstLoad = false;
                }
            }
        });
    }

    @Override
    public void onFailed() {
        // Once content has loaded, later failures leave the existing games on screen instead of
        // replacing them with the reload icon.
        if (firstLoad) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showReload();
                }
            });
        }
    }

    @Override
    public void onScheduleClicked() {
        ClubScheduleActivity.startScheduleActivity(getActivity(), team, "calendar");
    }

    @Override
    public void onClick(final View v) {
        // The pager gets this fragment as its click listener in bindData, and each clicked view is
        // expected to carry its Game as the tag.
        Game gameData = (Game) v.getTag();
        GameCenterActivity.startActivity(getContext(), gameData);
    }

    public void setupStatusBarAndActionBarColors() {

    }

    /**
     * Re-applies the hide-scores preference and redraws the pager without fetching a new schedule.
     */
    public void refreshView() {
        gamePager.setShowScores(!prefsHelper.getShouldHideScores());
        gamePager.refreshView();
    }

    private void showContent() {
        // Does nothing if the fragment's root view no longer exists.
        if (getView() != null) {
            getView().setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            gamePager.setVisibility(View.VISIBLE);
            reloadView.setVisibility(View.GONE);
        }
    }

    private void showReload() {
        // Skips the change if any of the three bound views is not set.
        if(progressBar != null && gamePager != null && reloadView != null) {
            progressBar.setVisibility(View.GONE);
            gamePager.setVisibility(View.GONE);
            reloadView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called from onViewCreated, after the bound views are available.
     */
    private void showProgressBar(){
        progressBar.setVisibility(View.VISIBLE);
        gamePager.setVisibility(View.GONE);
        reloadView.setVisibility(View.GONE);
    }
}
