package com.obdezo.gc1112.free.schedule.utils;

import com.calvetra.config.strings.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.utils.DateUtil;
import com.obdezo.core.model.games.Game;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.joda.time.LocalDate;

/**
 * This is a util class to get back meaningful information for use in team
 * schedule fragment.
 */
public class TeamScheduleUtils {

	/**
	 * Log tag taken from the class name, so it follows the class if it is renamed.
	 */
	private static final String TAG = TeamScheduleUtils.class.getSimpleName();

	/**
	 * Returns the first date of the month based on the input date. As with
	 * most of joda time we are just wrapping the copy/set functionality
	 * itself.
	 * 
	 * @param date
	 *            base date used to set the first day of the month
	 * @return a copy of the date object but with the day of month minimum
	 *         value.
	 */
	public static LocalDate getFirstDateOfMonth(final LocalDate date) {
		final LocalDate.Property day = date.dayOfMonth();
		return day.setCopy(day.getMinimumValue());
	}

	/**
	 * Get a date object for the last date of the month.
	 * 
	 * @param date
	 *            base date to use to configure the last day of the month.
	 * @return last date of the month.
	 */
	public static LocalDate getLastDateOfMonth(final LocalDate date) {
		final LocalDate.Property day = date.dayOfMonth();
		return day.setCopy(day.getMaximumValue());
	}

	/**
	 * Returns the most appropriate score from a game entity. This appropriate
	 * score is still formatted as a string so may still be English dependent!
	 * 
	 * @param game
	 *            the base game to get the score from
	 * @param awayTeamPerspective
	 *            if true, the away team's score comes first and the W/L status
	 *            is from the away team's view; otherwise the home team's
	 * @return the score suitable for dumping into internationalized strings.
	 */
	public static String getGridScore(final Game game,
			final boolean awayTeamPerspective, final OverrideStrings overrideStrings) {

		final String notPlayed = overrideStrings.getString(R.string.notapplicable);

		String result = notPlayed;
		// Any failure, such as a null status or team, is logged at debug level. The not-applicable
		// text is then returned.
		try {

			if (game.getStatus().isFinished()) {
				int teamScore = game.getHomeTeam().getScore();
				int oppScore = game.getAwayTeam().getScore();

				if (awayTeamPerspective) {
					final int tmp = teamScore;
					teamScore = oppScore;
					oppScore = tmp;
				}

				// Equal scores fall through to the tie text.
				if (teamScore < oppScore) {
					result = overrideStrings.getString(R.string.game_loss)
							+ " ";
				} else if (oppScore < teamScore) {
					result = overrideStrings.getString(R.string.game_win) + " ";
				} else {
					result = overrideStrings.getString(R.string.game_tie) + " ";
				}
				result += Integer.toString(teamScore) + "-"
						+ Integer.toString(oppScore);

			}
		} catch (Throwable e) {
			LogHelper.d(TAG, e.getClass().getName() + e.getMessage());
		}
		return result;
	}

	/**
	 * Returns the time string that is most appropriate for this game.
	 * 
	 * @param game
	 *            the base game object to pull the right time from
	 * @return the time string for this object, or the TBD string when the
	 *         time is not known.
	 */
	public static String getGridTime(final Game game,
			final OverrideStrings overrideStrings) throws Exception {

		String result = overrideStrings.getString(R.string.game_tbd);

		if (!game.getStatus().getStatusCode().equals("8")) {
			final Date date = game.getGameDate();
			// The placeholder time is checked in New York time, so it is found whatever the
			// display zone is.
			final Calendar localizedGameTimeCal = Calendar
					.getInstance(TimeZone.getTimeZone("America/New_York"));
			localizedGameTimeCal.setTime(date);

			// 3:33 AM Eastern marks a game whose start time is not yet set
			if (localizedGameTimeCal.get(Calendar.HOUR_OF_DAY) == 3
					&& localizedGameTimeCal.get(Calendar.MINUTE) == 33
					&& localizedGameTimeCal.get(Calendar.AM_PM) == 0) {
				result = overrideStrings.getString(R.string.game_tbd);
			} else {
				// This is the same Calendar object, not a copy, so the New York fields are
				// replaced. AM/PM is taken in the display zone so that it matches the formatted
				// time.
				final Calendar globalCal = localizedGameTimeCal;
				globalCal.setTimeZone(DateUtil.getDisplayTimeZone());
				String amPm = "";
				if (globalCal.get(Calendar.AM_PM) == 1) {
					amPm = "PM";
				} else {
					amPm = "AM";
				}
				result = DateUtil.getDisplayTime(date, "h:mm") + amPm;
			}
		}
		return result;
	}
}
