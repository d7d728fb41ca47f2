/*
 * Shows one shootout attempt: the shooter's head shot, the scoring-play summary, an optional
 * highlight preview and two stat rows for attempt number and outcome. Construction injects the
 * string provider, inflates the layout and binds the child views. After that, bind fills every
 * child from a single ScoringPlay. Clicks on the head shot and on scorer names go to a
 * PlayerClickListener, and a click on the preview goes to HighlightActions.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.PersonId;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Highlight;
import com.obdezo.core.model.games.ScoringPlay;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.core.views.PlayerHeadShotView;
import com.obdezo.gc1112.free.scores.views.GoalScorersView;
import com.obdezo.gc1112.free.scores.views.HighlightImageView;
import com.obdezo.gc1112.free.scores.views.StatCategoryView;

import java.util.Objects;

import javax.inject.Inject;

import unnamed.HighlightActions;
import unnamed.PlayerClickListener;

public class ShootoutPlayView extends ConstraintLayout {

    /**
     * These view fields are filled by ButterKnife.bind in init and stay null until it runs.
     */
    @BindView(R.id.shootoutPlayer)
    PlayerHeadShotView playerHeadShotView;
    @BindView(R.id.goalScorers)
    GoalScorersView goalScorersView;
    @BindView(R.id.shootoutHighlightVideoPreview)
    HighlightImageView highlightImageView;
    @BindView(R.id.shotOnNetStat)
    StatCategoryView shotStatsCategoryView;
    @BindView(R.id.shootoutStat)
    StatCategoryView resultStatsCategoryView;

    /**
     * Injected only outside edit mode, so in the layout editor it stays null and bind cannot build
     * its labels there.
     */
    @Inject
    StringProvider strings;

    public ShootoutPlayView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShootoutPlayView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout editor has no application component, so injection is skipped in edit mode.
        if (!isInEditMode()) {
            ((NHLApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
        }
        // attachToRoot is true, so the layout's views become children of this view. Binding has to
        // come after inflation, and the border call needs the bound head shot view.
        final View root = LayoutInflater.from(getContext()).inflate(R.layout.view_shootout_play, this, true);
        ButterKnife.bind(root);
        playerHeadShotView.getPlayerImage().setBorderWidth(0);
    }

    private static void onScorerClick(final PlayerClickListener playerClickListener, final ScoringPlay.Player scorer, final ScoringPlay event, final View v) {
        playerClickListener.onPlayerClicked(scorer.getPlayerId(), event.getTeam().getName());
    }

    private static void onGoalScorerClick(final PlayerClickListener playerClickListener, final PersonId personId, final ScoringPlay.Team team) {
        playerClickListener.onPlayerClicked(personId, team.getName());
    }

    private static void onHighlightClick(final HighlightActions highlightActions, final Game game, final Highlight highlight, final View view) {
        highlightActions.openHighlight(game, highlight);
    }

    public void bind(final Game game, final int gameScore, final ScoringPlay event, final Highlight highlight, final PlayerClickListener playerClickListener, final HighlightActions highlightActions) {
        // When there is no scorer, as on a missed or saved attempt, the shooter is shown instead.
        // If both are null, requireNonNull throws NullPointerException.
        ScoringPlay.Player scorer = event.getScorer();
        if (scorer == null) {
            scorer = event.getShooter();
        }
        Objects.requireNonNull(scorer);
        playerHeadShotView.bind(scorer.getPlayer(), event.getTeam().getTriCode());
        // scorer is reassigned above and so is not effectively final. The lambda needs this final
        // copy.
        final ScoringPlay.Player clickedPlayer = scorer;
        playerHeadShotView.setOnClickListener((view) -> onScorerClick(playerClickListener, clickedPlayer, event, view));

        goalScorersView.setPlay(event, (id, team) -> onGoalScorerClick(playerClickListener, id, team));

        // Highlights
        highlightImageView.setOnClickListener((view) -> onHighlightClick(highlightActions, game, highlight, view));
        if (highlight != null) {
            highlightImageView.setVisibility(View.VISIBLE);
            highlightImageView.setImageUrl(highlight.getImageUrl());
        } else {
            // INVISIBLE rather than GONE keeps the preview's space, so the rest of the row does
            // not shift when there is no highlight.
            highlightImageView.setVisibility(View.INVISIBLE);
        }

        // Stats
        final String shotType = event.getResult().getSecondaryType();
        // The attempt label is the number passed in as gameScore, with the shot's secondary type
        // appended when present. For example, 3 with a secondary type gives "3 - " followed by
        // that type. A null type gives just "3".
        String shots = String.valueOf(gameScore);
        if (shotType != null) {
            shots += " - " + shotType;
        }
        shotStatsCategoryView.setStat(strings.getString(R.string.shootout_attempt_label), shots);

        // The checks run in order and the first true one decides the outcome. An event that is
        // none of missed, shot or failed attempt is labelled as a goal.
        final int result = event.isMissedShot() ? R.string.shootout_result_missed
                : event.isShot() ? R.string.shootout_result_saved
                : event.isFailedShotAttempt() ? R.string.shootout_result_failed_attempt
                : R.string.shootout_result_goal;
        resultStatsCategoryView.setStat(strings.getString(R.string.shootout_result_label), strings.getString(result));
    }
}
