/*
 * Shows a schedule list for an optional team. The team comes from the arguments, and setting up
 * the view builds the adapter and starts the load. The loaded schedule's dates fill the adapter,
 * then the list jumps to the position the adapter reports. Taps come back to onClick, which passes
 * the tapped game to the listener the adapter holds. The load's subscription lives until the view
 * is destroyed.
 */
package com.obdezo.gc1112.free.wch.viewcontrollers.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.schedule.interactors.ScheduleInteractor;
import com.obdezo.gc1112.free.wch.adapters.WchScheduleListAdapter;
import com.obdezo.gc1112.free.wch.interactors.WchPageScheduleInteractor;
import com.obdezo.gc1112.free.wch.presenters.WchSchedulePresenter;

import java.util.Arrays;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.Logger;

/**
 * The tournament's schedule as one list of month headers and games, scrolled to today's (or the
 * next) game; a tapped game goes to the activity's GameSelectionListener.
 */
public class WchScheduleListChildFragment extends BaseContentFragment implements View.OnClickListener {

    private static final String ARG_TEAM = "argTeam";

    @Inject
    IContentApi contentApi;
    @Inject
    TeamResourceHelper resourceHelper;
    @Inject
    ConfigManager configManager;
    @Inject
    OverrideStrings overrideStrings;

    private RecyclerView scheduleList;
    private ProgressBar progressBar;
    private WchScheduleListAdapter adapter;
    private Subscription scheduleSubscription;
    /**
     * Null when the fragment was made without arguments or with a null team; onClick then sends an
     * empty abbreviation.
     */
    @Nullable
    private Team team;

    public static WchScheduleListChildFragment newInstance(Team team) {
        WchScheduleListChildFragment fragment = new WchScheduleListChildFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_TEAM, team);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment created without newInstance has no arguments, so team stays null.
        if (getArguments() != null) {
            team = getArguments().getParcelable(ARG_TEAM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.createContentView(inflater, container, savedInstanceState, R.layout.wch_schedule_list_child_fragment);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scheduleList = view.findViewById(R.id.wch_schedule_list);
        progressBar = view.findViewById(R.id.wch_schedule_progress);
        // The fragment is the adapter's click listener; onClick acts only on views tagged with a
        // Game.
        adapter = new WchScheduleListAdapter(this);
        // If the activity doesn't implement the listener, the adapter has no listener and taps do
        // nothing.
        if (getActivity() instanceof WchSchedulePresenter.GameSelectionListener) {
            adapter.setListener((WchSchedulePresenter.GameSelectionListener) getActivity());
        }
        scheduleList.setLayoutManager(new LinearLayoutManager(getContext()));
        scheduleList.setAdapter(adapter);
        // Runs on each view creation, so a recreated view loads the schedule again.
        loadSchedule();
    }

    private void loadSchedule() {
        progressBar.setVisibility(View.VISIBLE);
        // Each load builds fresh interactors from the injected API, config and strings.
        WchPageScheduleInteractor interactor = new WchPageScheduleInteractor(
                new ScheduleInteractor(contentApi, configManager, overrideStrings),
                configManager.getAppConfig(), overrideStrings);
        // Results move to the main thread because both callbacks touch views; the subscription is
        // kept so onDestroyView can cancel it.
        scheduleSubscription = interactor.getWchSchedule()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSchedule, throwable -> {
                    // On failure only the spinner is hidden; the list keeps whatever it showed and
                    // no retry is offered.
                    Logger.error(throwable, "Failed to load the WCH schedule");
                    progressBar.setVisibility(View.GONE);
                });
    }

    private void showSchedule(Schedule schedule) {
        progressBar.setVisibility(View.GONE);
        // A missing schedule or date array leaves the adapter untouched.
        if (schedule == null || schedule.getDates() == null) {
            return;
        }
        adapter.setData(Arrays.asList(schedule.getDates()));
        adapter.notifyDataSetChanged();
        // The adapter answers -1 when it has no position to show; for any other value, such as 0
        // for the first row, the list scrolls there.
        int position = adapter.getTodayGamePosition();
        if (position > -1) {
            scheduleList.scrollToPosition(position);
        }
    }

    @Override
    public void onClick(View view) {
        if (adapter.getListener() != null && view.getTag() instanceof Game) {
            adapter.getListener().onGameSelected((Game) view.getTag(), team == null ? "" : team.getAbbreviation());
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling before the view goes means a late result is not delivered to the released
        // list or spinner.
        if (scheduleSubscription != null) {
            scheduleSubscription.unsubscribe();
        }
        super.onDestroyView();
    }
}
