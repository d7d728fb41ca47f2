/*
 * Shows one schedule section as a game pager that switches between a progress bar, the pager and a
 * reload icon. The @Inject fields must be filled by injectDependencies before onCreate, which
 * builds the interactor from them. onActivityCreated then wraps that interactor in a presenter and
 * creates the Handler. Each onResume shows progress, registers this fragment with the presenter
 * and starts updates, and onPause unbinds it. Presenter callbacks reach the views only through
 * posts to the handler, and firstLoad separates the first result from later updates.
 */
package com.obdezo.gc1112.free.wch.viewcontrollers.fragments;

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
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.core.model.club.pageSections.ScheduleSection;
import com.obdezo.gc1112.free.club.views.ClubGamePager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.gameCenter.GameCenterActivity;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.gc1112.free.scores.model.ScoreboardViewModel;
import com.obdezo.gc1112.free.schedule.interactors.ScheduleInteractor;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;
import com.obdezo.gc1112.free.wch.interactors.WchPageScheduleInteractor;
import com.obdezo.gc1112.free.wch.presenters.WchPageSchedulePresenter;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchScheduleActivity;

import java.util.List;

import javax.inject.Inject;

public class WchPageScheduleFragment extends WchPageContentFragment<ScheduleSection> implements
        View.OnClickListener, ClubGamePager.PagerListener, WchPageSchedulePresenter.WchPresenterView {

    @BindView(R.id.ClubScheduleContent)
    ClubGamePager gamePager;

    @BindView(R.id.ClubScheduleProgressBar)
    ProgressBar progressBar;

    @BindView(R.id.ClubScheduleReloadView)
    ImageView reloadView;

    @Inject
    ScheduleInteractor scheduleInteractor;

    @Inject
    ConfigManager configManager;

    @Inject
    PreferencesHelper prefsHelper;

    @Inject
    TeamResourceHelper teamResourceHelper;

    @Inject
    OverrideStrings overrideStrings;

    private WchPageSchedulePresenter presenter;
    private WchPageScheduleInteractor interactor;

    private Handler handler;
    private boolean firstLoad = true;

    /**
     * The section goes in the fragment arguments rather than a constructor, so it is restored when
     * Android recreates the fragment through its empty constructor.
     */
    public static WchPageScheduleFragment newInstance(final ScheduleSection section) {
        Bundle bundle = WchPageContentFragment.createArguments(section);
        WchPageScheduleFragment fragment = new WchPageScheduleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If any of these three injected fields is still null here, building the interactor fails.
        interactor = new WchPageScheduleInteractor(scheduleInteractor,
                configManager.getAppConfig(), overrideStrings);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createContentView(inflater, container, savedInstanceState, R.layout.clubpage_schedule_fragment);
        // gamePager is used right after createContentView, so that call must already have bound
        // the @BindView fields.
        gamePager.setListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new WchPageSchedulePresenter(interactor);
        // A Handler built with no arguments posts to the looper of the thread running this
        // lifecycle call.
        handler = new Handler();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Progress is shown on every resume, even over content that already loaded, until the next
        // schedule callback posts showContent.
        showProgressBar();
        gamePager.refresh();

        // The listener is registered before updates start, so the first result already has
        // somewhere to go.
        presenter.setScheduleListener(this);
        presenter.startActiviteUpdates();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unbinding stops new callbacks, but a post already queued on the handler can still run
        // afterwards.
        presenter.unbindScheduleListener();
    }

    @Override
    protected void injectDependencies() {
        DaggerInjector.getInstance().getComponent().inject(this);
    }

    @Override
    public void onRetrievedSchedule(Schedule schedule, List<Game> games, final int upcomingGamePos) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The pager can be null by the time the post runs.
                if (gamePager != null) {
                    showContent();

                    // Only the first success jumps to the upcoming game. For example, a first
                    // result with upcomingGamePos 5 selects card 5, and a later update with 6
                    // leaves the user's current card alone.
                    if (firstLoad) {
                        gamePager.setSelectedGame(upcomingGamePos);
                    }

                    gamePager.refresh();
                    firstLoad = false;
                }
            }
        });
    }

    @Override
    public void onFailed() {
        // A failure after a successful load is ignored, so the old games stay on screen instead of
        // the reload icon. The flag is read on the calling thread, before the post.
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
    public void onClosed() {
        // The pager's schedule button: the schedule of no particular team.
        startActivity(WchScheduleActivity.createIntent(getActivity()));
    }

    @Override
    public void onGameChanged(ScoreboardViewModel newGame) {
        // The strip keeps no state of its own for the selected game.
    }

    public void refreshView() {
        // The pager's cards read the hide-scores preference when they bind.
        gamePager.refresh();
    }

    private void showContent() {
        // This checks only the root view, so it assumes the bound views still exist whenever the
        // root does.
        if (getView() != null) {
            getView().setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            gamePager.setVisibility(View.VISIBLE);
            reloadView.setVisibility(View.GONE);
        }
    }

    private void showReload() {
        // Each view is checked for null, since a posted call can run after the views are unbound.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        if (gamePager != null) {
            gamePager.setVisibility(View.GONE);
        }
        if (reloadView != null) {
            reloadView.setVisibility(View.VISIBLE);
        }
    }

    private void showProgressBar() {
        // There are no null checks here, because the only caller is onResume, which runs after the
        // views are bound.
        progressBar.setVisibility(View.VISIBLE);
        gamePager.setVisibility(View.GONE);
        reloadView.setVisibility(View.GONE);
    }

    @Override
    protected View.OnClickListener getSectionMoreClickListener()
    {
        return null;
    }

    public void setupStatusBarAndActionBarColors() {
        // No need to setup Action bar here
    }

    @Override
    public void onClick(View view) {
        // Each clickable card must carry a Game as its tag. Any other tag fails the cast, and a
        // missing tag fails at getGamePk.
        Game game = (Game) view.getTag();
        startActivity(GameCenterActivity.createIntent(getContext(), game.getGamePk().getValue()));
    }
}
