/*
 * Shows a row of four or five game cells plus a schedule cell for one team; each game cell shows
 * the opponent, the date and either a start time, a status or a result. The constructor inflates
 * the layout, injects dependencies, binds the views and wraps each game cell in a holder. setGames
 * or setGameList then binds game i to holder i. A tap, or setSelectedGame, selects one holder,
 * which notifies the listener, highlights itself and resets all other holders through
 * deselectOthers. Until setGameSelectorClicklistener sets a listener, cell taps and the schedule
 * cell do nothing.
 */
package com.obdezo.gc1112.free.club.views;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Period;
import com.obdezo.core.model.games.Status;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.scores.model.ScoreboardViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

import com.obdezo.gc1112.free.settings.util.PreferencesHelper;
import unnamed.ClubPageAnalyticsTracker;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import androidx.core.graphics.drawable.DrawableCompat;
import unnamed.TeamColorProvider;

public class ClubGameSelector extends FrameLayout {
	@Inject
	TeamColorProvider teamColors;

	@Inject
	StringProvider strings;

	@Inject
	PreferencesHelper featureFlags;

	@Inject
	GameStateUtil gameUtils;

	@BindView(R.id.game1_cell)
	View game1SelectorView;
	@BindView(R.id.game2_cell)
	View game2SelectorView;
	@BindView(R.id.game3_cell)
	View game3SelectorView;
	@BindView(R.id.game4_cell)
	View game4SelectorView;
	@BindView(R.id.game5_cell)
	View game5SelectorView;

	@Inject
	Platform deviceType;

	@Inject
	ClubPageAnalyticsTracker tracker;

	@BindView(R.id.schedule_cell)
	View scheduleCell;
	@BindView(R.id.schedule_icon)
	ImageView scheduleImageView;
	@BindView(R.id.txt_schedule)
	TextView scheduleTextView;

	/**
	 * Holders in display order; a holder's index here is the position passed to bind, select and
	 * the listener.
	 */
	private List<SelectorCellHolder> cellHolders;
	/**
	 * Null until setGameSelectorClicklistener is called; while null, select leaves the styling
	 * unchanged and taps are not tracked.
	 */
	private GameSelectorListener selectionListener;

	public interface GameSelectorListener {
		/**
		 * Every call in this class passes true for fromUser, including the programmatic path
		 * through setSelectedGame.
		 */
		void onGameSelected(int position, boolean fromUser);
		void onScheduleClicked();
	}

	public ClubGameSelector(Context context, AttributeSet attrs) {
		super(context, attrs);

		View v = LayoutInflater.from(context).inflate(R.layout.club_game_selector, this);

		// Injection is skipped in the layout editor preview, so the injected fields stay null
		// there.
		if (!isInEditMode()) {
			((NHLApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
		}


		// Binding has to come before the holders are built, because each holder is constructed
		// from one of the bound cell views.
		ButterKnife.bind(this, v);

		cellHolders = new ArrayList<>();
		cellHolders.add(new SelectorCellHolder(game1SelectorView));
		cellHolders.add(new SelectorCellHolder(game2SelectorView));
		cellHolders.add(new SelectorCellHolder(game3SelectorView));
		cellHolders.add(new SelectorCellHolder(game4SelectorView));
		// The fifth cell is looked up with plain findViewById, so it can be null; without it the
		// selector has only four holders.
		if (game5SelectorView != null) {
			cellHolders.add(new SelectorCellHolder(game5SelectorView));
		}

		scheduleCell.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (selectionListener != null) {
					selectionListener.onScheduleClicked();
				}
			}
		});
	}

	/**
	 * Builds the result text for a finished game from team's side. A game counts as a win only
	 * when getWinningTeam returns team; anything else is a loss. Scores are ordered team first by
	 * checking whether team is home. Example: team is away and loses 2 to 3, so teamScore is 2 and
	 * opponentScore is 3, giving the loss label with 2 and 3.
	 */
	private String formatScore(Game game, Team team) {
		final int teamId = team.getId().getValue();
		int homeId = game.getHomeTeam().getTeam().getId().getValue();
		// Despite its name, this holds the winning team's id, which equals teamId on a win.
		int opponentId = gameUtils.getWinningTeam(game).getId().getValue();

		int teamScore, opponentScore;
		if (teamId == homeId) {
			teamScore = game.getHomeTeam().getScore();
			opponentScore = game.getAwayTeam().getScore();
		} else {
			teamScore = game.getAwayTeam().getScore();
			opponentScore = game.getHomeTeam().getScore();
		}

		String result;
		boolean gameWasOT = false;
		List<Period> periods = game.getLineScore().getPeriods();
		if (opponentId != teamId){ // not a win
			// A fourth period entry is treated as overtime. The loss is marked OT only if the
			// winner, whose home or away side isCurrentHome gives, scored in it, and only outside
			// the playoffs.
			if (periods.size() == 4) {
				boolean isCurrentHome = homeId == opponentId;
				gameWasOT = periods.get(3).getGoalForTeam(isCurrentHome).getGoals() > 0 && !game.isPlayoffs();
			}
			if (gameWasOT) {
				result = getContext().getString(R.string.club_selector_loss_ot);
			} else {
				// The shootout label also applies only outside the playoffs; a playoff loss always
				// gets the plain loss label.
				if (game.getLineScore().isHasShootout() && !game.isPlayoffs()) {
					result = getContext().getString(R.string.club_selector_loss_so);
				}else {
					result = getContext().getString(R.string.club_selector_loss);
				}
			}
		}else { // win
			result = "W";
		}
		// The format resource takes the result label, then the team's score, then the opponent's.
		return String.format(getContext().getString(R.string.club_selector_result_format),
				result,
				String.valueOf(teamScore),
				String.valueOf(opponentScore));
	}

	/**
	 * One game cell; it keeps the game it last bound so the cell can be tied back to that game.
	 */
	class SelectorCellHolder extends BaseViewHolder {

		@BindView(R.id.day_of_week_label)
		TextView dayOfWeekLabel;
		@BindView(R.id.selector_bottom_label)
		TextView bottomLabel;
		@BindView(R.id.team_name)
		TextView tricodeTextView;
		@BindView(R.id.selector_bottom_divider)
		View bottomDivider;
		Game game;


		public SelectorCellHolder(View itemView) {
			super(itemView);
		}

		/**
		 * Does nothing without a listener. Otherwise it notifies the listener first, then paints
		 * the cell and divider in the selected colour and bolds the bottom label. It also makes
		 * the cell unclickable, so a second tap on the selected cell is ignored, and it deselects
		 * every other holder last.
		 */
		public void select(int position) {
			if (selectionListener != null) {
				selectionListener.onGameSelected(position, true);
				itemView.setBackgroundColor(getResources().getColor(R.color.club_selector_cell_selected));
				itemView.setClickable(false);
				bottomLabel.setTypeface(null, Typeface.BOLD);
				bottomDivider.setBackgroundColor(itemView.getResources().getColor(R.color.club_selector_cell_selected));

				deselectOthers(this);
			}
		}

		/**
		 * Restores the unselected look. Phones get the theme's selectableItemBackground drawable,
		 * read from a TypedArray; other platforms get a flat background colour. Clicks are
		 * re-enabled, and the label weight and divider colour are reset.
		 */
		public void deselect() {
			int[] attrsToLoad = new int[]{android.R.attr.selectableItemBackground};
			if (deviceType == Platform.Phone) {
				TypedArray a = itemView.getContext().obtainStyledAttributes(attrsToLoad);
				Drawable drawable = a.getDrawable(0);
				// The TypedArray is recycled once the drawable has been read; the drawable stays
				// usable after that.
				a.recycle();


				itemView.setBackground(drawable);
			} else {
				itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.club_selector_cell_background));
			}
			itemView.setClickable(true);
			bottomLabel.setTypeface(null, Typeface.NORMAL);
			bottomDivider.setBackgroundColor(
					ContextCompat.getColor(tricodeTextView.getContext(), R.color.media_divider_grey));
		}

		/**
		 * Fills the cell for one game as seen by team and installs a click listener that selects
		 * this cell at position and reports the choice to the tracker.
		 */
		public void bind(final Team team, final Game game, final int position){

			this.game = game;

			// Set Home or away teams trigram
			if (team.getId().getValue() != game.getHomeTeam().getId().getValue()) {
				// Away game: the "at" format with the home abbreviation in slate text. Home game:
				// the "vs" format with the away abbreviation in the team's colour.
				tricodeTextView.setText(String.format(getContext().getString(R.string.club_selector_at_format),
															game.getHomeTeam().getTeam().getAbbreviation()));
				tricodeTextView.setTextColor(ContextCompat.getColor(tricodeTextView.getContext(), R.color.club_page_slate_text));
			} else {
				tricodeTextView.setText(String.format(getContext().getString(R.string.club_selector_vs_format),
															game.getAwayTeam().getTeam().getAbbreviation()));
				tricodeTextView.setTextColor(teamColors.getColor(team.getAbbreviation()));
			}

			DateTime dateTime;
			// Dates normally print in the device's default zone. TBD games print their stored
			// instant in UTC instead, so the day shown is the UTC day rather than the local one.
			DateTimeZone zone = DateTimeZone.forTimeZone(TimeZone.getDefault());
			DateTime gameDate = new DateTime(game.getGameDate()).withZone(zone);

			if (!game.getStatus().isTBD()) {
				dayOfWeekLabel.setText(DateTimeFormat.forPattern("EEE d").print(gameDate));
			} else {
				dateTime = new DateTime(game.getGameDate()).toDateTime(DateTimeZone.UTC);
				dayOfWeekLabel.setText(DateTimeFormat.forPattern("EEE d").print(dateTime));
			}

			// Checks run in this order: postponed beats scheduled, and any status that is not
			// postponed, scheduled or live is treated as finished.
			Status status = game.getStatus();
			if (status.isPostponed()) {
				bottomLabel.setText(strings.getString(R.string.schedule_status_postponed));
			} else if (status.isScheduled()) {
				if (status.isTBD()) {
					bottomLabel.setText(strings.getString(R.string.schedule_status_tbd));
				} else {
					// Scheduled games with a known time show it using the localized pattern from
					// the string provider.
					bottomLabel.setText(DateTimeFormat.forPattern(strings.getString(R.string.club_selector_time_pattern)).print(gameDate));
				}
			} else if (status.isLive()) {
				bottomLabel.setText(strings.getString(R.string.schedule_status_live));
			} else {
				// With the hide-scores preference on, finished games show their start time instead
				// of the result, so no score appears.
				if (!featureFlags.getShouldHideScores()) {
					bottomLabel.setText(formatScore(game, team));
				} else {
					bottomLabel.setText(DateTimeFormat.forPattern(strings.getString(R.string.club_selector_time_pattern)).print(gameDate));
				}
			}
			// The tag lets other code read the bound game back from the cell view.
			itemView.setTag(game);
			itemView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (selectionListener != null) {
						select(position);
						tracker.trackGameSelected(game, team, position);
					}
				}
			});
		}
	}

	/**
	 * Compares by reference, so only the passed holder keeps its selected look.
	 */
	private void deselectOthers(SelectorCellHolder selectedHolder) {
		for (int i = 0; i < cellHolders.size(); i++) {
			SelectorCellHolder holder = cellHolders.get(i);
			if (selectedHolder != holder && holder != null) {
				holder.deselect();
			}
		}
	}

	/**
	 * Binds game i to cell i. Games beyond the cell count are ignored, and cells without a game
	 * keep what they showed before: with five cells and three games, cells 3 and 4 stay unchanged.
	 */
	public void setGames(Team currentTeam, List<ScoreboardViewModel> games) {
		if (currentTeam != null) {
			setCurrentTeam(currentTeam);
		}
		for (int i = 0; i < cellHolders.size(); i++) {
			if (i < games.size()) {
				Game game = games.get(i).getGame();
				cellHolders.get(i).bind(currentTeam, game, i);
			}
		}
	}

	/**
	 * As setGames, for the club schedule section's games.
	 */
	public void setGameList(Team currentTeam, List<Game> games) {
		if (currentTeam != null) {
			setCurrentTeam(currentTeam);
		}
		// Stops at the shorter of the two lists, like setGames.
		for (int i = 0; i < cellHolders.size() && i < games.size(); i++) {
			cellHolders.get(i).bind(currentTeam, games.get(i), i);
		}
	}

	/**
	 * Tints the schedule label and a freshly loaded calendar icon in the team's colour.
	 */
	public void setCurrentTeam(Team currentTeam) {
		int color = teamColors.getColor(currentTeam.getAbbreviation());

		Drawable icon = ContextCompat.getDrawable(scheduleImageView.getContext(), R.drawable.ic_calendar_month_light);

		scheduleTextView.setTextColor(color);
		DrawableCompat.setTint(icon, color);
		scheduleImageView.setImageDrawable(icon);
	}

	public void setGameSelectorClicklistener(GameSelectorListener listener) {
		this.selectionListener = listener;
	}

	/**
	 * Out-of-range indices are ignored. A valid index goes through select, so it also needs a
	 * listener to take effect.
	 */
	public void setSelectedGame(int gameNumber) {
		if (gameNumber < 0 || gameNumber >= cellHolders.size()) return;

		cellHolders.get(gameNumber).select(gameNumber);
	}
}
