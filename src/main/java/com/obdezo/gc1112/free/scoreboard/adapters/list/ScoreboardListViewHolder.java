/*
 * Fills one scoreboard list row from a Game: team names, scores, shots or record line, status
 * text, divider color, broadcasters and logos. bind stores the game, position and showScores flag
 * in fields, and the click handlers and the inner tracking helper read those fields later, so bind
 * must run before any tap. Tapping the team area toggles a details section that is inflated from a
 * ViewStub into a ScoreboardListExpandedViewHolder on first use. Each toggle is reported to
 * adobeTracker and then to the OnGameSelectedListener, and tapping the status text opens the game
 * center for the game stored in its tag.
 */
package com.obdezo.gc1112.free.scoreboard.adapters.list;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.gameCenter.viewcontrollers.GameCenterActivity;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.ScoringPlay;
import com.obdezo.core.model.games.Status;
import com.obdezo.core.model.games.TeamAndGoal;
import com.obdezo.core.model.games.TeamAndScore;
import com.obdezo.gc1112.free.games.views.BroadcasterView;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.gc1112.free.scoreboard.viewcontrollers.OnGameSelectedListener;
import com.obdezo.core.model.stats.Leader;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import com.obdezo.gc1112.free.tracking.Path;
import com.obdezo.gc1112.free.tracking.ViewTrackingHelper;

/**
 * The holder is reused for different games, so bind overwrites every per-game field and view on
 * each call, while the expanded holder, once created, is kept and rebound.
 */
public class ScoreboardListViewHolder extends BaseViewHolder implements OnClickListener {

    @BindView(R.id.teamContainers)
    View teamContainers;
    @BindView(R.id.homeLogoImageView)
    ImageView homeLogo;
    @BindView(R.id.homeName)
    TextView homeName;
    @BindView(R.id.homeScore)
    TextView homeScore;
    @BindView(R.id.homeRecord)
    TextView homeRecord;
    @BindView(R.id.homePowerPlay)
    TextView homePowerPlay;
    @BindView(R.id.awayLogoImageView)
    ImageView awayLogo;
    @BindView(R.id.awayName)
    TextView awayName;
    @BindView(R.id.awayScore)
    TextView awayScore;
    @BindView(R.id.awayRecord)
    TextView awayRecord;
    @BindView(R.id.awayPowerPlay)
    TextView awayPowerPlay;
    @BindView(R.id.gameStatus)
    TextView gameStatus;
    @BindView(R.id.gameStatusDivider)
    View gameStatusDivider;
    @BindView(R.id.stub)
    ViewStub expandedItemsStub;

    @BindView(R.id.broadcasterView)
    BroadcasterView broadcasterView;

    /**
     * Stays null until the first expansion; afterwards it is only shown, hidden and rebound,
     * because a ViewStub can be inflated only once.
     */
    ScoreboardListExpandedViewHolder expandedViewHolder;

    private final OverrideStrings strings;
    AdobeTracker adobeTracker;

    private final OnGameSelectedListener onGameSelectedListener;
    /**
     * Set by bind and handed to the listener by notifySelected.
     */
    private int position;

    private Game game;

    /**
     * Controls whether scores and status colors appear, and whether the row may expand at all.
     */
    private boolean showScores;

    private User user;

    public ScoreboardListViewHolder(View view, OverrideStrings strings, AdobeTracker adobeTracker, OnGameSelectedListener onGameSelectedListener, User user) {
        super(view);
        this.strings = strings;
        this.adobeTracker = adobeTracker;
        this.onGameSelectedListener = onGameSelectedListener;
        this.user = user;
    }

    /**
     * Details are shown only when both expanded and showScores are true, so expanded=true with
     * showScores=false still collapses the row.
     */
    public void bind(int position, final Game game, boolean expanded, boolean showScores) {
        this.position = position;
        this.game = game;
        this.showScores = showScores;

        TeamAndScore home = this.game.getHomeTeam();
        TeamAndScore away = this.game.getAwayTeam();

        Status gameStatus = this.game.getStatus();

        // Scheduled and pre-game rows use getName, and all other states use getTeamName.
        if(gameStatus.isScheduled() || gameStatus.isPreGame()) {
            homeName.setText(home.getTeam().getName());
            awayName.setText(away.getTeam().getName());
        } else {
            homeName.setText(home.getTeam().getTeamName());
            awayName.setText(away.getTeam().getTeamName());
        }

        if (gameStatus.isPostponed()) {
            this.gameStatus.setText(this.strings.getString(R.string.postponed));
            // Clearing the listener stops a recycled row from keeping the handler set for an
            // earlier non-postponed game.
            this.gameStatus.setOnClickListener(null);
        } else {
            this.gameStatus.setText(this.game.getStatusString());

            this.gameStatus.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tracked path says "Expanded" only when the details exist and are
                    // visible, and the activity is opened for the tagged game.
                    if (v.getTag() != null) {
                        Path cloned = adobeTracker.getActionPath().addPath(expandedViewHolder != null && expandedViewHolder.isVisible() ? "Expanded" : "Collapsed")
                                .addPath("Time/Result Click");
                        adobeTracker.trackAction(cloned, game, null);

                        GameCenterActivity.startActivity(v.getContext(), (Game) v.getTag());
                    }
                }
            });

            // The tag is what the click handler above checks for and passes to GameCenterActivity.
            this.gameStatus.setTag(this.game);
        }

        setGameScore(gameStatus, home, away);

        setGameStatusDividerColor(this.game);

        setSecondLineInfo(gameStatus, home, away, this.game.getLineScore());

        broadcasterView.bindBroadcasters(this.game.getBroadcasts(), this.strings, false);

        NHLImageUtil.loadTeamImage(homeLogo, home.getTeam());
        NHLImageUtil.loadTeamImage(awayLogo, away.getTeam());

        // Taps on the team area go to this holder's onClick, which toggles the details.
        teamContainers.setOnClickListener(this);

        if (!expanded || !showScores) {
            hideExpandedItems();
        } else {
            showExpandedItems();
        }
    }

    /**
     * Scores appear only when showScores is set and the game is in progress or finished; otherwise
     * both are blanked so a recycled row shows no stale score.
     */
    private void setGameScore(Status status, TeamAndScore home, TeamAndScore away) {
        if (showScores && (status.isInProgress() || status.isFinished())) {
            homeScore.setText(String.valueOf(home.getScore()));
            awayScore.setText(String.valueOf(away.getScore()));
        }
        else {
            homeScore.setText("");
            awayScore.setText("");
        }
    }

    /**
     * Returns "" when the team has no power play and the line's strength string when it does, with
     * "5-ON-4" in any case swapped for the localized power play text; for example "5-on-3" is
     * returned unchanged.
     */
    private String getPowerPlayStrength(LineScore line, TeamAndGoal team) {
        String strength = "";
        if(team.hasPowerPlay()) {
            strength = line.getPowerPlayStrength();
        }

        if ("5-ON-4".equalsIgnoreCase(strength)) {
            strength = this.strings.getString(R.string.powerPlay);
        }

        return strength;
    }

    /**
     * An in-progress game shows shots on goal through the gameSOGFormat pattern, and its line
     * score must be present; an empty-net label takes precedence over the power play text.
     */
    private void setSecondLineInfo(Status status, TeamAndScore home, TeamAndScore away, LineScore line) {
        if (status.isInProgress()) {
            final String format = strings.getString(R.string.gameSOGFormat);

            String homeSog = String.format(format, line.getHomeTeam().getShotsOnGoal());
            this.homeRecord.setText(homeSog);
            if (line.getHomeTeam().isGoaliePulled())
                this.homePowerPlay.setText(strings.getString(R.string.emptyNet));
            else
                this.homePowerPlay.setText(getPowerPlayStrength(line, line.getHomeTeam()));

            String awaySog = String.format(format, line.getAwayTeam().getShotsOnGoal());
            this.awayRecord.setText(awaySog);
            if (line.getAwayTeam().isGoaliePulled())
                this.awayPowerPlay.setText(strings.getString(R.string.emptyNet));
            else
                this.awayPowerPlay.setText(getPowerPlayStrength(line, line.getAwayTeam()));

        } else {
            // Games that are not in progress show the season record and clear the power play
            // labels left by an earlier bind.
            this.homeRecord.setText(home.getRecord());
            this.homePowerPlay.setText("");
            this.awayRecord.setText(away.getRecord());
            this.awayPowerPlay.setText("");
        }
    }

    /**
     * With scores hidden, the divider stays black_headers; otherwise an in-progress game with
     * action gets power_play, other in-progress games schedule_live, finished games schedule_final
     * and the rest schedule_scheduled.
     */
    private void setGameStatusDividerColor(Game game) {
        int color = R.color.black_headers;
        if (showScores) {
            if (game.getStatus().isInProgress()) {
                if(game.hasAction()) {
                    color =  R.color.power_play;
                } else {
                    color =  R.color.schedule_live;
                }
            } else if(game.getStatus().isFinished()) {
                color = R.color.schedule_final;
            } else color = R.color.schedule_scheduled;
        }
        gameStatusDivider.setBackgroundColor(itemView.getResources().getColor(color));
    }

    /**
     * Collapsing works whenever the details are visible, but expanding needs showScores; each
     * change is tracked first and then reported to the listener as a deselect or a select.
     */
    @Override
    public void onClick(View v) {
        if(expandedViewHolder != null && expandedViewHolder.isVisible()){
            hideExpandedItems();
            Path cloned = adobeTracker.getActionPath().addPath("Expanded").addPath("Collapse Click");
            adobeTracker.trackAction(cloned, game, null);
            notifyDeselected();
        } else {
            if(showScores) {
                showExpandedItems();
                Path cloned = adobeTracker.getActionPath().addPath("Collapsed").addPath("Expand Click");
                adobeTracker.trackAction(cloned, game, null);
                notifySelected();
            }
        }
    }

    /**
     * The first call inflates the stub and builds the details holder, later calls reveal the
     * existing one, and both paths rebind it with the current game.
     */
    private void showExpandedItems() {
        if (expandedViewHolder == null) {
            View view = expandedItemsStub.inflate();
            // The tracking helper reads the game currently bound to this holder when it tracks.
            expandedViewHolder = new ScoreboardListExpandedViewHolder(view, strings, new ScoreboardViewTrackingHelper(game), this.user);
        } else {
            expandedViewHolder.show();
        }

        expandedViewHolder.bindGame(game, showScores);
    }

    /**
     * Does nothing if the details were never inflated.
     */
    public void hideExpandedItems() {
        if (expandedViewHolder != null) {
            expandedViewHolder.hide();
        }
    }

    /**
     * Passes this holder and its bound position along with the game, so the listener can tell
     * which row was selected.
     */
    public void notifySelected() {
        onGameSelectedListener.selected(this, game, position);
    }

    private void notifyDeselected() {
        onGameSelectedListener.deselected(game);
    }

    public Game getGame(){
        return this.game;
    }

    /**
     * Tracks taps inside the details section, prefixing the path with the row's current collapsed
     * or expanded state.
     */
    class ScoreboardViewTrackingHelper implements ViewTrackingHelper {

        private Game game;

        public ScoreboardViewTrackingHelper(Game game) {
            this.game = game;
        }

        @Override
        public void track(View view, String pathName) {
            // The game passed to the constructor is replaced here on every call, so tracking
            // always uses the game bound most recently.
            this.game = ScoreboardListViewHolder.this.game;
            Path clonedPath = adobeTracker.getActionPath();

            if (expandedViewHolder == null || !expandedViewHolder.isVisible()) {
                clonedPath.addPath("Collapsed");
            } else {
                clonedPath.addPath("Expanded");
            }

            clonedPath.addPath(pathName);

            // The tracked payload depends on the tapped view: button layouts send only the game,
            // scorer views send a player id and team, video views send a VideoAsset, and the
            // leader image sends a person id; other ids send nothing.
            switch (view.getId()) {
                case R.id.previewButtonLayout:
                case R.id.gameCenterButtonLayout:
                case R.id.videoButtonLayout:
                case R.id.wrapButtonLayout:
                case R.id.nhlTVButtonLayout:
                case R.id.audioButtonLayout:
                case R.id.ticketsButtonLayout:
                    adobeTracker.trackAction(clonedPath, game, null);
                    break;

                case R.id.scoringPlayerImageView:
                case R.id.scorerTextView:
                    // The scoring play is stored under a tag keyed by the view's own id, not in
                    // the plain tag.
                    ScoringPlay play = (ScoringPlay) view.getTag(view.getId());
                    // Only the first player in the play's list is tracked, so the list must not be
                    // empty.
                    ScoringPlay.Player player = (ScoringPlay.Player) play.getPlayers().get(0);
                    adobeTracker.trackAction(clonedPath, player.getPlayerId(), play.getTeam(), game);
                    break;

                case R.id.videoScoreboardView:
                case R.id.playImageView:
                    // Video views carry their asset in the plain tag, unlike the scorer and leader
                    // views.
                    VideoAsset videoAsset = (VideoAsset) view.getTag();
                    adobeTracker.trackAction(clonedPath, videoAsset, game, null);
                    break;

                case R.id.pointLeaderImageView:
                    // The leader is stored under the view-id key, and only the person's id is
                    // tracked, with no team.
                    Leader leader = (Leader) view.getTag(view.getId());
                    adobeTracker.trackAction(clonedPath, leader.getPerson().getId(), null, game);
                    break;
                case R.id.line3TextView:
                    adobeTracker.trackAction(clonedPath, game, null);
                default:
                    break;
            }
        }
    }
}
