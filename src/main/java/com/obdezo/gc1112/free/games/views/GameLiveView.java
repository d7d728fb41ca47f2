/*
 * Shows one game as a live-style card: team rows, line score grid, status text and per-team bottom
 * text such as shots on goal, records or power-play labels. bindGame first runs the GamePage
 * binding, which creates the team holders and stores the current game and team, and then fills the
 * status, line score, action buttons and bottom text from the same Game. When scores are hidden,
 * the line score rows are cleared and a no-scores view takes the place of the card list if the
 * layout has both. Every text and visibility is set again on each bind, so one view can be reused
 * for successive updates of a game.
 */
package com.obdezo.gc1112.free.games.views;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.games.GameTimeHelper;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.Status;
import com.obdezo.core.model.games.TeamAndGoal;

public class GameLiveView extends GamePage {

	@BindView(R.id.awayLineScore)
	ViewGroup awayLineScoreView;

	@BindView(R.id.headerLineScore)
	ViewGroup headerLineScoreView;

	@BindView(R.id.homeLineScore)
	ViewGroup homeLineScoreView;

	@Nullable
	@BindView(R.id.gameNoScoresView)
	View gameNoScoresView;

	public GameLiveView(Context context) {
		this(context, null);
	}

	public GameLiveView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GameLiveView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// The layout must be inflated before ButterKnife.bind, or the BindView fields of this
		// class and GamePage would find no views. Injection also comes before any bind, since
		// bindGame reads injected fields such as overrideStrings.
		initLayout(context);
		DaggerInjector.getInstance().getComponent().inject(this);
		ButterKnife.bind(this);
	}

	protected void initLayout(Context context) {
		LayoutInflater.from(context).inflate(R.layout.game_live_view, this);
	}

	@Override
	public void bindGame(Game game, boolean showScore, Team team) {
		// Must run first: it creates awayTeamHolder and homeTeamHolder, which setBottomTextView
		// dereferences.
		super.bindGame(game, showScore, team);

		setGameStatus(game, showScore);
		setLineScores(game, showScore);

		// Passes currentTeam rather than the team argument, so a bind with a null team still uses
		// the last non-null team stored by GamePage.
		gameActionSelector.bindGame(game, currentTeam, this);

		setBottomTextView(game, showScore);

		// The placeholder replaces the card list only when both views exist in the inflated
		// layout.
		if (!showScore && gameNoScoresView != null && gameCardRecyclerView != null) {
			gameNoScoresView.setVisibility(VISIBLE);
			gameCardRecyclerView.setVisibility(GONE);
		} else if (showScore && gameNoScoresView != null) {
			gameNoScoresView.setVisibility(GONE);
		}
	}

	protected void setBottomTextView(Game game, boolean showScore) {
		Status status = game.getStatus();
		// Shot totals and special labels appear only for a live game with scores shown and a line
		// score present. Every other case falls to the else branch.
		if (showScore && status.isLive() && game.getLineScore() != null) {
			// Live games display shots on goal and power play/goalie pulled
			TeamAndGoal awayTen = game.getLineScore().getAwayTeam();
			TeamAndGoal homeTen = game.getLineScore().getHomeTeam();

			String gameSOGFormatString = getResources().getString(R.string.gameSOGFormat);
		 	awayTeamHolder.getBottomTextView().setText(String.format(gameSOGFormatString, awayTen.getShotsOnGoal()));
			homeTeamHolder.getBottomTextView().setText(String.format(gameSOGFormatString, homeTen.getShotsOnGoal()));
			awayTeamHolder.getBottomTextView().setVisibility(VISIBLE);
			homeTeamHolder.getBottomTextView().setVisibility(VISIBLE);

			// The special label keeps each team's state in step with the current line score. A
			// pulled goalie wins over a power play.
			bindTeamStatus(awayTen , game.getLineScore(), awayTeamHolder.getSpecialLabelTextView());
			bindTeamStatus(homeTen , game.getLineScore(), homeTeamHolder.getSpecialLabelTextView());
		} else {
			// One of the following:
			// - WCoH Final Game
			if (game.isWCoH() && game.getStatus().isFinished()) {
				awayTeamHolder.getBottomTextView().setVisibility(GONE);
				homeTeamHolder.getBottomTextView().setVisibility(GONE);
				// - Regular/Post season game series summary or team record
			} else if (!showScore || game.getSeriesSummary() != null || (game.isPreseason() || game.isExhibition())) {
			} else {
				awayTeamHolder.getBottomTextView().setVisibility(VISIBLE);
				homeTeamHolder.getBottomTextView().setVisibility(VISIBLE);
				awayTeamHolder.getBottomTextView().setText(game.getAwayTeam().getRecord());
				homeTeamHolder.getBottomTextView().setText(game.getHomeTeam().getRecord());
			}
			// In every non-live case both special labels are cleared, so a label left from an
			// earlier live bind does not stay on screen.
			awayTeamHolder.getSpecialLabelTextView().setText("");
			homeTeamHolder.getSpecialLabelTextView().setText("");
		}
	}

	private void setLineScores(Game game, boolean showScore) {
		// A new holder is built on each call, so the holder keeps no state between binds.
		GameLineScoreViewHolder lineScoreViewHolder = new GameLineScoreViewHolder(overrideStrings);

		if (showScore) {
			lineScoreViewHolder.bindHeader(headerLineScoreView, game);
			lineScoreViewHolder.bindTeamScore(awayLineScoreView, game, false);
			lineScoreViewHolder.bindTeamScore(homeLineScoreView, game, true);
		} else {
			lineScoreViewHolder.clear(awayLineScoreView);
			lineScoreViewHolder.clear(homeLineScoreView);
		}
		// Both rows are tagged with the game whether or not scores are shown.
		awayLineScoreView.setTag(game);
		homeLineScoreView.setTag(game);
	}

	private void setGameStatus(Game game, boolean showScore) {
		if (showScore) {
			//scores and final time
			if (game.getLineScore() != null) {
				// With scores shown but no line score, the status text is left as it was set by
				// the previous bind.
				gameStatus.setText(game.getLineScore().getStatusString());
			}
		} else {
			// Finished is checked before the status code, so a finished game always reads as
			// final.
			if (game.getStatus().isFinished()) {
				gameStatus.setText(overrideStrings.getString(R.string.game_final));
			} else if (! game.getStatus().getStatusCode().equals("8")) {
				gameStatus.setText(GameTimeHelper.getGameTimeString(game, overrideStrings, currentTeam == null));
			} else {
				// Reached only when the status code equals "8".
				gameStatus.setText(overrideStrings.getString(R.string.game_tbd));
			}
		}

	}

	protected void bindTeamStatus(TeamAndGoal teamAndGoal, LineScore lineScore, TextView teamStatusTextView) {
		// Priority is goalie pulled, then power play, then an empty label. For example, "5-on-4"
		// in any case shows the powerPlay string, while "5-on-3" is shown as given. A null
		// strength is not equal to the literal and is set as given.
		if (teamAndGoal.isGoaliePulled()) {
			teamStatusTextView.setText(overrideStrings.getString(R.string.emptyNet));
		} else if (teamAndGoal.hasPowerPlay()) {
			String powerPlayStrength = lineScore.getPowerPlayStrength();

			if ("5-ON-4".equalsIgnoreCase(powerPlayStrength)) {
				// Special case where this string shouldn't simply be the power play strength
				teamStatusTextView.setText(overrideStrings.getString(R.string.powerPlay));
			} else {
				teamStatusTextView.setText(powerPlayStrength);
			}
		} else {
			teamStatusTextView.setText("");
		}
	}


}
