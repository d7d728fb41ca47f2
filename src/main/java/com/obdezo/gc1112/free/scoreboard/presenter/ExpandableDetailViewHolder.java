/*
 * Holds the expandable detail row of a scoreboard game: a horizontal media carousel and a game
 * action selector. bindGame passes the game to the action selector. It then either hides the
 * carousel for WCoH games or delegates to the GameCarouselViewHolder built in the constructor.
 * hide, show and isVisible act on the whole row through itemView.
 */
package com.obdezo.gc1112.free.scoreboard.presenter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.games.views.GameActionSelector;
import com.obdezo.gc1112.free.media.model.CustomVideoListManager;
import com.obdezo.gc1112.free.scoreboard.util.ScoreboardUtil;
import com.obdezo.gc1112.free.tracking.ViewTrackingHelper;

public class ExpandableDetailViewHolder extends BaseViewHolder {
	@BindView(R.id.TeamMediaRecyclerView)	RecyclerView mediaRecyclerView;
	@BindView(R.id.gameActionSelector)		GameActionSelector gameActionSelector;
	private ViewTrackingHelper tracker;
	private final GameCarouselViewHolder recyclerViewWrapper;

	public ExpandableDetailViewHolder(View v, TeamResourceHelper teamResourceHelper, OverrideStrings overrideStrings, ViewTrackingHelper tracker, User user, NHLImageUtil imageUtil, CustomVideoListManager videoListManager) {
		super(v);
		this.tracker = tracker;
		// The @BindView fields are used straight after super(v), so the base constructor must have
		// bound them by then. The wrapper shares the same RecyclerView instance.
		this.recyclerViewWrapper = new GameCarouselViewHolder(mediaRecyclerView, teamResourceHelper, overrideStrings, this.tracker, user, imageUtil, videoListManager);
		ScoreboardUtil.disableTouchTheft(mediaRecyclerView);
	}

	public void bindGame(ScoreboardPresenter.ViewModel viewModel, Team currentTeam) {
		gameActionSelector.bindGame(viewModel.game, this.tracker);
		// Nothing here sets the carousel back to VISIBLE. For non-WCoH games,
		// GameCarouselViewHolder.bindGame sets its visibility, which matters when a recycled
		// holder last showed a WCoH game.
		if (viewModel.game.isWCoH())
			mediaRecyclerView.setVisibility(View.GONE);
		else
			recyclerViewWrapper.bindGame(viewModel, currentTeam);
	}

	public boolean isVisible() {
		return (itemView.getVisibility() == View.VISIBLE);
	}

	public void hide() {
		itemView.setVisibility(View.GONE);
	}

	public void show() {
		itemView.setVisibility(View.VISIBLE);
	}
}
