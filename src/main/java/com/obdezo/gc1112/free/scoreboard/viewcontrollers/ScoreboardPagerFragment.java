/*
 * Shows the scoreboard one day per page in a ViewPager, with one page for each index of the
 * configured date range list. A title follows the selected page, and back/forward buttons, a date
 * picker and a toolbar dropdown switch days or change the layout between list and card.
 * onViewCreated reads the ranges, finds today's index through a ScoreboardCalendar, builds the
 * adapter and selects today. onStart schedules a timer that rebuilds the adapter when the day
 * rolls over, and onDestroyView cancels it. The injected fields must be set through
 * injectDaggerMembers before onViewCreated, because it reads configManager and user right away.
 */
package com.obdezo.gc1112.free.scoreboard.viewcontrollers;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.DateRangeList;
import com.obdezo.gc1112.free.core.model.ScoreboardCalendar;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.scoreboard.adapters.ScoreboardPagerAdapter;
import com.obdezo.gc1112.free.scoreboard.adapters.ScoreboardPagerAdapter.ViewType;
import com.obdezo.gc1112.free.scoreboard.adapters.ScoreboardSpinnerAdapter;
import com.obdezo.gc1112.free.settings.widget.HideScoresInformView;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ScoreboardPagerFragment extends BaseContentFragment implements
        ViewPager.OnPageChangeListener, AdapterView.OnItemSelectedListener,
        OnScoreboardDatePickedListener, HideScoresInformView.HideScoresDisabledListener {

    /**
     * Created once in setupActionBarTitle; a non-null value means the dropdown is already shown,
     * so later calls do not add it again.
     */
    ScoreboardSpinnerAdapter spinnerAdapter;

    @Inject
    ConfigManager configManager;
    @Inject
    OverrideStrings strings;
    @Inject
    AdobeTracker adobeTracker;
    @Inject
    Platform platform;
    @Inject
    User user;

    private DateRangeList ranges;
    private ScoreboardPagerAdapter adapter;
    private ViewType defaultViewType;
    private ScoreboardCalendar sbCalendar;
    /**
     * Index in ranges closest to the calendar's current date; it is handed to every new adapter
     * and recomputed when the day changes.
     */
    private int todayIndex;

    @BindView(R.id.dateTitle)
    TextView dateTitle;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.hideScoresInformView)
    HideScoresInformView hideScoresInformView;

    /**
     * Pending day-change timer, kept so that a new schedule or the destruction of the view can
     * cancel it.
     */
    private Subscription subscription;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState,
                R.layout.scoreboard_pager_fragment);

        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: ranges and sbCalendar are needed to find todayIndex, and todayIndex and
        // defaultViewType must be set before setAdapter passes them to the adapter.
        ranges = configManager.getAppConfig().getRanges();
        sbCalendar = new ScoreboardCalendar(configManager.getAppConfig());
        todayIndex = ranges.findClosestDateIndex(sbCalendar.getCalendar());
        defaultViewType = user.getPreferredScoreboardView();

        setAdapter(todayIndex);

        viewPager.addOnPageChangeListener(this);

        // setAdapter selects the page before the listener is added above, so the title is set by
        // hand here; otherwise dateTitle would stay empty for the first page.
        onPageSelected(todayIndex);

        hideScoresInformView.setOnHideScoresDisabledListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        Intent intent = getActivity().getIntent();
        // A launch with the "fromWidget" extra jumps straight to today without animation; a
        // missing extra counts as false.
        if (intent != null && intent.getBooleanExtra("fromWidget", false)) {
            viewPager.setCurrentItem(todayIndex, false);
        }

        // Runs on every start; scheduleDayChangeCheck cancels an earlier timer before it replaces
        // it.
        scheduleDayChangeCheck();
    }

    /**
     * Each call builds a fresh adapter from the current ranges, URL overrides, defaultViewType and
     * the todayIndex field; selectedIndex only chooses which page is shown.
     */
    private void setAdapter(int selectedIndex) {
        adapter = new ScoreboardPagerAdapter(getActivity().getSupportFragmentManager(),
                platform, ranges, configManager.getAppConfig().getScoreboardDateURLOverrides(), defaultViewType, todayIndex);

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(selectedIndex);
    }

    private void scheduleDayChangeCheck() {
        // A timer is scheduled only while the calendar time is earlier than the start-of-day time;
        // otherwise this method does nothing.
        if (sbCalendar.getNHLCalendar().getMillis() < sbCalendar.getStartOfDayDate().getMillis()) {
            if (subscription != null) {
                subscription.unsubscribe();
            }
            // The delay is the gap in milliseconds, so a gap of 5,400,000 ms fires after 90
            // minutes; results are delivered on the main thread because the callback changes the
            // ViewPager.
            subscription =  Observable.timer(sbCalendar.getStartOfDayDate().getMillis() - sbCalendar.getNHLCalendar().getMillis(), TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            // A new calendar is built so that todayIndex reflects the new day.
                            sbCalendar = new ScoreboardCalendar(configManager.getAppConfig());
                            todayIndex = ranges.findClosestDateIndex(sbCalendar.getCalendar());

                            int selectedIndex = viewPager.getCurrentItem();
                            // A user on the page just before the new today is moved forward to it.
                            // For example, with a new todayIndex of 11, a user on page 10 moves to
                            // 11, while a user on page 7 stays on 7.
                            if (selectedIndex == todayIndex - 1) {
                                selectedIndex = todayIndex;
                            }

                            setAdapter(selectedIndex);
                        }
                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //view state - if card view then Scores : Card View, otherwise Scores : ListView
        adobeTracker.trackState(adapter != null && adapter.getViewType() == ViewType.CardView
                ? "Scores : Card View"
                : "Scores : ListView");

        hideScoresInformView.refreshView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The timer callback reads viewPager, so it is cancelled together with the view.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @OnClick(R.id.back)
    public void back(View view) {
        // ViewPager clamps the index to the page range, so back on the first page and forward on
        // the last page stay put, but the click is still tracked.
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
        adobeTracker.trackAction("Previous Day Click");
    }

    @OnClick(R.id.forward)
    public void forward(View view) {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        adobeTracker.trackAction("Next Day Click");
    }

    @Override
    public void injectDaggerMembers() {
        DaggerInjector.getInstance().getComponent().inject(this);
    }

    @Override
    public void setupActionBarTitle() {
        // The cast requires the hosting activity to be an NHLAppBarActivity. The dropdown
        // preselects the entry at the ordinal of defaultViewType and sends choices to
        // onItemSelected.
        NHLAppBarActivity activity = (NHLAppBarActivity) getActivity();
        if(spinnerAdapter == null) {
            spinnerAdapter = new ScoreboardSpinnerAdapter(strings);
            activity.showDropDownAsTitle(spinnerAdapter,
                    defaultViewType.ordinal(), this);
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Needs adapter to be set already; the title text comes from the adapter for that
        // position.
        String title = adapter.getPageTitle(position).toString();
        dateTitle.setText(title);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /*
     * On selection in the toolbar dropdown, switches the pages between list view and card view.
     *
     * @param position ListView or Card View (0, 1)
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Dropdown positions are compared with the enum ordinals; a position that matches neither
        // does nothing.
        if(position == ViewType.ListView.ordinal()) {
            adobeTracker.trackState("Scores : View Selection");
            adobeTracker.trackAction("List View Click");
            user.setPreferredScoreboardView(ViewType.ListView);
            adapter.switchToListView();
            adobeTracker.trackState("Scores : ListView");
        }
        else if(position == ViewType.CardView.ordinal()) {
            adobeTracker.trackState("Scores : View Selection");
            adobeTracker.trackAction("Card View Click");
            user.setPreferredScoreboardView(ViewType.CardView);
            adapter.switchToCardView();
            adobeTracker.trackState("Scores : Card View");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @OnClick(R.id.dateTitle)
    public void openDatePicker(View view) {
        // The picker gets the ranges and the current local date; the chosen date comes back
        // through onDateChanged.
        ScoreboardDatePickerFragment.newInstance(this, ranges, new LocalDate())
                .show(getActivity().getSupportFragmentManager(), "datePicker");
        adobeTracker.trackAction("Calendar Date Picker Click");
    }

    @Override
    public void onDateChanged(LocalDate localDate) {
        // A date outside the ranges still maps to the closest index, and the pager jumps there
        // without animation.
        int selectedIndex = ranges.findClosestDateIndex(localDate);
        viewPager.setCurrentItem(selectedIndex, false);
    }

    @Override
    public void onHideScoresDisabled() {
        // Refreshes every list fragment the adapter holds so that scores show again.
        for (ScoreboardListFragment fragment: adapter.getFragments()) {
            fragment.refreshView();
        }
    }

    /**
     * Takes effect only if called before onViewCreated and setupActionBarTitle read
     * defaultViewType; ScoreboardTabletPagerFragment calls it from its constructor.
     */
    public void setDefaultViewType(final ViewType type) {
        defaultViewType = type;
    }

    public int getTodayIndex() {
        return todayIndex;
    }

    /**
     * Returns null until a day-change timer has been scheduled.
     */
    public Subscription getSubscription() {
        return subscription;
    }

}
