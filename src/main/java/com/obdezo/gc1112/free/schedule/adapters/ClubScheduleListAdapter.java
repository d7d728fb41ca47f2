/*
 * Shows a club's schedule in a RecyclerView, one row per date that has at least one game. setData
 * filters a Schedule into scheduleDates, onBindViewHolder hands each date to a
 * ScheduleListViewHolder, and getTodayGamePosition finds the first row on or after the scoreboard
 * calendar date from the injected config. The constructor runs injection, so the injected fields
 * are assigned before RecyclerView first asks for a holder.
 */
package com.obdezo.gc1112.free.schedule.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.gc1112.free.core.model.ScoreboardCalendar;
import com.obdezo.core.model.config.AppConfig;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.core.model.games.ScheduleDate;
import com.obdezo.gc1112.free.schedule.presenters.SchedulePresenter;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class ClubScheduleListAdapter extends RecyclerView.Adapter<ScheduleListViewHolder> {

    private static final String TAG = ClubScheduleListAdapter.class.getSimpleName();

    @Inject
    ConfigManager configManager;

    private View.OnClickListener clickListener;
    private List<ScheduleDate> scheduleDates;
    private TeamId selectedTeamId = null;

    private SchedulePresenter.ScheduleListener listener;

    @Inject
    StringProvider overrideStrings;
    @Inject
    NHLImageUtil nhlImageUtil;
    @Inject
    PreferencesHelper preferencesHelper;

    public ClubScheduleListAdapter(View.OnClickListener clickListener) {
        super();

        this.clickListener = clickListener;

        DaggerInjector.getInstance().getComponent().inject(this);
    }

    @Override
    public ScheduleListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.club_schedule_list_item, null);
        // The selected team and the inverse of the hide-scores preference are read once per
        // holder, so a later setSelectedTeamId or preference change reaches only holders created
        // after it.
        return new ScheduleListViewHolder(view, selectedTeamId, overrideStrings, nhlImageUtil, !preferencesHelper.getShouldHideScores());
    }

    @Override
    public void onBindViewHolder(ScheduleListViewHolder holder, int position) {
        ScheduleDate scheduleDate = scheduleDates.get(position);
        holder.bind(scheduleDate);

        View view = holder.itemView;
        // Set on every bind because holders are recycled; all rows share the one listener passed
        // to the constructor.
        view.setOnClickListener(clickListener);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return scheduleDates != null ? scheduleDates.size() : 0;
    }

    public void setSelectedTeamId(TeamId selectedTeamId) {
        this.selectedTeamId = selectedTeamId;
    }

    public void setData(Schedule schedule) {
        // A null schedule or null date array keeps the previous list. Otherwise the list is
        // rebuilt without dates whose games are null or empty, so every kept date has a game at
        // index 0, which getTodayGamePosition reads.
        if (schedule != null && schedule.getDates() != null) {
            scheduleDates = new ArrayList<>();
            for (ScheduleDate scheduleDate : schedule.getDates()) {
                // only add schedule dates with games to adapter
                if (scheduleDate.getGames() != null && scheduleDate.getGames().size() > 0) {
                    scheduleDates.add(scheduleDate);
                }
            }
        }
    }

    public SchedulePresenter.ScheduleListener getListener() {
        return this.listener;
    }

    public void setListener(SchedulePresenter.ScheduleListener listener) {
        this.listener = listener;
    }

    /**
     * Returns -1 when the list is null or every date is earlier. Example: calendar on the 5th,
     * rows for the 3rd, 6th and 8th; row 0 is earlier and row 1 hits the isBefore branch, so 1 is
     * returned.
     */
    public int getTodayGamePosition() {
        if (scheduleDates != null) {
            AppConfig appConfig = configManager.getAppConfig();
            ScoreboardCalendar scoreboardCalendar = new ScoreboardCalendar(appConfig);
            for (int i = 0; i < scheduleDates.size(); i++) {
                ScheduleDate date = scheduleDates.get(i);
                Game game = date.getGames().get(0);
                try {
                    Date gameDate = game.getGameDate();
                    // The game instant becomes a LocalDate in the default time zone, so only the
                    // day is compared.
                    LocalDate calendarDate = new LocalDate(gameDate.getTime());
                    if (scoreboardCalendar.getCalendar().isEqual(calendarDate)) {
                        return i;
                    } else if (scoreboardCalendar.getCalendar().isBefore(calendarDate)) {
                        return i;
                    }
                } catch (Exception e) {
                    // A row whose game date fails is logged and skipped, and the search goes on.
                    e.printStackTrace();
                }
            }
        }
        return -1;
    }
}
