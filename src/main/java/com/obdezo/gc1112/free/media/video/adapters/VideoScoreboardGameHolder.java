/*
 * Fills one scoreboard row from a Game: a colour stripe for the game's state, each team's
 * abbreviation and score, and two text lines for status and period. bindGame runs the stripe, team
 * and state steps in that order. Each step sets its views on every call, so a recycled row keeps
 * nothing from the game it showed before. The hideScores flag is fixed at construction and
 * suppresses scores, the final and live details, and the highlighted stripe colour. The
 * showNowViewing flag overrides the status lines for the current game.
 */
package com.obdezo.gc1112.free.media.video.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.core.model.games.Game;

public class VideoScoreboardGameHolder extends BaseViewHolder {

    @BindView(R.id.gameStateIndicatorView)
    View gameStateIndicatorView;

    @BindView(R.id.gameAwayTeam)
    TextView gameAwayTeamNameTextView;

    @BindView(R.id.gameHomeTeam)
    TextView gameHomeTeamNameTextView;

    @BindView(R.id.gameAwayTeamScore)
    TextView gameAwayTeamScoreTextView;

    @BindView(R.id.gameHomeTeamScore)
    TextView gameHomeTeamScoreTextView;

    @BindView(R.id.gamePeriod)
    TextView gamePeriodLine;

    @BindView(R.id.gameStatus)
    TextView gameStatusLine;

    private OverrideStrings strings;
    private boolean         hideScores = false;

    public VideoScoreboardGameHolder( View view, OverrideStrings strings, boolean hideScores ) {
        super( view );
        this.strings = strings;
        this.hideScores = hideScores;
    }

    public void bindGame( Game game, boolean showNowViewing ) {
        setGameStateIndicator( game );

        setTeamName( game, gameAwayTeamNameTextView, gameAwayTeamScoreTextView,
                        game.getAwayTeam().getTeam().getAbbreviation(), game.getAwayTeam().getScore() );

        setTeamName( game, gameHomeTeamNameTextView, gameHomeTeamScoreTextView,
                        game.getHomeTeam().getTeam().getAbbreviation(), game.getHomeTeam().getScore() );

        setGameState( game, showNowViewing );
    }

    /**
     * Scores appear only when hideScores is false and the status is pre-game, live or finished.
     * The score is an int, so 0 shows as "0" rather than a blank.
     */
    private void setTeamName( Game game, TextView teamName, TextView teamScore, String teamAbbreviation, int score ) {

        teamName.setText( teamAbbreviation );
        // The score view is only ever written here, so it is cleared first; when scores are hidden or
        // the game is scheduled/postponed it stays empty.
        teamScore.setText( "" );
        if ( !hideScores ) {
            if ( game.getStatus().isPreGameOrLive() || game.getStatus().isFinished() ) {
                teamScore.setText( Integer.toString( score ) );
            }
        }

    }

    private void setGameState( Game game, boolean showNowViewing ) {
        // Visibility is reset first because several branches below hide the period line, and a
        // recycled view would otherwise stay hidden.
        gamePeriodLine.setVisibility( View.VISIBLE );

        // This check comes before any status check, so the current game shows the now-viewing
        // label even when it is finished or live.
        if ( showNowViewing ) {
            gameStatusLine.setText( strings.getString( R.string.nhltvNowViewing ) );
            gamePeriodLine.setVisibility( View.GONE );
        } else if ( game.getStatus().isFinished() ) {
            if ( !hideScores ) {
                gameStatusLine.setText( strings.getString( R.string.game_final ) );
                // A finished game shows a period ordinal only when the line score reports a
                // shootout; otherwise the period line stays visible but empty.
                if ( game.getLineScore().isHasShootout() ) {
                    gamePeriodLine.setText( game.getLineScore().getCurrentPeriodOrdinal() );
                } else {
                    gamePeriodLine.setText( "" );
                }
            } else {
                gameStatusLine.setText( "" );
                gamePeriodLine.setText( "" );
            }
        } else if ( game.getStatus().isLive() ) {
            if ( !hideScores ) {
                gameStatusLine.setText( game.getLineScore().getCurrentPeriodTimeRemaining() );
                gamePeriodLine.setText( game.getLineScore().getCurrentPeriodOrdinal() );
            } else {
                gameStatusLine.setText( "" );
                gamePeriodLine.setVisibility( View.GONE );
            }
        } else if ( game.getStatus().isPostponed() ) {
            gameStatusLine.setText( strings.getString( R.string.postponed ) );
            gamePeriodLine.setVisibility( View.GONE );
        } else {
            // Any status not matched above, such as a scheduled game, shows the game's own status
            // string with the period line hidden.
            gameStatusLine.setText( game.getStatusString() );
            gamePeriodLine.setVisibility( View.GONE );
        }
    }

    private void setGameStateIndicator( Game game ) {
        // Finished wins over the other states. A scheduled game gets divider grey, so this
        // starting value remains only when no status check below matches.
        int color = R.color.schedule_scheduled;
        if ( game.getStatus().isFinished() ) {
            color = R.color.schedule_final;
        } else if ( game.getStatus().isPreGameOrLive() ) {
            // The power-play colour needs scores to be shown plus either overtime or action; with
            // scores hidden, every pre-game or live game gets the plain live colour.
            if ( !hideScores && ( game.hasOvertimeFeature() || game.hasAction() ) ) {
                color = R.color.schedule_power_play;
            } else {
                color = R.color.schedule_live;
            }
        } else if ( game.getStatus().isScheduled() ) {
            color = R.color.divider_grey;
        }
        gameStateIndicatorView.setBackgroundColor( itemView.getResources().getColor( color ) );
    }
}
