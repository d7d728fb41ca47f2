/*
 * Fills one row of a club's schedule list from the first game of a date. The row shows the
 * opponent's logo and name with a home or away prefix, a status or time line, and the weekday and
 * day of month. Everything comes from that game plus the club id, logo loader and score flag given
 * at construction. Each bind call overwrites the row's views, so a holder can be rebound to
 * another date.
 */
package com.obdezo.gc1112.free.schedule.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.ScheduleDate;

import com.obdezo.gc1112.free.R;
import unnamed.DeviceDateFormatter;
import com.obdezo.gc1112.free.schedule.utils.TeamScheduleUtils;
import unnamed.ImageLoader;
import unnamed.Logger;

public class ScheduleListViewHolder extends BaseViewHolder {

    @BindView(R.id.schedule_list_day_of_month)
    TextView dayOfMonthTextView;

    @BindView(R.id.schedule_list_day_of_week)
    TextView dayOfWeekTextView;

    @BindView(R.id.schedule_list_opponent_logo)
    ImageView oppTeamImage;

    @BindView(R.id.schedule_list_line1)
    TextView line1TextView;

    @BindView(R.id.schedule_list_line2)
    TextView line2TextView;

    /**
     * Compared against the away team's id to decide which side is the opponent.
     */
    TeamId teamId;
    StringProvider strings;
    ImageLoader logoLoader;
    /**
     * For finished games, true shows the score and false shows the final label.
     */
    boolean showScores;

    public ScheduleListViewHolder(View itemView, TeamId teamId, StringProvider strings, ImageLoader logoLoader, boolean showScores) {
        super(itemView);
        this.teamId = teamId;
        this.strings = strings;
        this.logoLoader = logoLoader;
        this.showScores = showScores;
    }

    public void bind(ScheduleDate scheduleDate) {
        // The date is kept on the row view's tag so it can be read back from the view later.
        itemView.setTag(scheduleDate);
        // Only the first game of the date is shown; an empty game list makes get(0) throw.
        Game game = scheduleDate.getGames().get(0);
        // Any game where the club is not the away team is treated as home, so the away team
        // becomes the opponent.
        boolean awayGame = game.getAwayTeam().getId().getValue() == teamId.getValue();

        if (awayGame) {
            logoLoader.loadTeamImage(oppTeamImage, game.getHomeTeam().getTeam());
            // The line reads as the away prefix, a space, then the home team's full name.
            line1TextView.setText(strings.getString(R.string.schedule_away_prefix) + " " + game.getHomeTeam().getTeam().getName());
        }
        else {
            logoLoader.loadTeamImage(oppTeamImage, game.getAwayTeam().getTeam());
            line1TextView.setText(strings.getString(R.string.schedule_home_prefix) + " " + game.getAwayTeam().getTeam().getName());
        }

        // Statuses that match no branch show the status string when scores are shown, and clear
        // line2 otherwise.
        if (game.getStatus().isFinished()) {
            if (showScores) {
                String result = TeamScheduleUtils.getGridScore(game, awayGame, strings);
                line2TextView.setText(result);
            }
            else {
                line2TextView.setText(strings.getString(R.string.schedule_status_final));
            }
        } else if (game.getStatus().isLive()) {
            // Live games always show the live label here, whatever showScores says.
            line2TextView.setText(strings.getString(R.string.schedule_status_live));
        } else if (game.getStatus().isPostponed()) {
            line2TextView.setText(strings.getString(R.string.schedule_status_postponed));
        } else if (game.getStatus().isScheduled()) {
            // status code "8" gets its own label instead of the start time
            if (!game.getStatus().getStatusCode().equals("8")) {
                // The pattern gives hour, minutes, AM/PM marker and zone, for example 7:05 PM EST.
                final String formattedDate = DeviceDateFormatter.format(game.getGameDate(), "h:mm a z");
                line2TextView.setText(formattedDate);
            } else {
                line2TextView.setText(strings.getString(R.string.schedule_status_tbd));
            }
        }
        else if (showScores) {
            line2TextView.setText(game.getStatusString());
        }
        else {
            line2TextView.setText("");
        }

        // If formatting fails, the error is only logged, and both day views keep what they showed
        // for the previous date bound to this row. "EEE" gives a short weekday such as Tue, and
        // "d" gives an unpadded day such as 5.
        try {
            String dayOfWeek = DeviceDateFormatter.format(game.getGameDate(), "EEE");
            dayOfWeekTextView.setText(dayOfWeek);
            String dayOfMonth = DeviceDateFormatter.format(game.getGameDate(), "d");
            dayOfMonthTextView.setText(dayOfMonth);
        } catch (Exception e) {
            Logger.error(e,"Failing to set schedule date");
        }
    }
}
