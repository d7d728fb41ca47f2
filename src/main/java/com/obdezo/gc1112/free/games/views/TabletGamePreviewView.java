/*
 * Fills a tablet game preview page from a Game: sponsor strip, action selector, team names and
 * logos, local broadcasters, start status, records, venue, tournament round and four leader
 * comparisons. bindGame drives everything. It rebinds the sponsor and tint only when the game key
 * changes, but rebuilds the leader and team holders and resets every text on each call. Leader
 * rows flow through bindLeaderData, bindLeaderViewData and setLeaderItems. A category missing a
 * leader on either side hides all leader sections. The orientation captured at construction picks
 * full or short player and team names.
 */
package com.obdezo.gc1112.free.games.views;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import de.hdodenhof.circleimageview.CircleImageView;
import com.obdezo.gc1112.free.games.GameTimeHelper;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.stats.Leader;
import com.obdezo.gc1112.free.wch.util.WchUtil;

import java.util.Arrays;
import java.util.List;

public class TabletGamePreviewView extends GamePage {
    /**
     * Category keys serve both as lookup keys for game.getLeader and as the labels matched in the
     * switch of bindLeaderViewData.
     */
    private static final String LEADER_CATEGORY_POINTS = "points";
    private static final String LEADER_CATEGORY_GOALS = "goals";
    private static final String LEADER_CATEGORY_TOI = "timeOnIcePerGame";
    private static final String LEADER_CATEGORY_GAA = "gaa";

    /**
     * Final and read once in the constructor, so a configuration change that keeps this view
     * instance keeps the old orientation.
     */
    private final int screenOrientation;

    /**
     * These holders are recreated on every bindGame call, wrapping the same bound container views.
     */
    private GameLeadersViewHolder leaderViewHolderPoints;
    private GameLeadersViewHolder leaderViewHolderGoals;
    private GameLeadersViewHolder leaderViewHolderTOI;
    private GameLeadersViewHolder leaderViewHolderGAA;

    @BindView(R.id.awayTeamStandingsTextView)
    TextView awayTeamStandingsTextView;
    @BindView(R.id.homeTeamStandingsTextView)
    TextView homeTeamStandingsTextView;
    @BindView(R.id.gameVenueTextView)
    TextView gameVenueTextView;
    @BindView(R.id.gameLocationTextView)
    TextView gameLocationTextView;
    @BindView(R.id.leadersViewPoints)
    ViewGroup leadersViewPoints;
    @BindView(R.id.leadersViewGoals)
    ViewGroup leadersViewGoals;
    @BindView(R.id.leadersViewTOI)
    ViewGroup leadersViewTOI;
    @BindView(R.id.leadersViewGAA)
    ViewGroup leadersViewGAA;
    @BindView(R.id.scoutingReportTextView)
    TextView scoutingReportTextView;
    @BindView(R.id.gameNoScoresView)
    View gameNoScoresView;
    @BindView(R.id.awayTeamBroadcasters)
    TextView awayTeamBroadcastersView;
    @BindView(R.id.homeTeamBroadcasters)
    TextView homeTeamBroadcastersView;

    public TabletGamePreviewView(Context context) {
        this(context, null);
    }

    public TabletGamePreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabletGamePreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated before ButterKnife.bind, because binding looks up the
        // annotated ids inside the inflated children.
        LayoutInflater.from(context).inflate(R.layout.tablet_game_preview_view, this);

        screenOrientation = context.getResources().getConfiguration().orientation;

        // Injection and view binding both happen here, so bindGame can only work on a fully
        // constructed view.
        DaggerInjector.getInstance().getComponent().inject(this);
        ButterKnife.bind(this);
    }

    @Override
    public void bindGame(Game game, boolean hasScores, Team team) {
        currentTeam = team;
        // The first bind, or a bind with a different game key, retints the selector and rebinds
        // the sponsor. Binding the same game twice runs this block only once.
        if (this.game == null || !game.getGamePk().equals(this.game.getGamePk())) {
            if (currentTeam != null) {
                int tintColor = resourceHelper.getPrimaryColorValue(currentTeam.getAbbreviation());

                gameActionSelector.setTintColor(tintColor);

                String homeAway = "home";
                // The team counts as "away" only when its id matches the away team. Any other
                // team, even one playing in neither slot, is treated as "home".
                if (game.getAwayTeam().getId().getValue() == currentTeam.getId().getValue()) {
                    homeAway = "away";
                }

                gameSponsorView.bind(game, currentTeam, overrideStrings, true, homeAway, user, true);
            } else {
                gameSponsorView.bind(game, overrideStrings, user);
            }

        }

        // This is assigned after the key comparison above, so that check always compares against
        // the previously bound game.
        this.game = game;
        gameActionSelector.bindGame(game, currentTeam, this);

        leaderViewHolderPoints = new GameLeadersViewHolder(leadersViewPoints);
        leaderViewHolderGoals = new GameLeadersViewHolder(leadersViewGoals);
        leaderViewHolderTOI = new GameLeadersViewHolder(leadersViewTOI);
        leaderViewHolderGAA = new GameLeadersViewHolder(leadersViewGAA);

        setLeaderInfoVisibility(View.VISIBLE);
        bindLeaderData(game);

		// Each label is only written when matching broadcasts exist. Otherwise it keeps whatever
		// text and visibility it had before.
		bindLocalBroadcasterData(awayTeamBroadcastersView, game, "away");
		bindLocalBroadcasterData(homeTeamBroadcastersView, game, "home");

        TabletGameTeamViewHolder awayTeamViewHolder = new TabletGameAwayTeamViewHolder(awayTeamView);
        TabletGameTeamViewHolder homeTeamViewHolder = new TabletGameHomeTeamViewHolder(homeTeamView);
        bindTeamData(awayTeamViewHolder, game.getAwayTeam().getTeam());
        bindTeamData(homeTeamViewHolder, game.getHomeTeam().getTeam());

        // Postponement wins over the status code. A postponed game with code "8" still shows the
        // postponed text.
        if (game.getStatus().isPostponed()) {
            gameStatus.setText(overrideStrings.getString(R.string.postponed));
        } else if (!game.getStatus().getStatusCode().equals("8")) {
            gameStatus.setText(GameTimeHelper.getGameTimeString(game, overrideStrings, currentTeam == null));
        } else {
            // Status code 8: game time is to be determined
            gameStatus.setText(overrideStrings.getString(R.string.game_tbd));
        }

        // Records are written only for regular-season, non-series, non-tournament games. In the
        // other cases the two views keep their previous text.
        if (game.getSeriesSummary() == null && !game.isWCoH() && !game.isPreseason() && !game.isExhibition()) {
            awayTeamStandingsTextView.setText(String.format("(%s)", game.getAwayTeam().getRecord()));
            homeTeamStandingsTextView.setText(String.format("(%s)", game.getHomeTeam().getRecord()));
        }

        gameVenueTextView.setText(game.getVenue().getName());
        gameLocationTextView.setText(game.getVenue().getCity());

        if (game.isWCoH()) {
            wchRoundInfo.setVisibility(View.VISIBLE);
            wchRoundInfo.setText(WchUtil.getRoundString(game, overrideStrings));
        } else {
            wchRoundInfo.setVisibility(View.GONE);
        }

        // Leader sections are shown again before the leader bind, so a later bind with scores
        // brings them back.
        if (!hasScores) {
            gameNoScoresView.setVisibility(View.VISIBLE);
            setLeaderInfoVisibility(View.GONE);
        } else {
            gameNoScoresView.setVisibility(View.GONE);
        }
    }

	/**
	 * Joins the names of broadcasts whose type equals awayHome, separated by ", ". For example,
	 * "home" broadcasts A and B produce "A, B". Nothing happens when the status is missing or
	 * finished, or when there are no broadcasts.
	 */
	private void bindLocalBroadcasterData(TextView broadcasterLabel, Game game, String awayHome) {

		if ((game.getStatus() != null && !game.getStatus().isFinished() && game.getBroadcasts() != null)) {
			List<Game.Broadcast> broadcasts = Arrays.asList(game.getBroadcasts());
			StringBuilder broadcastNameStringBuilder = new StringBuilder();
			for (Game.Broadcast broadcast : broadcasts) {
				if (awayHome != null && awayHome.equals(broadcast.getType())) {
					broadcastNameStringBuilder.append(broadcast.getName()).append(", ");
				}
			}
			// If we found a local broadcast, unhide
			if (broadcastNameStringBuilder.length() > 2) {
				// This makes the whole preview view visible, not only the label.
				setVisibility(VISIBLE);
				// Drops the trailing two-character separator left by the last append.
				broadcasterLabel.setText(broadcastNameStringBuilder.substring(0, broadcastNameStringBuilder.length() - 2));
				broadcasterLabel.setVisibility(VISIBLE);
			}
		}
	}

    private void bindLeaderData(Game game) {
        bindLeaderViewData(leaderViewHolderPoints, game, LEADER_CATEGORY_POINTS);
        bindLeaderViewData(leaderViewHolderGoals, game, LEADER_CATEGORY_GOALS);
        bindLeaderViewData(leaderViewHolderTOI, game, LEADER_CATEGORY_TOI);
        bindLeaderViewData(leaderViewHolderGAA, game, LEADER_CATEGORY_GAA);
    }

    /**
     * Maps a category key to its localized label. An unrecognized key binds nothing.
     */
    private void bindLeaderViewData(GameLeadersViewHolder viewHolder, Game game, String leaderCategory) {
        switch (leaderCategory) {
            case LEADER_CATEGORY_POINTS:
                setLeaderItems(viewHolder, game, overrideStrings.getString(R.string.stats_category_points), LEADER_CATEGORY_POINTS);
                break;
            case LEADER_CATEGORY_GOALS:
                setLeaderItems(viewHolder, game, overrideStrings.getString(R.string.stats_category_goals), LEADER_CATEGORY_GOALS);
                break;
            case LEADER_CATEGORY_TOI:
                setLeaderItems(viewHolder, game, overrideStrings.getString(R.string.stats_category_time_on_ice_abbr), LEADER_CATEGORY_TOI);
                break;
            case LEADER_CATEGORY_GAA:
                setLeaderItems(viewHolder, game, overrideStrings.getString(R.string.stats_category_abb_gaa), LEADER_CATEGORY_GAA);
                break;
            default:
                break;
        }
    }

    private void setLeaderItems(GameLeadersViewHolder viewHolder, Game game, String leaderType, String category) {
        // Team index: 0 = away, 1 = home
        Leader awayTeamLeader = game.getLeader(0, category);
        Leader homeTeamLeader = game.getLeader(1, category);

        // One missing leader hides every leader section and the scouting report, not just this
        // category. bindLeaderData still fills the remaining holders while they stay hidden.
        if (awayTeamLeader == null || homeTeamLeader == null) {
            setLeaderInfoVisibility(View.GONE);
            return;
        }

        Person awayLeaderPerson = awayTeamLeader.getPerson();
        Person homeLeaderPerson = homeTeamLeader.getPerson();

        viewHolder.getLeaderCategory().setText(leaderType);
        viewHolder.getAwayLeaderCountTextView().setText(awayTeamLeader.getValue());
        // Only landscape gets the full name; portrait and any other orientation get the
        // abbreviated form.
        viewHolder.getAwayLeaderNameTextView().setText(screenOrientation ==
                Configuration.ORIENTATION_LANDSCAPE ?
                awayLeaderPerson.getFullName() : awayLeaderPerson.getFullNameAbbreviated());
        viewHolder.getAwayLeaderNumberTextView().setText(String.format(
                getContext().getString(R.string.player_number_format), awayLeaderPerson.getPrimaryNumber()));
        viewHolder.getAwayLeaderPositionTextView().setText(awayLeaderPerson.getPrimaryPosition().getName());
        // The holder's image view is cast directly, so the layout must supply a CircleImageView
        // here.
        CircleImageView awayLeaderImageView = (CircleImageView) viewHolder.getAwayLeaderImage();
        nhlImageUtil.loadPlayerImage(awayLeaderImageView, awayLeaderPerson.getId(), overrideStrings);


        viewHolder.getHomeLeaderCountTextView().setText(homeTeamLeader.getValue());
        viewHolder.getHomeLeaderNameTextView().setText(screenOrientation ==
                Configuration.ORIENTATION_LANDSCAPE ?
                homeLeaderPerson.getFullName() : homeLeaderPerson.getFullNameAbbreviated());
        viewHolder.getHomeLeaderNumberTextView().setText(String.format(
                getContext().getString(R.string.player_number_format), homeLeaderPerson.getPrimaryNumber()));
        viewHolder.getHomeLeaderPositionTextView().setText(homeLeaderPerson.getPrimaryPosition().getName());
        CircleImageView homeLeaderImageView = (CircleImageView) viewHolder.getHomeLeaderImage();
        nhlImageUtil.loadPlayerImage(homeLeaderImageView, homeLeaderPerson.getId(), overrideStrings);
    }

    /**
     * The scouting report shares its visibility with the four leader sections.
     */
    private void setLeaderInfoVisibility(int visibility) {
        scoutingReportTextView.setVisibility(visibility);
        leadersViewGAA.setVisibility(visibility);
        leadersViewGoals.setVisibility(visibility);
        leadersViewPoints.setVisibility(visibility);
        leadersViewTOI.setVisibility(visibility);
    }

    private void bindTeamData(TabletGameTeamViewHolder teamViewHolder, Team team) {
        // This test is the reverse of the landscape test used for player names. For an orientation
        // that is neither portrait nor landscape, players get short names while teams get full
        // names.
        String teamNameAbbreviation = screenOrientation == Configuration.ORIENTATION_PORTRAIT ? team.getAbbreviation() : team.getTeamName();
        teamViewHolder.getTeamNameTextView().setText(teamNameAbbreviation);
        nhlImageUtil.loadTeamImage(teamViewHolder.getTeamLogo(), team);
    }
}
