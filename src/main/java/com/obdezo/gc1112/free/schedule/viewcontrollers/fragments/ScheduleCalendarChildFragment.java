/*
 * Shows one month of games in a grid, either for one team or, when no team is given, for the whole
 * league. onCreate restores the team and selected date. onActivityCreated picks a club or league
 * cell binder for the grid adapter and tints the footer and progress bar. onResume calls
 * loadSchedule, which shows the loading state and requests the month's schedule. The result comes
 * back on the main thread and is posted through the handler to a runnable that switches to the
 * error or content state, and onPause cancels both the request and any posted runnable. The
 * content runnable converts the stored schedule into week rows through MonthGrid.
 */
package com.obdezo.gc1112.free.schedule.viewcontrollers.fragments;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.WchConfig;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.core.model.games.ScheduleDate;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.core.views.ReloadView;
import com.obdezo.gc1112.free.schedule.adapters.ClubScheduleGridViewBinder;
import com.obdezo.gc1112.free.schedule.adapters.LeagueScheduleGridViewBinder;
import com.obdezo.gc1112.free.schedule.presenters.SchedulePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import unnamed.AccessPolicy;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import com.obdezo.gc1112.free.schedule.utils.TeamScheduleUtils;
import com.obdezo.gc1112.free.schedule.adapters.ScheduleGridAdapter;
import unnamed.ScheduleRepository;
import com.obdezo.gc1112.free.schedule.views.MonthGrid;
import io.reactivex.observers.DisposableSingleObserver;
import unnamed.TeamColorProvider;
import unnamed.Logger;

/**
 * The fragment is handed to ScheduleGridAdapter as its first argument, and onClick forwards the
 * clicked cell's tag to the callback.
 */
public class ScheduleCalendarChildFragment extends BaseContentFragment implements View.OnClickListener {
    /**
     * Read from "currentDate" in onCreate and written back in onSaveInstanceState. When it is
     * null, onResume starts no load.
     */
    private LocalDate selectedDate;
    @Nullable
    private Team team;

    /**
     * The three view states handled by showState. They are constant variables (final fields set to
     * literals), so they can serve as switch case labels.
     */
    private final int stateLoading = 0;
    private final int stateError = 1;
    private final int stateContent = 2;

    @Nullable
    private ScheduleGridAdapter scheduleAdapter;

    @Inject
    TeamColorProvider teamColors;
    @Inject
    StringProvider strings;
    @Inject
    ConfigManager configManager;
    @Inject
    ScheduleRepository scheduleService;
    @Inject
    AccessPolicy settings;

    /**
     * Written by the request's onSuccess and read later by showContentRunnable, so the runnable
     * always renders the most recent response.
     */
    @Nullable
    private Schedule schedule;

    @Nullable
    private SchedulePresenter.ScheduleListener callback;

    /**
     * Created in onActivityCreated. Results reach the UI only through this handler, so onPause can
     * cancel them with removeCallbacks.
     */
    private Handler handler;

    /**
     * Holds at most one in-flight request. loadSchedule disposes the old one before storing a new
     * one.
     */
    @Nullable
    private Disposable scheduleDisposable;

    @BindView(R.id.schedule_list_progress_view)
    ProgressBar progressBar;
    @BindView(R.id.refreshButton)
    ReloadView reloadView;

    @BindView(R.id.gridView)
    GridView scheduleGrid;

    @BindView(R.id.schedule_calendar_child_footer_home)
    TextView footerHome;
    @BindView(R.id.schedule_calendar_child_footer_away)
    TextView footerAway;
    @BindView(R.id.schedule_calendar_child_footer_disclaimer)
    TextView footerDisclaimer;
    @BindView(R.id.schedule_calendar_child_footer_container)
    RelativeLayout footerContainer;
    @BindView(R.id.schedule_calendar_child_date_header)
    View dateHeader;

    /**
     * Shared instance so that onPause can remove exactly this runnable from the handler queue.
     */
    private Runnable showErrorRunnable = new Runnable() {
        @Override
        public void run() {
            showState(stateError);
        }
    };

    /**
     * Rebuilds the grid from selectedDate and the stored schedule. It depends on scheduleAdapter,
     * which onActivityCreated creates.
     */
    private Runnable showContentRunnable = new Runnable() {
        @Override
        public void run() {
            showState(stateContent);

            MonthGrid request = new MonthGrid(selectedDate);
            request.setSchedule(schedule);

            scheduleAdapter.setScheduleData(request.getPopulatedWeeks());
        }
    };

    /**
     * A null reloadView means the views are not bound, and then nothing changes. Loading shows
     * only the progress bar; error shows only the reload view; content shows the grid and header.
     * A value outside 0 to 2 matches no case and leaves visibility as it was.
     */
    private void showState(int state) {
        if (reloadView != null) {
            switch (state) {
                case stateLoading:
                    reloadView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    scheduleGrid.setVisibility(View.GONE);
                    dateHeader.setVisibility(View.GONE);
                    footerContainer.setVisibility(View.GONE);
                    break;
                case stateError:
                    reloadView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    scheduleGrid.setVisibility(View.GONE);
                    dateHeader.setVisibility(View.GONE);
                    footerContainer.setVisibility(View.GONE);
                    break;
                case stateContent:
                    reloadView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    scheduleGrid.setVisibility(View.VISIBLE);
                    dateHeader.setVisibility(View.VISIBLE);
                    // The footer carries team colours and a disclaimer, so it stays hidden in
                    // league mode.
                    footerContainer.setVisibility(team == null ? View.GONE : View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * When month and year are both non-null, selectedDate moves to day 1 of that month. Every
     * caller here passes selectedDate's own month and year, so in practice the date just snaps
     * back to the first of its current month.
     */
    private void loadSchedule(@Nullable Team team, @Nullable Integer month, @Nullable Integer year) {
        showState(stateLoading);

        if (month != null && year != null) {
            selectedDate = selectedDate.withYear(year)
                    .withMonthOfYear(month)
                    .withDayOfMonth(1);
        }

        Single<Schedule> request;
        // A null team selects the league request for the whole month; otherwise the team's
        // schedule for the same first-to-last-day range is requested.
        if (team == null) {
            boolean isFinals = false;
            LocalDate start = TeamScheduleUtils.getFirstDateOfMonth(selectedDate);
            LocalDate end = TeamScheduleUtils.getLastDateOfMonth(selectedDate);

            // The tournament window comes from the app config. It is compared against this month's
            // first and last day.
            WchConfig config = configManager.getAppConfig().getWch();
            LocalDate finalStart = config.getStartDate();
            LocalDate finalEnd = config.getEndDate();

            // Tournament game types are requested only when the range touches the tournament dates
            if (isDateInRange(start, end, finalStart) || isDateInRange(start, end, finalEnd)) {
                isFinals = true;
            }

            // When the month does not touch the tournament, an empty game-type string is sent. The
            // expand value comes from a string resource.
            request = scheduleService.getLeagueSchedule(
                    start,
                    end,
                    isFinals ? "WCOH_EXH,WCOH_PRELIM,WCOH_FINAL,PR,R,E" : "",
                    strings.getString(R.string.league_schedule_calendar_expand),
                    "");
        } else {
            request = scheduleService.getTeamSchedule(
                    team.getId(),
                    TeamScheduleUtils.getFirstDateOfMonth(selectedDate),
                    TeamScheduleUtils.getLastDateOfMonth(selectedDate),
                    strings.getString(R.string.team_schedule_calendar_expand)
            );
        }
        // Cancelling the previous request keeps an older, slower response from overwriting
        // schedule after a newer load has started.
        if (scheduleDisposable != null) {
            scheduleDisposable.dispose();
        }
        scheduleDisposable = request.observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Schedule>() {
                    @Override
                    public void onSuccess(Schedule schedule) {
                        ScheduleCalendarChildFragment.this.schedule = schedule;
                        // A null response is treated like a failure and shows the reload view.
                        if (ScheduleCalendarChildFragment.this.schedule == null) {
                            handler.post(showErrorRunnable);
                        } else {
                            handler.post(showContentRunnable);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger.error(t, "failure looking calendar data!");
                        handler.post(showErrorRunnable);
                    }
                });
    }

    /**
     * Both ends are inclusive. With start on day 1 and end on day 30, a check date of day 1 or day
     * 30 returns true, and day 31 of an adjacent month returns false.
     */
    @VisibleForTesting
    boolean isDateInRange(LocalDate start, LocalDate end, LocalDate checkDate) {
        return !checkDate.isBefore(start) && !checkDate.isAfter(end);
    }

    /**
     * The listener that receives cell clicks. While it is null, clicks are ignored.
     */
    public void setCallback(@Nullable SchedulePresenter.ScheduleListener callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The handler is bound to the thread running onActivityCreated, which is the main thread.
        handler = new Handler();

        // team is already set by onCreate, so the choice of binder is fixed for the life of this
        // adapter. The club binder also receives the negation of settings.isRestricted().
        if (team == null) {
            scheduleAdapter = new ScheduleGridAdapter(this, new LeagueScheduleGridViewBinder(getResources(), strings));
        } else {
            scheduleAdapter = new ScheduleGridAdapter(this, new ClubScheduleGridViewBinder(team, getResources(), strings, teamColors, !settings.isRestricted()));
        }
        scheduleGrid.setAdapter(scheduleAdapter);

        if (team != null) {
            footerContainer.setVisibility(View.VISIBLE);

            footerHome.setBackgroundColor(teamColors.getColor(team.getAbbreviation()));
            footerHome.setTextColor(ContextCompat.getColor(getContext(), R.color.league_accent));

            // The disclaimer formats selectedDate with the default locale's date style and inserts
            // it into the format resource.
            if (selectedDate != null) {
                String date = java.text.DateFormat.getDateInstance().format(selectedDate.toDate());
                String disclaimer = String.format(getString(R.string.schedule_disclaimer_format), date);
                footerDisclaimer.setText(disclaimer);
            }
            // MULTIPLY tints the indeterminate spinner with the team colour; league mode uses the
            // league accent colour instead.
            progressBar.getIndeterminateDrawable().setColorFilter(teamColors.getColor(team.getAbbreviation()), PorterDuff.Mode.MULTIPLY);
        } else {
            progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.league_accent), PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * Each clicked view's tag is cast to ScheduleDate and passed on with an empty second argument.
     */
    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.onScheduleSelected((ScheduleDate) v.getTag(), "");
        }
    }

    /**
     * Saved state takes priority over arguments. Both sources use the same keys that
     * onSaveInstanceState writes.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args;
        if (savedInstanceState != null) {
            team = savedInstanceState.getParcelable("argTeam");
            selectedDate = (LocalDate) savedInstanceState.getSerializable("currentDate");
        } else if ((args = getArguments()) != null) {
            team = args.getParcelable("argTeam");
            selectedDate = (LocalDate) args.getSerializable("currentDate");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.createContentView(inflater, container, savedInstanceState,
                R.layout.fragment_schedule_calendar_child);
    }

    /**
     * Reruns the load for the month currently held in selectedDate.
     */
    @SuppressWarnings("UnusedParameters")
    @OnClick(R.id.refreshButton)
    public void onReloadClicked(View v) {
        loadSchedule(team, selectedDate.getMonthOfYear(), selectedDate.getYear());
    }

    /**
     * Loads on every resume, so the grid refreshes each time the fragment returns to the
     * foreground.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (selectedDate != null) {
            loadSchedule(team, selectedDate.getMonthOfYear(), selectedDate.getYear());
        }
    }

    /**
     * Both the request and any queued runnable are cancelled before super.onPause, so no state
     * change lands on a paused fragment.
     */
    @Override
    public void onPause() {
        if (scheduleDisposable != null) {
            scheduleDisposable.dispose();
            scheduleDisposable = null;
        }
        if (handler != null) {
            handler.removeCallbacks(showErrorRunnable);
            handler.removeCallbacks(showContentRunnable);
        }
        super.onPause();
    }

    /**
     * Stores the team and date under the keys that onCreate reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("argTeam", team);
        outState.putSerializable("currentDate", selectedDate);
    }
}
