/*
 * Renders one scoring play: strength, time and period, shot type, score, scorer head shot, goal
 * scorers and an optional highlight thumbnail. Construction injects the strings provider, inflates
 * the layout, binds the children and removes the head shot border. setPlay fills every cell from
 * the game and play, wires player and highlight clicks to the caller's listeners, and builds one
 * spoken description for the whole row. The static helpers turn click events into listener calls,
 * so the lambdas hold only the values they pass along.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.PersonId;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Highlight;
import com.obdezo.core.model.games.ScoringPlay;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.core.views.PlayerHeadShotView;
import com.obdezo.gc1112.free.scores.views.GoalScorersView;
import com.obdezo.gc1112.free.scores.views.HighlightImageView;
import com.obdezo.gc1112.free.scores.views.StatCategoryView;

import java.util.Objects;

import javax.inject.Inject;

import unnamed.HighlightActions;
import unnamed.PlayerClickListener;

public class GameCenterScoringPlayView extends ConstraintLayout {

    @BindView(R.id.time_and_period_text_view)
    StatCategoryView timeAndPeriodTextView;

    @BindView(R.id.score_text_view)
    StatCategoryView scoreTextView;

    @BindView(R.id.shot_type_text_view)
    StatCategoryView shotTypeTextView;

    @BindView(R.id.third_divider)
    View thirdDivider;

    @BindView(R.id.ppg_text_view)
    StatCategoryView ppgTextView;

    @BindView(R.id.player_head_shot_view)
    PlayerHeadShotView playerHeadShotView;

    @BindView(R.id.goal_scorers_view)
    GoalScorersView goalScorersView;

    @BindView(R.id.highlight_image_view)
    HighlightImageView highlightImageView;

    @Inject
    StringProvider stringsProvider;

    public GameCenterScoringPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameCenterScoringPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        if(!isInEditMode()){
            NHLApplication application = (NHLApplication) getContext().getApplicationContext();
            application.getApplicationComponent().inject(this);
        }

        LayoutInflater.from(getContext()).inflate(R.layout.view_game_center_scoring_play, this, true);
        ButterKnife.bind(this);

        // The head shot border is turned off once here, right after binding, so every later bind
        // shows the image without a border.
        playerHeadShotView.getPlayerImage().setBorderWidth(0);
    }

    /**
     * Receives the scorer, under the parameter name assist, and reports that player's id together
     * with the scoring team's name.
     */
    private static void onScorerClicked(PlayerClickListener playerClickListener,
                                        ScoringPlay.Player assist,
                                        ScoringPlay scoringPlay,
                                        View v) {
        playerClickListener.onPlayerClicked(assist.getPlayerId(), scoringPlay.getTeam().getName());
    }

    private static void onGoalScorerClicked(PlayerClickListener clickListener,
                                            PersonId id,
                                            ScoringPlay.Team shortTeam) {
        clickListener.onPlayerClicked(id, shortTeam.getName());
    }

    /**
     * The highlight is opened first and then onHighlightOpened is notified, in that order, on each
     * click.
     */
    private static void onHighlightClicked(
            HighlightActions highlightActions,
            Game game, Highlight highlight, View view
    ) {
        highlightActions.openHighlight(game, highlight);
        highlightActions.onHighlightOpened();
    }

    public void setPlay(Game game,
                        ScoringPlay scoringPlay,
                        String awayTeamName,
                        String homeTeamName,
                        Highlight highlight,
                        PlayerClickListener playerClickListener,
                        HighlightActions highlightActions) {
        // Stays empty unless a non-even strength code is shown, in which case it holds that code
        // for the spoken description.
        String goalTypeText = "";
        // An empty-net goal takes precedence and shows the empty-net label; a missing result,
        // missing strength or the code EVEN hides the strength cell and its divider; any other
        // code is shown as is.
        if(scoringPlay.wasEmptyNet()){
            ppgTextView.setStat(stringsProvider.getString(R.string.scores_scoring_play_strength),
                    stringsProvider.getString(R.string.scores_scoring_play_empty_net));
            ppgTextView.setVisibility(View.VISIBLE);
            thirdDivider.setVisibility(View.VISIBLE);
        } else if(scoringPlay.getResult() == null || scoringPlay.getResult().getStrength()== null
                || "EVEN".equals(scoringPlay.getResult().getStrength().getCode())){
            ppgTextView.setVisibility(View.GONE);
            thirdDivider.setVisibility(View.GONE);
        } else {
            ppgTextView.setStat(stringsProvider.getString(R.string.scores_scoring_play_strength),
                    scoringPlay.getResult().getStrength().getCode());
            ppgTextView.setVisibility(View.VISIBLE);
            thirdDivider.setVisibility(View.VISIBLE);
            goalTypeText = scoringPlay.getResult().getStrength().getCode();
        }

        ScoringPlay.PlayAbout about = scoringPlay.getAbout();

        timeAndPeriodTextView.setStat(stringsProvider.getString(R.string.scores_scoring_play_time), about.getPeriodString());

        // The shot cell appears only when a result exists and has a non-empty secondary type;
        // otherwise it is hidden with GONE.
        if (scoringPlay.getResult() != null && !TextUtils.isEmpty(scoringPlay.getResult().getSecondaryType())) {
            shotTypeTextView.setStat(stringsProvider.getString(R.string.scores_scoring_play_shot), scoringPlay.getResult().getSecondaryType());
            shotTypeTextView.setVisibility(View.VISIBLE);
        } else {
            shotTypeTextView.setVisibility(View.GONE);
        }

        String score;
        ScoringPlay.PlayScore playScore = about.getGoals();
        // Equal goals use the tie format with both values; otherwise the score format gets
        // winning, losing and the leader's name. For away 3 and home 2, it receives 3, 2 and the
        // away name, since 3 > 2.
        if (playScore.getAway() == playScore.getHome()){
            scoreTextView.setStat(stringsProvider.getString(R.string.scores_scoring_play_score),
                    String.format(getResources().getString(R.string.scores_scoring_play_tie_format),
                            playScore.getAway(),
                            playScore.getHome()));
            score = (String.format(getResources().getString(R.string.scores_scoring_play_tie_format),
                            playScore.getAway(),
                            playScore.getHome()));
        } else {
            scoreTextView.setStat(stringsProvider.getString(R.string.scores_scoring_play_score),
                    String.format(getResources().getString(R.string.scores_scoring_play_score_format),
                            playScore.getWinningScore(),
                            playScore.getLosingScore(),
                            playScore.getAway() > playScore.getHome() ? awayTeamName : homeTeamName));
            score = (String.format(String.format(getResources().getString(R.string.scores_scoring_play_score_format),
                    playScore.getWinningScore(),
                    playScore.getLosingScore(),
                    playScore.getAway() > playScore.getHome() ? game.getAwayTeam().getTeam().getTeamName() : game.getHomeTeam().getTeam().getTeamName())));
        }


        ScoringPlay.Player scoringPlayer = scoringPlay.getScorer();
        // A missing scorer throws NullPointerException here, after the strength, time, shot and
        // score cells have already been updated.
        Objects.requireNonNull(scoringPlayer);
        playerHeadShotView.bind(scoringPlayer.getPlayer(), scoringPlay.getTeam().getTriCode());
        playerHeadShotView.setOnClickListener(v -> onScorerClicked(playerClickListener, scoringPlayer, scoringPlay, v));
        playerHeadShotView.setContentDescription(scoringPlayer.getPlayer().getFullName());

        // The goal scorers view reports each click as an id and a team, which are forwarded to the
        // same player listener used by the head shot.
        goalScorersView.setPlay(scoringPlay, (id, team) -> onGoalScorerClicked(playerClickListener, id, team));

        highlightImageView.setOnClickListener(v -> onHighlightClicked(highlightActions, game, highlight, v));
        highlightImageView.setContentDescription(stringsProvider.getString(R.string.scores_scoring_play_highlight));
        // The click listener and description are set before this check, so they are in place
        // whether or not a highlight exists; only visibility and image depend on it.
        if (highlight != null) {
            highlightImageView.setVisibility(View.VISIBLE);
            highlightImageView.setImageUrl(highlight.getImageUrl());
        } else {
            highlightImageView.setVisibility(View.INVISIBLE); // For spacing
        }

        // The row takes focus before its children, so accessibility services first land on the row
        // and read the combined description set below.
        setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        setFocusable(true);

        // A play without a result adds no shot type, as the shot cell above shows none.
        setContentDescription(stringsProvider.getString(R.string.scores_scoring_play_goal)
                + " " + about.getPeriodString()
                + " " + stringsProvider.getString(R.string.game_score_summary_period)
                + score
                + " " + scoringPlayer.getPlayer().getFullName()
                + " " + (scoringPlay.getResult() != null ? scoringPlay.getResult().getSecondaryType() : "")
                + " " + goalTypeText);
    }
}
