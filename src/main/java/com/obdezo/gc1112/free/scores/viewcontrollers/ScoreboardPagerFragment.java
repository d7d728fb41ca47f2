/*
 * Hosts a ViewPager of daily scoreboard pages over the date ranges in the scoreboard config.
 * Nothing is shown until the config loads: refreshContents subscribes, and onConfigLoaded finds
 * the default date's index and the page to show, builds a new pager adapter, and schedules a timer
 * that rebuilds the adapter at the day rollover. Page swipes, back and forward, and the date
 * picker all move the pager and keep selectedDate and the date title in step. Intents from child
 * pages come through handleIntent, which asks for confirmation while scores are hidden; both
 * subscriptions are disposed in onStop.
 */
package com.obdezo.gc1112.free.scores.viewcontrollers;

import com.obdezo.gc1112.free.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.DateRangeList;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity;
import com.obdezo.gc1112.free.nav.NavFragment;
import com.obdezo.gc1112.free.settings.widget.ConfirmShowGameCenterDialog;
import com.obdezo.gc1112.free.settings.widget.HideScoresInformView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.Seconds;

import unnamed.ActivityIntentHandler;
import unnamed.ScoresAnalyticsTracker;
import unnamed.ConfigRepository;
import unnamed.DateProvider;
import unnamed.DateSelectionListener;
import io.reactivex.disposables.Disposable;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.Logger;
import com.obdezo.gc1112.free.scores.adapters.ScoreboardPagerAdapter;

public class ScoreboardPagerFragment extends NavFragment
        implements ViewPager.OnPageChangeListener, DateSelectionListener, ActivityIntentHandler {

    /**
     * Holds the selected LocalDate in the saved state, not a pager position.
     */
    private static final String CURRENT_POSITION = "scoreboard_selected_date";
    private static final String STATE_IS_SCHEDULE = "arg_is_schedule";

    @Inject ConfigManager configManager;
    @Inject StringProvider strings;
    @Inject Platform dataSource;
    @Inject User user;
    @Inject ScoresAnalyticsTracker tracker;
    @Inject ConfigRepository configRepository;
    @Inject DateProvider dateCalculator;

    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.tv_date_title) TextView dateTitle;
    @BindView(R.id.hide_scores_inform_view) HideScoresInformView hideScoresInformView;

    /** A fixed view type (the tablet pager's list); null follows the user's preferred view. */
    protected ScoreboardPagerAdapter.ViewType viewType;

    /**
     * Null until a page is selected, a date is picked or one is restored; onConfigLoaded then
     * falls back to the default date's page.
     */
    private LocalDate selectedDate;

    /**
     * Page index of the default date; passed to the adapter and used as the page for a pending
     * game.
     */
    private int currentIndex;
    private DateRangeList dateRanges;
    private ScoreboardConfig config;
    private Disposable timerSubscription;
    private Disposable configSubscription;
    /**
     * One-shot flag from the arguments, cleared after the first config load opens the picker.
     */
    private boolean showDatePickerOnLoad;

    // Arguments that are applied once the scoreboard config has loaded
    private Bundle pendingState = null;

    public static ScoreboardPagerFragment newInstance(boolean hideToolbar, boolean hideDrawer, int fragmentId) {
        ScoreboardPagerFragment scoreboardPagerFragment = new ScoreboardPagerFragment();
        Bundle bundle = new Bundle();
        // The hideDrawer flag is what isSchedule later reads.
        bundle.putBoolean(STATE_IS_SCHEDULE, hideDrawer);
        bundle.putAll(NavFragment.createArguments(hideToolbar, fragmentId));
        scoreboardPagerFragment.setArguments(bundle);
        return scoreboardPagerFragment;
    }

    public static Bundle createDatePickerArgs(String selectedDate) {
        Bundle args = new Bundle();
        // Read in onCreate and onConfigLoaded; the date string goes through LocalDate.parse, so it
        // must be an ISO date such as 2020-01-31.
        args.putBoolean("arg_show_date_picker", true);
        if (selectedDate != null) {
            args.putString("arg_show_date_picker_date", selectedDate);
        }
        return args;
    }

    @OnClick(R.id.btn_back)
    public void back(final View v) {
        // ViewPager clamps the index to the page range, and the page change then reaches
        // onPageSelected to update the date.
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
        tracker.trackBackClick();
    }

    @OnClick(R.id.btn_forward)
    public void forward(final View v) {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        tracker.trackForwardClick();
    }

    @OnClick(R.id.tv_date_title)
    void openDatePicker(final View view) {
        // Opens on today when no date has been selected yet.
        ScoreboardDatePickerFragment.newInstance(this, dateRanges,
                selectedDate == null ? new LocalDate() : selectedDate)
                .show(requireFragmentManager(), "datePicker");
        tracker.trackDatePickerOpened();
    }

    private void selectGame(final String gameId) {
        // The pending game is handed to the default date's page, then the pager jumps there
        // without animation.
        final ScoreboardPagerAdapter adapter = ((ScoreboardPagerAdapter) viewPager.getAdapter());
        adapter.setPendingGame(currentIndex, gameId);
        viewPager.setCurrentItem(currentIndex, false);
    }

    private void resetAdapter(final int index) {
        // A fixed viewType wins; otherwise the user's stored preference picks the view.
        ScoreboardPagerAdapter.ViewType viewType = this.viewType != null ? this.viewType
                : ScoreboardPagerAdapter.ViewType.valueOf(user.getPreferredScoreboardView());
        // The adapter receives currentIndex, the default date's page, while index chooses the page
        // to display.
        ScoreboardPagerAdapter adapter = new ScoreboardPagerAdapter(getChildFragmentManager(),
                dataSource, config, viewType, currentIndex);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(index);

        // Tracked on every rebuild, including config reloads and the rollover.
        if (viewType == ScoreboardPagerAdapter.ViewType.CardView) {
            tracker.trackCardView();
        } else {
            tracker.trackListView();
        }
    }

    private void refreshIfViewChanged() {
        final ScoreboardPagerAdapter adapter = (ScoreboardPagerAdapter) viewPager.getAdapter();
        // Unless the view type is fixed, this compares the saved preference with the adapter's
        // ordinal. A mismatch rebuilds the pager through a full config reload.
        if (viewType == null && user.getPreferredScoreboardView() != adapter.viewType.ordinal()) {
            refreshContents();
        }
    }

    @Override
    protected void loadContent() {
        ((NHLAppBarActivity) requireActivity()).setTitle(strings.getString(R.string.schedule_title));
    }

    @Override
    protected void onRestorePendingState(Bundle savedState) {
        // Kept until the config has loaded, where onConfigLoaded reads args_select_game from it
        // and clears it.
        this.pendingState = savedState;
    }

    public LocalDate getSelectedDate() {
        return selectedDate;
    }

    public ScoreboardPagerAdapter.ViewType getScoreboardViewType() {
        final ScoreboardPagerAdapter adapter = (ScoreboardPagerAdapter) viewPager.getAdapter();
        // Falls back to the stored preference before any adapter exists.
        return adapter != null ? adapter.viewType
                : ScoreboardPagerAdapter.ViewType.valueOf(user.getPreferredScoreboardView());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();
        showDatePickerOnLoad = args != null && args.getBoolean("arg_show_date_picker", false);
    }

    public boolean isSchedule() {
        final Bundle args = getArguments();
        return args != null && args.getBoolean(STATE_IS_SCHEDULE, false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return super.createContentView(inflater, container, savedInstanceState, R.layout.fragment_scoreboard_pager);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(final int position) {
        // Maps the pager position back to its date in the config's ranges.
        selectedDate = dateRanges.getDateInRange(position);

        final CharSequence title = viewPager.getAdapter().getPageTitle(position);
        if (title != null) {
            dateTitle.setText(title.toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Show the notice while scores are hidden
        if (user.getHideScores()) {
            hideScoresInformView.setVisibility(View.VISIBLE);
        } else {
            hideScoresInformView.setVisibility(View.GONE);
        }

        // Refresh if the preferred view has changed
        if (viewPager.getAdapter() != null) {
            refreshIfViewChanged();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (selectedDate != null) {
            // Only saved once a date is known; onViewCreated restores it.
            outState.putSerializable(CURRENT_POSITION, selectedDate);
        }
    }

    @Override
    public void onStop() {
        // Disposing both subscriptions stops config and timer callbacks from touching views after
        // the fragment stops.
        cancelConfigRequest();

        if (timerSubscription != null) {
            timerSubscription.dispose();
            timerSubscription = null;
        }

        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (savedInstanceState != null) {
            // Restored before the config is handled so onConfigLoaded can reopen the same date.
            selectedDate = (LocalDate) savedInstanceState.getSerializable(CURRENT_POSITION);
        }

        // The config field survives view recreation, so a reloaded view reuses it without a new
        // request.
        if (config == null) {
            progressBar.setVisibility(View.VISIBLE);
            refreshContents();
        } else {
            onConfigLoaded(config);
            viewPager.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refreshContents() {
        // Cancelling first keeps only one config request alive; results arrive on the main thread
        // because they touch views.
        cancelConfigRequest();

        configSubscription = configManager.getScoreboardConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConfigLoaded, this::onConfigError);
    }

    @Override
    public void handleIntent(final Intent i) {
        // Ask for confirmation while scores are hidden
        if (user.getHideScores()) {
            final ConfirmShowGameCenterDialog confirmDialog = ConfirmShowGameCenterDialog.newInstance();
            confirmDialog.show(getParentFragmentManager(), ConfirmShowGameCenterDialog.class.getName());
            // The notice is hidden while the dialog is up; dismissing shows it again if scores are
            // still hidden, and confirming launches the intent and dismisses.
            hideScoresInformView.setVisibility(View.GONE);

            confirmDialog.setDismissListener(() -> {
                showHideScoresInfo(confirmDialog);
            });

            confirmDialog.setShowMeTheGameListener(() -> {
                launchIntentAfterConfirm(i, confirmDialog);
            });
        } else {
            requireActivity().startActivity(i);
        }
    }

    private void launchIntentAfterConfirm(final Intent i, final ConfirmShowGameCenterDialog confirmDialog) {
        requireActivity().startActivity(i);
        confirmDialog.dismiss();
    }

    private void showHideScoresInfo(final ConfirmShowGameCenterDialog confirmDialog) {
        if (user.getHideScores() && hideScoresInformView != null) {
            hideScoresInformView.setVisibility(View.VISIBLE);
        }
        confirmDialog.dismiss();
    }

    private void cancelConfigRequest() {
        if (configSubscription != null) {
            configSubscription.dispose();
            configSubscription = null;
        }
    }

    private void onConfigLoaded(final ScoreboardConfig config) {
        progressBar.setVisibility(View.GONE);
        this.config = config;
        dateRanges = config.getRanges();

        viewPager.addOnPageChangeListener(this);

        final LocalDate currentDate = dateCalculator.getDefaultDate(this.config);

        // The default date is resolved from the config, and this index also marks the page the
        // rollover timer compares against.
        currentIndex = dateRanges.findClosestDateIndex(currentDate);

        // A previously selected date takes priority over the default date.
        final int selectIndex = selectedDate != null ? dateRanges.findClosestDateIndex(selectedDate) : currentIndex;

        resetAdapter(selectIndex);

        viewPager.setVisibility(View.VISIBLE);

        // Rescheduled on each load, disposing any earlier timer.
        scheduleDayRollover();

        if (showDatePickerOnLoad) {
            showDatePickerOnLoad = false;

            LocalDate selectedDate = null;
            final Bundle args = getArguments();

            if (args != null && args.containsKey("arg_show_date_picker_date")) {
                selectedDate = LocalDate.parse(args.getString("arg_show_date_picker_date"));
            }

            // A date from the arguments moves the pager first, then the picker opens on it, or on
            // today when none was given.
            if (selectedDate != null) {
                onDateSelected(selectedDate);
            }

            showDatePicker(selectedDate);
        }

        if (pendingState != null) {
            // A game selection from restored state is applied once and then dropped.
            if (pendingState.containsKey("args_select_game")) {
                selectGame(pendingState.getString("args_select_game"));
            }
            pendingState = null;
        }
    }

    void showDatePicker(@Nullable LocalDate selectedDate) {
        ScoreboardDatePickerFragment.newInstance(this, dateRanges,
                selectedDate == null ? new LocalDate() : selectedDate)
                .show(requireFragmentManager(), "datePicker");
    }

    private void onConfigError(Throwable throwable) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        Logger.logError(throwable, "onStart Error");
    }

    private void scheduleDayRollover() {
        final DateTime scheduleRollover = dateCalculator.getRolloverTime(config);
        final DateTime now = DateTime.now();

        // If now is past the rollover time, the next rollover is a day later; for example, a
        // rollover at 06:00 with now at 10:00 targets 06:00 the next day, 72000 seconds away.
        final Seconds interval = Seconds.secondsBetween(now, now.isAfter(scheduleRollover) ? scheduleRollover.plusDays(1) : scheduleRollover);

        if (timerSubscription != null) {
            timerSubscription.dispose();
        }

        // The interval is negative only if the rollover is more than a day in the past; then no
        // timer is scheduled.
        if (interval.getSeconds() >= 0) {
            // One extra second makes the timer fire just after the rollover moment.
            timerSubscription = io.reactivex.Observable.timer(interval.getSeconds() + 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onTimerTick);
        }
    }

    private void onTimerTick(final Long aLong) throws Exception {
        scrollToToday();
    }

    private void scrollToToday() {
        LocalDate currentDate = dateCalculator.getDefaultDate(config);

        currentIndex = dateRanges.findClosestDateIndex(currentDate);

        // A viewer on the page just before the new default (the old today) moves to it; any other
        // page stays. For example, with currentIndex now 11, page 10 goes to 11 and page 5 stays
        // at 5.
        int newItem = viewPager.getCurrentItem() != (currentIndex - 1) ? viewPager.getCurrentItem() : currentIndex;

        resetAdapter(newItem);
    }

    @Override
    public void onDateSelected(LocalDate date) {
        selectedDate = date;

        // Before the config loads only selectedDate is stored; onConfigLoaded applies it later.
        if (dateRanges != null) {
            final int dateIndex = dateRanges.findClosestDateIndex(date);
            viewPager.setCurrentItem(dateIndex, false);

            // The title is set here because setCurrentItem to the page already shown does not call
            // onPageSelected.
            final CharSequence title = viewPager.getAdapter().getPageTitle(dateIndex);
            if (title != null) {
                dateTitle.setText(title.toString());
            }
        }
    }
}
