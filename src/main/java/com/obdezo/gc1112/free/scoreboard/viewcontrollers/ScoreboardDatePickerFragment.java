/*
 * Shows the schedule calendar in a dialog and hands the picked date back to the fragment that
 * opened it. newInstance stores the date range and today in the arguments and records the caller
 * as target fragment. onAttach adopts that target as listener, and onCreate restores the arguments
 * and injects dependencies. onCreateView builds a SchedulePresenter and gives it today and the
 * calendar months from app config. Tapping a cell that has games reports its date and closes the
 * dialog.
 */
package com.obdezo.gc1112.free.scoreboard.viewcontrollers;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.core.model.DateRangeList;
import com.obdezo.gc1112.free.core.model.ScoreboardCalendar;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.core.model.games.ScheduleDate;
import com.obdezo.gc1112.free.schedule.presenters.SchedulePresenter;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class ScoreboardDatePickerFragment extends DialogFragment implements SchedulePresenter.Listener {

    private static final String DATE_RANGE_LIST = "DATE_RANGE_LIST";
    private static final String TODAY = "TODAY";

    private OnScoreboardDatePickedListener listener;

    @Inject
    TeamResourceHelper resourceHelper;

    @Inject
    ConfigManager configManager;

    private SchedulePresenter presenter;
    private DateRangeList dateRangeList;
    private LocalDate today;

    /**
     * The values travel as serializable arguments so they survive fragment recreation. The target
     * is registered with request code 0.
     */
    public static ScoreboardDatePickerFragment newInstance(Fragment targetFragment, DateRangeList dateRangeList, LocalDate today) {
        Bundle b = new Bundle();
        b.putSerializable(DATE_RANGE_LIST, dateRangeList);
        b.putSerializable(TODAY, today);

        ScoreboardDatePickerFragment f = new ScoreboardDatePickerFragment();
        f.setArguments(b);
        f.setTargetFragment(targetFragment, 0);
        return f;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Fragment parent = getTargetFragment();
        // If the target is missing or does not implement the interface, listener stays null and
        // cell taps are ignored.
        if (parent != null && parent instanceof OnScoreboardDatePickedListener) {
            listener = (OnScoreboardDatePickedListener) parent;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        dateRangeList = (DateRangeList) b.getSerializable(DATE_RANGE_LIST);
        today = (LocalDate) b.getSerializable(TODAY);
        // Injection happens in onCreate, before onCreateView reads configManager.
        DaggerInjector.getInstance().getComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        int res = R.layout.league_schedule_fragment;

        View v = inflater.inflate(res, container);
        presenter = new SchedulePresenter(v, today, getChildFragmentManager(), this);
        // The title feature has to be removed before the dialog's content view is set, which
        // DialogFragment does after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        ScoreboardCalendar scoreboardDate = new ScoreboardCalendar(configManager.getAppConfig());
        presenter.presentData(today, scoreboardDate.getMonths());
        return v;
    }

    @Override
    public void onScheduleCellClicked(ScheduleDate scheduleDate, String horizontalTeam) {
        // Only dates with at least one item are accepted; null dates and empty cells leave the
        // dialog open. The date string goes through Joda's LocalDate constructor, so it must be in
        // a form Joda can parse.
        if (listener != null && scheduleDate != null && scheduleDate.getTotalItems() > 0) {
            listener.onDateChanged(new LocalDate(scheduleDate.getDateString()));
            dismiss();
        }
    }

    @Override
    public void onDateChanged(LocalDate date) {

    }
}
