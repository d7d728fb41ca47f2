/*
 * Abstract base for the game card views. It binds the two team rows, the sponsor and broadcaster
 * area, the action selector, the status divider and an optional card list from a Game. Subclasses
 * inflate a layout, run injection and ButterKnife.bind, and then call bindGame. That method keeps
 * the last game and team in fields, which the line score click listener and track use for
 * navigation and analytics events. Team-specific parts are redrawn only when the game id or status
 * changes. The card list, divider color and action selector are refreshed on every call.
 */
package com.obdezo.gc1112.free.games.views;

import android.content.Context;
import android.content.res.Configuration;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.gameCenter.viewcontrollers.GameCenterActivity;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.ScoringPlay;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.gc1112.free.media.model.CustomVideoListManager;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.core.model.stats.Leader;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import com.obdezo.gc1112.free.tracking.ViewTrackingHelper;
import com.obdezo.gc1112.free.wch.util.WchUtil;

import javax.inject.Inject;

public abstract class GamePage extends LinearLayout implements ViewTrackingHelper {

	@BindView(R.id.gameStatus)
	TextView gameStatus;

	@BindView(R.id.gameStatusDivider)
	View gameStatusDivider;

	@BindView(R.id.broadcasterView)
	GameSponsorView gameSponsorView;

	@Nullable
	@BindView(R.id.awayTeamView)
	ViewGroup awayTeamView;

    @Nullable
    @BindView(R.id.awayTeamViewContainer)
    ViewGroup awayTeamViewContainer;

	@Nullable
	@BindView(R.id.homeTeamView)
	ViewGroup homeTeamView;

    @Nullable
    @BindView(R.id.homeTeamViewContainer)
    ViewGroup homeTeamViewContainer;

	@BindView(R.id.gameactionselector)
	GameActionSelector gameActionSelector;

	@BindView(R.id.wchRoundInfo)
	TextView wchRoundInfo;

	@Nullable
	@BindView(R.id.gameCardRecyclerView)
	RecyclerView gameCardRecyclerView;

	/**
	 * Created lazily on the first bindGame from the bound team views, then reused for later binds.
	 */
	protected GameTeamViewHolder awayTeamHolder;
	protected GameTeamViewHolder homeTeamHolder;
	protected GameCardRecyclerViewHolder gameCardRecyclerViewHolder;

	/**
	 * The game from the last bind that passed the id/status change check. It is the game opened on
	 * a line score click and reported by track.
	 */
	protected Game game;
	/**
	 * Set only when bindGame receives a non-null team, and never reset to null by this class. A
	 * later bind without a team therefore keeps the earlier team for tinting and tracking.
	 */
	protected Team currentTeam;

	@Inject
	TeamResourceHelper resourceHelper;

	@Inject
	CustomVideoListManager customVideoListManager;

	@Inject
	OverrideStrings overrideStrings;

	@Inject
	AdobeTracker adobeTracker;

	@Inject
	GameStateUtil gameStateUtil;

	@Inject
	User user;

	@Inject
	NHLImageUtil nhlImageUtil;

	@Inject
	Platform platform;

	/**
	 * Shared by both team containers. It reports the click and then opens the game center for the
	 * stored game, not for the argument of a later bind.
	 */
	private final OnClickListener lineScoreClickListener = new OnClickListener() {
		@Override
		public void onClick(View view) {
			track(view, "Linescore Click");
			GameCenterActivity.startActivity(getContext(), game);
		}
	};

	public GamePage(Context context) {
		this(context, null);
	}

	public GamePage(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Sets only container styling (vertical orientation, background, equal padding, full width
	 * with wrapped height). Inflation, injection and view binding are left to the subclass
	 * constructor.
	 */
	public GamePage(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setOrientation(LinearLayout.VERTICAL);
		setBackgroundResource(R.color.gamepageBackground);
		int padding = getResources().getDimensionPixelSize(R.dimen.gamepage_padding);
		setPadding(padding, padding, padding, padding);
		setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
	}

	public void bindGame(Game game, boolean showScore, Team team) {
		// The holders wrap the views bound once in the subclass constructor, so they are built
		// only once per view.
		if (awayTeamHolder == null) {
        	awayTeamHolder = new GameTeamViewHolder(awayTeamView);
		}

        if (awayTeamViewContainer != null) {
            awayTeamViewContainer.setOnClickListener(lineScoreClickListener);
        }

		if (homeTeamHolder == null) {
            homeTeamHolder = new GameTeamViewHolder(homeTeamView);
		}

        if (homeTeamViewContainer != null) {
            homeTeamViewContainer.setOnClickListener(lineScoreClickListener);
        }

		// Team-specific parts are rebound only when the game or its status changes, judged by game
		// id and status, so repeat binds of the same game (for score updates) skip them.
		if (this.game == null || !game.getGamePk().equals(this.game.getGamePk())
				|| !game.getStatus().equals(this.game.getStatus())) {
			if (team != null) {
				int color = resourceHelper.getPrimaryColorValue(team.getAbbreviation());
				gameActionSelector.setTintColor(color);
				// Compares the numeric team ids: if the chosen team is the away side the code is
				// "away". Any other team, including one playing neither side, gets "home".
				String audioCode = game.getAwayTeam().getId().getValue() == team.getId().getValue() ? "away" : "home";
				gameSponsorView.bind(game, team, overrideStrings, true, audioCode, user, true);
				// Stored only here, inside the change check, so the tint and sponsor are not
				// redone for repeat binds of the same game.
				this.currentTeam = team;
			} else {
				gameSponsorView.bind(game, overrideStrings, user);
			}

			// Orientation is read at bind time. A rotation is reflected only when a later bind
			// passes the change check.
			final int orientation = getContext().getResources().getConfiguration().orientation;
			bindTeamData(awayTeamHolder, game.getAwayTeam().getTeam(), game, orientation);
			bindTeamData(homeTeamHolder, game.getHomeTeam().getTeam(), game, orientation);

			if (game.isWCoH()) {
				wchRoundInfo.setVisibility(VISIBLE);
				wchRoundInfo.setText(WchUtil.getRoundString(game, overrideStrings));
			} else {
				wchRoundInfo.setVisibility(GONE);
			}

			// Stored last so the check above sees the old game throughout this block.
			this.game = game;
		}

		// Bound on every call and given the raw team argument rather than currentTeam.
		if (gameCardRecyclerView != null) {
			if (gameCardRecyclerViewHolder == null) {
				gameCardRecyclerViewHolder = new GameCardRecyclerViewHolder(
						gameCardRecyclerView, resourceHelper, overrideStrings, this, user, nhlImageUtil, customVideoListManager);
			}
			gameCardRecyclerViewHolder.bindGame(game, showScore, team);
		}

		// Runs on every bind, so the divider follows score visibility and live actions even when
		// the team rows were skipped.
		setGameStatusDividerColor(game, showScore);

		gameActionSelector.bindGame(game, team, this);

	}

	private void bindTeamData(GameTeamViewHolder teamHolder, Team team, Game game, int orientation) {
		// Before the game starts, phones show the full team name for non-WCoH games. Tablets and
		// WCoH games use getTeamName. Label and bottom text are hidden.
		if (game.getStatus().isScheduled() || game.getStatus().isPreGame()) {
			teamHolder.getTeamNameTextView().setText(
					!game.isWCoH() && platform != Platform.Tablet
							? team.getName()
							: team.getTeamName()
			);
			teamHolder.getSpecialLabelTextView().setVisibility(GONE);
			teamHolder.getBottomTextView().setVisibility(GONE);
		} else {
			// A started game on a tablet in portrait shows the abbreviation while live or final.
			// Other states show getTeamName. Both started branches make label and bottom text
			// visible.
			if (platform == Platform.Tablet &&
					orientation == Configuration.ORIENTATION_PORTRAIT &&
					(game.getStatus().isLive() || game.getStatus().isFinished())) {
				teamHolder.getTeamNameTextView().setText(team.getAbbreviation());
				teamHolder.getSpecialLabelTextView().setVisibility(VISIBLE);
				teamHolder.getBottomTextView().setVisibility(VISIBLE);
			} else {
				teamHolder.getTeamNameTextView().setText(team.getTeamName());
				teamHolder.getSpecialLabelTextView().setVisibility(VISIBLE);
				teamHolder.getBottomTextView().setVisibility(VISIBLE);
			}
		}
		// The logo is loaded in every branch.
		nhlImageUtil.loadTeamImage(teamHolder.getTeamLogo(), team);
	}

	private void setGameStatusDividerColor(Game game, boolean showScore) {
		int colorResId;
		// Hidden scores always give black_headers. Otherwise, for example, a live game with
		// hasAction true, or one given OT treatment, gets power_play. A live game without either
		// gets schedule_live.
		if (showScore) {
			if (game.getStatus().isLive()) {
				if (game.hasAction() || gameStateUtil.doesGameGetOtTreatment(game)) {
					colorResId = R.color.power_play;
				} else {
					colorResId = R.color.schedule_live;
				}
			} else if (game.getStatus().isFinished()) {
				colorResId = R.color.schedule_final;
			} else {
				colorResId = R.color.schedule_scheduled;
			}
		} else {
			colorResId = R.color.black_headers;
		}

		int color = ContextCompat.getColor(getContext(), colorResId);
		gameStatusDivider.setBackgroundColor(color);
	}

	@Override
	public void track(View view, String events) {
		// Routes a click event to the tracker overload that matches the view. Leader and
		// scoring-play views are read from the tag stored under their own view id, the highlight
		// button uses a dedicated tag key, and the scoreboard uses the plain tag. Views not listed
		// send nothing.
		switch (view.getId()) {
			case R.id.homeTeamViewContainer:
			case R.id.awayTeamViewContainer:
			case R.id.wrapButtonLayout:
			case R.id.nhlTVButtonLayout:
			case R.id.previewButtonLayout:
			case R.id.audioButtonLayout:
			case R.id.gameCenterButtonLayout:
			case R.id.boxButtonLayout:
			case R.id.videoButtonLayout:
			case R.id.ticketsButtonLayout:
				adobeTracker.trackAction(events, game, currentTeam);
				break;
			case R.id.pointLeaderImageView:
				Leader leader = (Leader) view.getTag(view.getId());
				adobeTracker.trackAction(events, leader.getPerson().getId(), currentTeam, game);
				break;
			case R.id.line3TextView:
				adobeTracker.trackAction(events, game, currentTeam);
				break;
			case R.id.scoringPlayerImageView:
			case R.id.scorerTextView:
				ScoringPlay scoringPlay = (ScoringPlay) view.getTag(view.getId());
				// Only the first listed player of the scoring play is credited.
				ScoringPlay.Player player = scoringPlay.getPlayers().get(0);
				adobeTracker.trackAction(events, player.getPlayerId(), currentTeam, game);
				break;
			case R.id.playImageView:
				VideoAsset highlightAsset = (VideoAsset) view.getTag(R.id.scoring_play_highlight_video_asset_tag);
				adobeTracker.trackAction(events, highlightAsset, game, currentTeam);
				break;
			case R.id.videoScoreboardView:
				VideoAsset leadBoardHighlightAsset = (VideoAsset) view.getTag();
				adobeTracker.trackAction(events, leadBoardHighlightAsset, game, currentTeam);
				break;
		}
	}
}
