/*
 * Binds one game into a scoreboard row of a list: team abbreviations, scores, a colored state
 * indicator, a background and a status line whose text depends on the game's status. Factory holds
 * the injected string, color, formatting and state services and passes them into each new wrapper,
 * along with the per-row game and display flags. bind runs updateIndicator, the background choice,
 * bindTeamScores for both teams and then bindStatus, all steered by hideScores and isHighlighted.
 * isItemSame and isContentSame let the list tell whether two wrappers show the same game and
 * whether the shown values differ.
 */
package com.obdezo.gc1112.free.core.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.games.GameStatusFormatter;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.Status;
import com.obdezo.core.model.games.TeamAndScore;
import com.obdezo.gc1112.free.R;

import java.util.Objects;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.GameStateChecker;
import unnamed.Layouts;

public class LeagueScoresWrapper
    extends BindableItem<LeagueScoresWrapper.Binding> {

    private final StringProvider strings;
    private final GameStateUtil colors;
    private final GameStatusFormatter scoreFormatter;
    private final Game game;
    /**
     * When true, scores are blanked and the indicator is invisible; in non-highlighted rows,
     * finished or live status text is also cleared.
     */
    private final boolean hideScores;
    /**
     * Highlighted rows use fixed home-score colors and take no clicks.
     */
    private final boolean isHighlighted;
    private final GameClickListener clickHandler;
    /**
     * A color resource id, not a color value; it is resolved against the row's context in bind and
     * used only when the row is not highlighted.
     */
    private final int backgroundColorRes;
    /**
     * Passed to getIndicatorColor to pick the indicator color.
     */
    private final GameStateUtil.Palette colorScheme;
    private final GameStateChecker gameStateChecker;

    private LeagueScoresWrapper(StringProvider strings,
                                GameStateUtil colors,
                                GameStatusFormatter scoreFormatter,
                                Game game,
                                boolean hideScores,
                                boolean isHighlighted,
                                GameClickListener clickHandler,
                                int backgroundColorRes,
                                GameStateUtil.Palette colorScheme,
                                GameStateChecker gameStateChecker) {
        super(Layouts.leagueScores);
        this.strings = strings;
        this.colors = colors;
        this.scoreFormatter = scoreFormatter;
        this.game = game;
        this.hideScores = hideScores;
        this.isHighlighted = isHighlighted;
        this.clickHandler = clickHandler;
        this.backgroundColorRes = backgroundColorRes;
        this.colorScheme = colorScheme;
        this.gameStateChecker = gameStateChecker;
    }

    /**
     * Applies one resolved color value to each given text view.
     */
    private void setTextColors(int color, TextView... textViews) {
        for(TextView tv : textViews) {
            tv.setTextColor(color);
        }
    }

    private void onWrapperClick(View view) {
        clickHandler.onGameClick(game);
    }

    /**
     * Chooses the final-result label. The checks run in order, so overtime wins only without a
     * shootout, and a shootout game always gets the shootout text with the current period ordinal
     * filled in. Otherwise includePeriods picks between the final_three_periods and final_
     * strings: a highlighted row passes true, and a finished non-highlighted row passes false.
     */
    private String getStatusText(Game game, boolean includePeriods) {
        LineScore lineScore = game.getLineScore();

        String statusContent;
        if(gameStateChecker.isOvertime(game) && !lineScore.isHasShootout()) {
            statusContent = strings.getString(R.string.final_overtime);
        } else if(lineScore.isHasShootout()) {
            statusContent = strings.getStringWithFormat(R.string.final_shootout, lineScore.getCurrentPeriodOrdinal());
        } else {
            if (includePeriods) {
                statusContent = strings.getString(R.string.final_three_periods);
            } else {
                statusContent = strings.getString(R.string.final_);
            }
        }

        return statusContent;
    }

    private void updateIndicator(Binding binding) {
        // INVISIBLE rather than GONE keeps the indicator's space, so the row layout does not shift
        // when scores are hidden.
        binding.gameStateIndicatorView.setVisibility(hideScores ? View.INVISIBLE : View.VISIBLE);

        // The color is set only when the indicator is visible, so a hidden indicator keeps
        // whatever background it last had.
        if(!hideScores) {
            int indicatorColor = colors.getIndicatorColor(game, true, colorScheme);
            binding.gameStateIndicatorView.setBackgroundColor(indicatorColor);
        }
    }

    /**
     * Fills one team's name and score views; the abbreviation is always set, the score only when
     * scores are not hidden and the status is pre-game/live or finished.
     */
    void bindTeamScores(TextView gameTeamNameTextView, TextView gameTeamScoreTextView, TeamAndScore homeTeam) {
        gameTeamNameTextView.setText(homeTeam.getTeam().getAbbreviation());

        Status status = game.getStatus();
        if (!hideScores && (status.isPreGameOrLive() || status.isFinished())) {
            gameTeamScoreTextView.setText(String.valueOf(homeTeam.getScore()));
        } else {
            // Setting an empty string clears any score left from an earlier bind into these views.
            gameTeamScoreTextView.setText("");
        }
    }

    @Override
    protected boolean isContentSame(BindableItem<? extends BaseBinding> other) {
        // The cast assumes other is a LeagueScoresWrapper; any other item type throws
        // ClassCastException.
        LeagueScoresWrapper that = (LeagueScoresWrapper) other;
        // True only when every listed value matches; for example, two wrappers for the same gamePk
        // whose home score went from 2 to 3 compare false.
        return
            // Could be changed from caller of the factory:
            this.game.getGamePk().equals(that.game.getGamePk()) &&
            Objects.equals(this.hideScores, that.hideScores) &&
            Objects.equals(this.isHighlighted, that.isHighlighted) &&

            Objects.equals(this.game.getHomeTeam().getScore(), that.game.getHomeTeam().getScore()) &&
            Objects.equals(this.game.getStatus(), that.game.getStatus()) &&
            Objects.equals(this.game.getAwayTeam().getScore(), that.game.getAwayTeam().getScore()) &&
            Objects.equals(
                this.game.getLineScore().getCurrentPeriodTimeRemaining(),
                that.game.getLineScore().getCurrentPeriodTimeRemaining()) &&
            Objects.equals(
                this.game.getLineScore().getCurrentPeriodOrdinal(),
                that.game.getLineScore().getCurrentPeriodOrdinal());
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> other) {
        // Identity is the gamePk alone, so a new wrapper for the same game counts as the same item
        // even if its flags or scores changed.
        return this.game.getGamePk().equals(((LeagueScoresWrapper) other).game.getGamePk());
    }

    @Override
    public void bind(Binding binding) {
        updateIndicator(binding);

        View root = binding.getRoot();
        // Highlighted rows get a fixed background color; other rows resolve backgroundColorRes
        // from the root's context.
        if (isHighlighted) {
            binding.scoreboardContainer.setBackgroundColor(ContextCompat.getColor(root.getContext(), R.color.home_scores_background_color));
        } else {
            binding.scoreboardContainer.setBackgroundColor(ContextCompat.getColor(root.getContext(), backgroundColorRes));
        }

        bindTeamScores(binding.gameAwayTeamNameTextView, binding.gameAwayTeamScoreTextView, game.getAwayTeam());
        bindTeamScores(binding.gameHomeTeamNameTextView, binding.gameHomeTeamScoreTextView, game.getHomeTeam());

        bindStatus(binding);

        // Setting null for highlighted rows removes any listener left by an earlier bind on the
        // same root, so highlighted rows never report clicks.
        if (!isHighlighted) {
            root.setOnClickListener(this::onWrapperClick);
        } else {
            root.setOnClickListener(null);
        }
    }

    void bindStatus(Binding binding) {
        View root = binding.getRoot();
        if (isHighlighted) {
            // Highlighted rows show the final-result text with periods whatever the status, and
            // hide the period line.
            binding.gameStatusLine.setText(getStatusText(game, true));
            binding.gamePeriodLine.setVisibility(View.GONE);

            setTextColors(
                ContextCompat.getColor(root.getContext(), R.color.home_scores_status_text_color),
                binding.gameStatusLine,
                binding.gameAwayTeamNameTextView,
                binding.gameHomeTeamNameTextView,
                binding.gameHomeTeamScoreTextView,
                binding.gameAwayTeamScoreTextView);
        } else {
            // Non-highlighted rows use the primary text color, then the status picks the text:
            // finished first, then live, then postponed, otherwise scoreFormatter's output.
            setTextColors(ContextCompat.getColor(root.getContext(), R.color.espnw_csl_primarytext),
                binding.gameStatusLine,
                binding.gameAwayTeamNameTextView,
                binding.gameHomeTeamNameTextView,
                binding.gameHomeTeamScoreTextView,
                binding.gameAwayTeamScoreTextView);

            // isFinished is checked before isLive, so a status reporting both takes the finished
            // branch.
            Status status = game.getStatus();
            // For a finished game the period line is cleared but stays VISIBLE. With hidden
            // scores in the live branch it is GONE instead.
            if (status.isFinished()) {
                if (!hideScores) {
                    binding.gameStatusLine.setText(getStatusText(game, false));
                    binding.gamePeriodLine.setText("");
                } else {
                    binding.gameStatusLine.setText("");
                    binding.gamePeriodLine.setText("");
                }

                binding.gamePeriodLine.setVisibility(View.VISIBLE);
            } else if (status.isLive()) {
                if (!hideScores) {
                    LineScore lineScore = game.getLineScore();
                    // Live rows show the time remaining on the status line and the period ordinal
                    // on the line below.
                    binding.gameStatusLine.setText(lineScore.getCurrentPeriodTimeRemaining());

                    binding.gamePeriodLine.setText(lineScore.getCurrentPeriodOrdinal());
                    binding.gamePeriodLine.setVisibility(View.VISIBLE);
                } else {
                    binding.gameStatusLine.setText("");
                    binding.gamePeriodLine.setVisibility(View.GONE);
                }
            } else if (status.isPostponed()) {
                binding.gameStatusLine.setText(strings.getString(R.string.game_postponed));
                binding.gamePeriodLine.setVisibility(View.GONE);
            } else {
                // Any status that is not finished, live or postponed shows
                // scoreFormatter.format(game, true) and hides the period line.
                binding.gameStatusLine.setText(scoreFormatter.format(game, true));
                binding.gamePeriodLine.setVisibility(View.GONE);
            }
        }
    }


    /**
     * View holder whose annotated fields LeagueScoresWrapper$Binding_ViewBinding fills by id.
     */
    static public class Binding extends BaseBinding {
        @BindView(R.id.scoreboardContainer) ViewGroup scoreboardContainer;
        @BindView(R.id.game_state_indicator_view) View gameStateIndicatorView;
        @BindView(R.id.game_away_team_name_textview) TextView gameAwayTeamNameTextView;
        @BindView(R.id.game_home_team_name_textview) TextView gameHomeTeamNameTextView;
        @BindView(R.id.game_away_team_score_textview) TextView gameAwayTeamScoreTextView;
        @BindView(R.id.game_home_team_score_textview) TextView gameHomeTeamScoreTextView;
        @BindView(R.id.game_status_line_textview) TextView gameStatusLine;
        @BindView(R.id.game_period_line_textview) TextView gamePeriodLine;

        public Binding(View view) {
            super(view);
        }
    }

    public static class Factory {
        @Inject StringProvider strings;
        @Inject GameStateUtil colors;
        @Inject GameStatusFormatter scoreFormatter;
        @Inject GameStateChecker stateChecker;

        @Inject
        Factory() {}

        public LeagueScoresWrapper create(Game game,
                                          boolean hideScores,
                                          boolean isHighlighted,
                                          GameClickListener clickHandler,
                                          int backgroundColorRes,
                                          GameStateUtil.Palette colorScheme) {

            // The same shared services go into every wrapper; only the game, flags, click handler,
            // color resource and palette vary per row. stateChecker becomes the wrapper's
            // gameStateChecker.
            return new LeagueScoresWrapper(strings,
                colors,
                scoreFormatter,
                game,
                hideScores,
                isHighlighted,
                clickHandler,
                backgroundColorRes,
                colorScheme,
                stateChecker);
        }
    }

    /**
     * Receives the wrapper's game when a non-highlighted row is tapped.
     */
    public interface GameClickListener {
        void onGameClick(Game game);
    }
}
