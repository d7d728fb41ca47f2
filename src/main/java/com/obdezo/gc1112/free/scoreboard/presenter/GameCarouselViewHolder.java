/*
 * Wraps a RecyclerView as a horizontal carousel of game cards. The constructor attaches a
 * horizontal LinearLayoutManager and a GameCarouselAdapter. bindGame gives the adapter the game,
 * its carousel view models and its scoring-play map, then the current team, and finally decides
 * whether the carousel is shown.
 */
package com.obdezo.gc1112.free.scoreboard.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.media.model.CustomVideoListManager;
import com.obdezo.gc1112.free.tracking.ViewTrackingHelper;

public class GameCarouselViewHolder {
	private RecyclerView gameCardRecyclerView;
	private GameCarouselAdapter recylerAdapter;

	public GameCarouselViewHolder(RecyclerView gameCardRecyclerView, TeamResourceHelper teamResourceHelper, OverrideStrings overrideStrings, ViewTrackingHelper tracker,
								  User user, NHLImageUtil imageUtil, CustomVideoListManager videoListManager) {
		this.gameCardRecyclerView = gameCardRecyclerView;

		LinearLayoutManager layoutManager = new LinearLayoutManager(gameCardRecyclerView.getContext());
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

		this.recylerAdapter = new GameCarouselAdapter(teamResourceHelper, overrideStrings, tracker, user, imageUtil, videoListManager);

		this.gameCardRecyclerView.setLayoutManager(layoutManager);
		this.gameCardRecyclerView.setAdapter(recylerAdapter);
	}

	public void bindGame(ScoreboardPresenter.ViewModel viewModel, Team currentTeam){
		recylerAdapter.bindViewModels(viewModel.game, viewModel.carouselViewModels, viewModel.scoringPlayMap);
		recylerAdapter.setCurrentTeam(currentTeam);
		Game game = viewModel.game;
		// The carousel is shown when carousel view models exist, or when a non-WCoH game has a
		// "points" leader category or at least one scoring play. For example, a WCoH game with no
		// carousel models stays hidden even if it has scoring plays.
		boolean shouldBeVisible =
			((game.hasLeaderCategory("points") ||
				(game.getScoringPlays() != null && game.getScoringPlays().size() > 0)) && !game.isWCoH()) ||
				!viewModel.carouselViewModels.isEmpty();
		showGameCardView(shouldBeVisible);

	}

	/**
	 * GONE rather than INVISIBLE, so a hidden carousel takes no layout space.
	 */
	private void showGameCardView(boolean on) {
		if (on) {
			gameCardRecyclerView.setVisibility(View.VISIBLE);
		} else {
			gameCardRecyclerView.setVisibility(View.GONE);
		}
	}
}
