/*
 * Shows a dialog for picking a scoreboard date. newInstance packs today's date into the arguments,
 * onCreate reads it back and injects dependencies, and onCreateView builds a SchedulePresenter on
 * the inflated layout and feeds it day lists whenever the scoreboard config emits. When the
 * presenter reports a schedule entry that has items, the chosen date goes to the target fragment,
 * if that fragment implements DateSelectionListener, and the dialog closes. The config
 * subscription is held in a CompositeDisposable that is cleared when the view is destroyed.
 */
package com.obdezo.gc1112.free.scores.viewcontrollers;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.obdezo.core.model.DateRangeList;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.core.model.games.ScheduleDate;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.schedule.presenters.SchedulePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import unnamed.DateProvider;
import unnamed.DateSelectionListener;
import io.reactivex.disposables.CompositeDisposable;
import dagger.android.support.AndroidSupportInjection;
import unnamed.Logger;

public class ScoreboardDatePickerFragment extends DialogFragment
        implements SchedulePresenter.ScheduleListener {

    @Inject
    protected DateProvider dateProvider;

    @Inject
    protected ConfigManager configManager;

    private final CompositeDisposable disposables = new CompositeDisposable();

    private LocalDate date;
    private SchedulePresenter schedulePresenter;
    private DateSelectionListener listener;

    /**
     * The target fragment, set with request code 0, is where onAttach later looks for the
     * selection listener.
     */
    public static ScoreboardDatePickerFragment newInstance(final Fragment targetFragment,
                                                           final DateRangeList dateRangeList,
                                                           final LocalDate today) {
        final Bundle args = new Bundle();

        args.putSerializable("DATE_RANGE_LIST", dateRangeList);
        args.putSerializable("TODAY", today);

        final ScoreboardDatePickerFragment fragment = new ScoreboardDatePickerFragment();
        fragment.setArguments(args);
        fragment.setTargetFragment(targetFragment, 0);

        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();
        //noinspection ConstantConditions
        date = (LocalDate) args.getSerializable("TODAY");

        // Injection happens here, before onCreateView reads configManager and dateProvider.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onDateSelected(final LocalDate date) {
        // do nothing
    }

    @Override
    public void onScheduleSelected(final ScheduleDate scheduleDate, final String scheduleTitle) {
        // The selection is ignored, and the dialog stays open, when there is no listener, the
        // entry is null or it has no items. Otherwise the date string is parsed into a LocalDate
        // before being passed on.
        if (listener != null && scheduleDate != null && scheduleDate.getTotalItems() > 0) {
            listener.onDateSelected(new LocalDate(scheduleDate.getDateString()));
            dismiss();
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        final Fragment fragment = getTargetFragment();
        // A target that does not implement the listener leaves listener null, so no selection will
        // ever close the dialog.
        if (fragment instanceof DateSelectionListener) {
            listener = (DateSelectionListener) fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.date_picker_fragment, container);

        // Created before the config subscription below, because updateSchedule writes into this
        // presenter.
        schedulePresenter = new SchedulePresenter(v, date, getChildFragmentManager(), this);

        final Dialog mDialog = getDialog();
        //noinspection ConstantConditions
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Each config emission is delivered on the main thread and replaces the presenter's dates.
        // Errors are only logged.
        disposables.add(configManager.getScoreboardConfig().observeOn(AndroidSchedulers
                .mainThread()).subscribe(this::updateSchedule, ScoreboardDatePickerFragment::onConfigError));

        return v;
    }

    private static void onConfigError(final Throwable e) {
        Logger.error(e, "onCreateView Error");
    }

    /**
     * An exception thrown here is routed by RxJava to onConfigError and ends the subscription, so
     * later configs are no longer applied.
     */
    private void updateSchedule(final ScoreboardConfig config) throws Exception {
        schedulePresenter.setDates(date, dateProvider.getDateRanges(config).getListOfDays());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops the config subscription, so no emission reaches a presenter whose view is
        // gone. The same container can take a new subscription if the view is created again.
        disposables.clear();
    }
}
