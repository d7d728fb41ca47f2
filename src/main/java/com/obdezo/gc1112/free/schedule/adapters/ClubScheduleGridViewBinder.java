/*
 * Renders one day cell of a single club's month schedule grid, adding an opponent label and a
 * status line to the shared day number and today marker. bindDay resets a cell to its plain look:
 * day number, today marker, neutral colours, hidden opponent and empty status. bindSchedule then
 * overlays the first game of that date. bindSchedule changes colours only for home games, so away
 * cells keep whatever bindDay last set. Child views are looked up through bindViews on each call,
 * so the fields refer to the children of the view most recently bound.
 */
package com.obdezo.gc1112.free.schedule.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.ScheduleDate;

import com.obdezo.gc1112.free.R;
import java.util.ArrayList;

import com.obdezo.gc1112.free.schedule.views.MonthGrid;
import com.obdezo.gc1112.free.schedule.utils.TeamScheduleUtils;
import unnamed.Logger;
import unnamed.TeamColorProvider;

public class ClubScheduleGridViewBinder extends ScheduleGridViewBinder {
    /**
     * The club whose schedule is shown; its id decides home versus away and its abbreviation keys
     * the cell colour.
     */
    Team team;
    @BindView(R.id.schedule_team_status) public TextView teamStatus;
    @BindView(R.id.schedule_opponent) public TextView oppTeamTextView;
    TeamColorProvider colors;
    /**
     * When false, finished games show the final label instead of a score, and live games leave the
     * status line as it was.
     */
    boolean showScores;

    public ClubScheduleGridViewBinder(Team team, Resources resources, StringProvider strings, TeamColorProvider colors, boolean showScores) {
        super(resources, strings);
        this.team = team;
        this.colors = colors;
        this.showScores = showScores;
    }

    @Override
    public View createView(Context context) {
        // Because the parent is null, the root element's layout_ parameters from the layout file
        // are not applied here.
        return LayoutInflater.from(context).inflate(R.layout.schedule_calendar_day, null);
    }

    @Override
    public void bindSchedule(View view, ScheduleDate date) {
        // A date with no games leaves the cell exactly as bindDay drew it; when a date holds
        // several games, only the first is shown.
        if (date.getGames().size() > 0) {
            bindViews(view);

            ArrayList<Game> games = date.getGames();
            Game game = games.get(0);
            // Compares id values with ==, so this is true only when the club is the away side; it
            // is used only in the finished-score branch below.
            boolean awayGame = team.getId().getValue() == game.getAwayTeam().getId().getValue();
            // home games use the team's color as the cell background
            if (team.getId().getValue() == game.getHomeTeam().getId().getValue()) {
                // Away games skip this block, so only home cells get the team colour with
                // accent-coloured text.
                view.setBackgroundColor(colors.getColor(team.getAbbreviation()));
                int homeStatusColor = resources.getColor(R.color.league_accent);
                teamStatus.setTextColor(homeStatusColor);
                dayOfMonth.setTextColor(homeStatusColor);
                oppTeamTextView.setTextColor(homeStatusColor);
            }

            oppTeamTextView.setVisibility(View.VISIBLE);
            // When the club is home, the away abbreviation is shown in upper case; in every other
            // case, the home team's abbreviation is shown.
            oppTeamTextView.setText(team.getId().getValue() == game.getHomeTeam().getId().getValue()
                    ? game.getAwayTeam().getTeam().getAbbreviation().toUpperCase()
                    : game.getHomeTeam().getTeam().getAbbreviation().toUpperCase());

            if (game.getStatus().isFinished()) {
                if (showScores) {
                    teamStatus.setText(TeamScheduleUtils.getGridScore(game,
                            awayGame, strings));
                }
                else {
                    teamStatus.setText(strings.getString(R.string.schedule_status_final));
                }
            }
            else if (game.getStatus().isLive()) {
                // Without scores, a live game writes nothing, so the status line keeps its earlier
                // text.
                if (showScores) {
                    teamStatus.setText(game.getStatusString());
                }
            } else if (game.getStatus().isPostponed()) {
                teamStatus.setText(strings.getString(R.string.schedule_status_postponed));
            }
            else {
                // Any other status shows the start time; if formatting throws, the error is logged
                // and the status line keeps its previous text.
                try {
                    String status = TeamScheduleUtils.getGridTime(game, strings);
                    teamStatus.setText(status);
                } catch (Exception e) {
                    Logger.error(e,"failer setting grid time");
                }
            }
        }

    }

    @Override
    public void bindDay(View view, MonthGrid.DayData day) {
        bindViews(view);

        oppTeamTextView.setTextColor(resources.getColor(R.color.club_page_slate_text));
        // INVISIBLE rather than GONE keeps the opponent line's space in the layout.
        oppTeamTextView.setVisibility(View.INVISIBLE);
        // A dom of 0 or less shows no number.
        dayOfMonth.setText(day.dom > 0 ? String.valueOf(day.dom) : "");
        teamStatus.setText("");
        todayIndicator.setVisibility(day.isToday ? View.VISIBLE : View.GONE);

        int gameDate = resources.getColor(R.color.schedule_calendar_day_text);
        dayOfMonth.setTextColor(gameDate);
        teamStatus.setTextColor(gameDate);
        // These resets undo every colour bindSchedule may set for a home game, so a reused cell
        // does not keep a previous game's look.
        view.setBackgroundColor(resources.getColor(R.color.league_accent));
    }
}
