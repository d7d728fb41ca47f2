/*
 * Shows one team's games for a month as a vertical list and scrolls to today's game. onCreate
 * restores the team, date and scroll flag, and onActivityCreated installs the handler, layout
 * manager and divider. The first resume waits for the scoreboard config, then creates the adapter
 * and loads. Later resumes reload directly. loadSchedule requests the month's team schedule and
 * posts the result through the handler to the content or error runnable, and the content runnable
 * fills the adapter.
 */
package com.obdezo.gc1112.free.schedule.viewcontrollers.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.core.model.games.ScheduleDate;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.core.views.ReloadView;
import com.obdezo.gc1112.free.schedule.adapters.ClubScheduleListAdapter;
import com.obdezo.gc1112.free.schedule.presenters.SchedulePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Objects;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import com.obdezo.gc1112.free.schedule.utils.TeamScheduleUtils;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.DividerItemDecoration;
import unnamed.Logger;
import unnamed.ScheduleRepository;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * The fragment is passed to ClubScheduleListAdapter, and onClick forwards the clicked view's
 * ScheduleDate tag to the callback.
 */
public class ScheduleListChildFragment extends BaseContentFragment implements View.OnClickListener {
    @Inject
    StringProvider strings;
    @Inject
    ScheduleRepository scheduleService;
    @Inject
    ConfigManager configManager;

    @Nullable
    private Schedule schedule;
    @Nullable
    private Team team;
    @Nullable
    private ClubScheduleListAdapter adapter;
    /**
     * Handed to the adapter when onScoreboardConfig creates it, so it must be set before that for
     * the adapter to receive it.
     */
    @Nullable
    private SchedulePresenter.ScheduleListener callback;
    /**
     * Created in onActivityCreated on the main thread. Load results are posted through it.
     */
    private Handler handler;

    // Set after a state restore so the list is not scrolled again
    private boolean shouldScroll = false;
    /**
     * Every load and config subscription is added here, and onDestroyView clears them all
     * together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @BindView(R.id.schedule_list_progress_view)
    ProgressBar progressBar;
    @BindView(R.id.refreshButton)
    ReloadView reloadView;
    @BindView(R.id.schedule_recyclerview)
    RecyclerView scheduleRecyclerView;

    /**
     * Method reference to showErrorState, kept as one instance so it can be posted repeatedly.
     */
    private Runnable showErrorRunnable = this::showErrorState;

    /**
     * Read from "currentDate" in onCreate. loadSchedule moves it to the first day of the requested
     * month.
     */
    private LocalDate date;

    /**
     * Pushes the selected team id and the latest schedule into the adapter, then asks the adapter
     * for today's row, where -1 means no such row.
     */
    private Runnable showContentRunnable = new Runnable() {
        @Override
        public void run() {
            showState(STATE_CONTENT);
            adapter.setSelectedTeamId(team.getId());
            adapter.setData(schedule);
            int position = adapter.getTodayGamePosition();
            // Scrolling happens only when the list is still bound, a row was found, and the
            // fragment was not restored from saved state.
            if (ScheduleListChildFragment.this.scheduleRecyclerView != null && position > -1 && !shouldScroll) {
                RecyclerView.LayoutManager layoutManager = scheduleRecyclerView.getLayoutManager();
                // onActivityCreated sets a LinearLayoutManager, so it is expected here; if it were
                // missing, requireNonNull would throw a NullPointerException.
                Objects.requireNonNull(layoutManager);
                layoutManager.scrollToPosition(position);
            }
        }
    };

    private static final int STATE_LOADING = 0;
    private static final int STATE_ERROR = 1;
    private static final int STATE_CONTENT = 2;

    /**
     * Does nothing when views are unbound. Each state shows exactly one of the reload view, the
     * progress bar or the list.
     */
    private void showState(int state) {
        if (reloadView != null) {
            switch (state) {
                case STATE_LOADING:
                    reloadView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    scheduleRecyclerView.setVisibility(View.GONE);
                    break;
                case STATE_ERROR:
                    reloadView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    scheduleRecyclerView.setVisibility(View.GONE);
                    break;
                case STATE_CONTENT:
                    reloadView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    scheduleRecyclerView.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    private void showErrorState() {
        showState(STATE_ERROR);
    }

    /**
     * Shows the progress bar first. When month and year are both given, date snaps to day 1 of
     * that month before the range is computed.
     */
    private void loadSchedule(TeamId teamId, @Nullable Integer month, @Nullable Integer year) {
        showState(STATE_LOADING);

        if (month != null && year != null) {
            date = date.withYear(year)
                    .withMonthOfYear(month)
                    .withDayOfMonth(1);
        }

        // Requests the first-to-last-day range of date's month, with the expand value taken from a
        // list-specific string resource.
        disposables.add(scheduleService.getTeamSchedule(teamId, TeamScheduleUtils.getFirstDateOfMonth(date),
                TeamScheduleUtils.getLastDateOfMonth(date), strings.getString(R.string.team_schedule_list_expand))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Schedule>() {
                    @Override
                    public void onSuccess(Schedule schedule) {
                        ScheduleListChildFragment.this.schedule = schedule;
                        // Posting defers the UI update to a later turn of the main loop instead of
                        // running it inside the observer.
                        handler.post(showContentRunnable);
                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger.error(t, "loadSearchResults failure!");
                        handler.post(showErrorRunnable);
                    }
                }));
    }

    public void setCallback(@Nullable SchedulePresenter.ScheduleListener callback) {
        this.callback = callback;
    }

    /**
     * The layout manager is installed here, before any load can post showContentRunnable, which
     * depends on it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        handler = new Handler();
        scheduleRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a vertical divider coloured with the schedule_list_divider resource.
        scheduleRecyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), androidx.recyclerview.widget.DividerItemDecoration.VERTICAL, ContextCompat.getColor(requireContext(), R.color.schedule_list_divider)));
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.onScheduleSelected((ScheduleDate) v.getTag(), "");
        }
    }

    /**
     * Saved state takes priority over arguments. The SCROLL flag is read only from saved state, so
     * a fresh instance starts with false and scrolls.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args;
        if (savedInstanceState != null) {
            team = savedInstanceState.getParcelable("argTeam");
            date = (LocalDate) savedInstanceState.getSerializable("currentDate");
            shouldScroll = savedInstanceState.getBoolean("SCROLL");
        } else if ((args = getArguments()) != null) {
            team = args.getParcelable("argTeam");
            date = (LocalDate) args.getSerializable("currentDate");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.createContentView(inflater, container, savedInstanceState,
                R.layout.fragment_schedule_list_child);
    }

    /**
     * Disposes the pending loads once the view is gone, so no result arrives for views that no
     * longer exist.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        disposables.clear();
    }

    /**
     * Reloads the month currently held in date for the stored team.
     */
    @SuppressWarnings("UnusedParameters")
    @OnClick(R.id.refreshButton)
    public void onReloadClicked(View v) {
        loadSchedule(team.getId(), date.getMonthOfYear(), date.getYear());
    }

    /**
     * A null adapter means this is the first resume, so the load waits for the scoreboard config;
     * later resumes reload immediately. Nothing loads while team or date is null.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (adapter == null) {
            disposables.add(configManager.getScoreboardConfig()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onScoreboardConfig, throwable -> {
                        Logger.error(throwable, "onResume Error");
                    }));
        } else {
            if (team != null && date != null) {
                loadSchedule(team.getId(), date.getMonthOfYear(), date.getYear());
            }
        }
    }

    /**
     * The config value itself is not read; its arrival only triggers adapter setup. A null
     * context, meaning the fragment is no longer attached, skips both setup and the load.
     */
    private void onScoreboardConfig(ScoreboardConfig scoreboardConfig) throws Exception {
        if (getContext() != null) {
            adapter = new ClubScheduleListAdapter(this);
            adapter.setListener(callback);
            scheduleRecyclerView.setAdapter(adapter);

            if (team != null && date != null) {
                loadSchedule(team.getId(), date.getMonthOfYear(), date.getYear());
            }
        }
    }

    /**
     * SCROLL is always saved as true, so any instance recreated from this state skips the
     * automatic scroll to today.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable("argTeam", team);
        outState.putSerializable("currentDate", date);
        outState.putBoolean("SCROLL", true);
    }
}
