/*
 * Hosts the schedule screen by building a SchedulePresenter from the fragment arguments "argDate"
 * and "argTeam" and the host activity's listener. Each time the fragment resumes, it subscribes to
 * the scoreboard config, chooses an initial date if none was set, and passes that date and the
 * config's list of days to the presenter. showFirstPage and showSecondPage switch the presenter
 * between view modes 0 and 1. Subscriptions are cleared in onDestroyView.
 */
package com.obdezo.gc1112.free.schedule.viewcontrollers.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.schedule.presenters.SchedulePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import unnamed.DateProvider;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.Logger;
import unnamed.TeamColorProvider;

public class ScheduleFragment extends BaseContentFragment {

    private SchedulePresenter presenter;

    @Inject
    ConfigManager configManager;

    @Inject
    TeamColorProvider teamColors;

    @Inject
    DateProvider dateProvider;

    /**
     * Set only when the host context implements ScheduleListener. Otherwise null is passed to the
     * presenter.
     */
    protected SchedulePresenter.ScheduleListener listener;

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * When setDate is called before resume, this value is used as is; when it is still null, it is
     * resolved from the scoreboard config.
     */
    private LocalDate date;

    public void setDate(LocalDate date) {
        this.date = date;
    }

    /**
     * Does nothing until onCreateView has built the presenter, which also requires arguments.
     */
    public void showSecondPage() {
        if (presenter != null) {
            presenter.setViewMode(1);
        }
    }

    public void showFirstPage() {
        if (presenter != null) {
            presenter.setViewMode(0);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // onAttach runs before onCreateView, so the listener is already set when the presenter is
        // constructed.
        if (context instanceof SchedulePresenter.ScheduleListener) {
            listener = (SchedulePresenter.ScheduleListener) context;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_schedule, container, false);

        Bundle args = getArguments();
        if (args != null) {
            // The presenter exists only when arguments were given. Without them, onResume and the
            // page switches all skip their work.
            presenter = new SchedulePresenter(v, (LocalDate) args.getSerializable("argDate"), this.getChildFragmentManager(), listener, (Team) args.get("argTeam"), teamColors);
        }

        return v;
    }

    // The suggested date applies only between its "use after" date and the suggested date itself
    private LocalDate resolveInitialDate(ScoreboardConfig scoreboardConfig) {
        if (scoreboardConfig != null) {
            LocalDate now = new LocalDate();
            LocalDate useAfter = scoreboardConfig.getUseAfterDate();
            if (useAfter != null &&
                    (now.isEqual(useAfter) || now.isAfter(useAfter))) {
                LocalDate suggestedDate = scoreboardConfig.getSuggestedDate();
                if (suggestedDate != null && now.isBefore(suggestedDate)) {
                    return suggestedDate;
                }
            }
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // clear disposes the subscriptions but keeps the composite usable, so a later view can add
        // new ones.
        disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume adds a new subscription. date is resolved only while it is still null, so a
        // date set earlier is kept.
        if (presenter != null) {
            disposables.add(configManager.getScoreboardConfig()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(scoreboardConfig -> {
                        if (date == null) {
                            date = resolveInitialDate(scoreboardConfig);
                        }

                        // The presenter receives the chosen date, which may be null, together with
                        // the days the date provider derives from the same config.
                        presenter.setDates(date, dateProvider.getDateRanges(scoreboardConfig).getListOfDays());
                    }, throwable -> {
                        Logger.error(throwable, "onResume Error");
                    }));
        }
    }
}
