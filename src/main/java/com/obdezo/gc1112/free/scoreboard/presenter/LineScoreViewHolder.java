/*
 * Fills a line-score row from a ScoreboardPresenter.ViewModel, either the header or one team's
 * goals by period. Each public method first binds the ButterKnife fields to the view it is given,
 * so one instance can serve header and team rows in turn; the fields refer to the view from the
 * latest call. The overtime and shootout columns are exclusive: whichever is shown hides the
 * other. When both flags are set, the shootout column wins because it is handled second.
 */
package com.obdezo.gc1112.free.scoreboard.presenter;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.calvetra.config.strings.ui.OverrideTextView;
import com.obdezo.core.model.games.Goal;

public class LineScoreViewHolder {

	OverrideStrings overrideStrings;
	@BindView(R.id.period1)
	OverrideTextView period1TextView;
	@BindView(R.id.period2)
	OverrideTextView period2TextView;
	@BindView(R.id.period3)
	OverrideTextView period3TextView;
	@BindView(R.id.periodOver)
	OverrideTextView periodOverTextView;
	@BindView(R.id.periodShootout)
	OverrideTextView periodShootoutTextView;
	@BindView(R.id.periodTotal)
	OverrideTextView periodTotalTextView;

	public LineScoreViewHolder(OverrideStrings overrideStrings) {
		this.overrideStrings = overrideStrings;
	}

	public void bindHeader(View v, ScoreboardPresenter.ViewModel viewModel) {
		ButterKnife.bind(this, v);

		period1TextView.setText(R.string.gameLineScoreHeaderFirst);
		period2TextView.setText(R.string.gameLineScoreHeaderSecond);

		// Game type "a" (case-insensitive) drops the third-period column from the header. Team
		// rows hide it instead when fewer than three period entries exist.
		if (("a").equalsIgnoreCase(viewModel.getGame().getGameType())) {
			period3TextView.setVisibility(View.GONE);
		} else {
			period3TextView.setText(R.string.gameLineScoreHeaderThird);
			period3TextView.setVisibility(View.VISIBLE);
		}
		if (viewModel.hasOT) {
			periodOverTextView.setText(R.string.gameLineScoreHeaderOvertime);
			periodOverTextView.setVisibility(View.VISIBLE);
			periodShootoutTextView.setVisibility(View.GONE);
		} else {
			periodOverTextView.setVisibility(View.GONE);
		}

		if (viewModel.hasShootout) {
			periodShootoutTextView.setText(R.string.gameLineScoreHeaderShootout);
			periodShootoutTextView.setVisibility(View.VISIBLE);
			periodOverTextView.setVisibility(View.GONE);
		} else {
			periodShootoutTextView.setVisibility(View.GONE);
		}

		periodTotalTextView.setText(R.string.gameLineScoreHeaderTotal);
	}

	public void bindTeamScore(View v, ScoreboardPresenter.ViewModel viewModel, boolean isHometeam) {
		ButterKnife.bind(this, v);

		if (viewModel.hasOT) {
			// The chosen Goal must be non-null whenever hasOT is set, because setOvertimeGoals
			// calls getGoals on it.
			Goal ot = isHometeam ? viewModel.homeOT : viewModel.awayOT;
			setOvertimeGoals(ot);
		} else {
			periodOverTextView.setVisibility(View.GONE);
		}

		if (viewModel.hasShootout) {
			String so = isHometeam ? viewModel.homeSO : viewModel.awaySO;
			setShootout(so);
		} else {
			periodShootoutTextView.setVisibility(View.GONE);
		}

		Goal[] goals = isHometeam ? viewModel.homeGoals : viewModel.awayGoals;

		// The goals array needs at least two entries. A null entry prints the blank-period string
		// instead of a number.
		setPeriodData(period1TextView, goals[0]);
		setPeriodData(period2TextView, goals[1]);

		// A third entry makes the period-three column visible. For example, a two-entry array
		// hides the column even when the header showed it.
		if (goals.length > 2) {
			setPeriodData(period3TextView, goals[2]);
			period3TextView.setVisibility(View.VISIBLE);
		} else {
			period3TextView.setVisibility(View.GONE);
		}

		int totalGoals = isHometeam ? viewModel.homeTotal : viewModel.awayTotal;
		setTotalGoals(totalGoals);
	}

	private void setPeriodData(OverrideTextView textView, Goal goal) {
		if (goal != null) {
			textView.setText(String.valueOf(goal.getGoals()));
		} else {
			textView.setText(overrideStrings.getString(R.string.gameLineScoreBlankPeriod));
		}
	}

	private void setTotalGoals(int totalGoals) {
		periodTotalTextView.setText(String.valueOf(totalGoals));
	}

	private void setOvertimeGoals(Goal goal) {
		periodOverTextView.setText(String.valueOf(goal.getGoals()));
		periodOverTextView.setVisibility(View.VISIBLE);
		periodShootoutTextView.setVisibility(View.GONE);
	}

	private void setShootout(String shootout) {
		periodShootoutTextView.setText(shootout);
		periodShootoutTextView.setVisibility(View.VISIBLE);
		periodOverTextView.setVisibility(View.GONE);
	}

	public void clear(View v) {
		ButterKnife.bind(this, v);

		// Only the text is cleared; the period, overtime and shootout columns keep whatever
		// visibility the last bind set.
		period1TextView.setText("");
		period2TextView.setText("");
		period3TextView.setText("");
		periodOverTextView.setText("");
		periodShootoutTextView.setText("");
		periodTotalTextView.setText("");
	}
}
