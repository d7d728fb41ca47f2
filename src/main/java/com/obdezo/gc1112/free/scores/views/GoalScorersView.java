/*
 * A constraint layout that shows a goal's scorer on one text line and either the assists or the
 * shootout details on a second. initView injects the string provider, inflates and binds the two
 * text views, and applies any style attributes that were set. setPlay then fills both lines from a
 * ScoringPlay. It routes player taps to a PlayerClickListener through a click listener on the
 * scorer line and a PlayerLinkSpan on each assist name. linkColor, read once at init, colours the
 * assists text and every span.
 */
package com.obdezo.gc1112.free.scores.views;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.club.PersonId;
import com.obdezo.core.model.games.ScoringPlay;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import java.util.List;

import javax.inject.Inject;

public class GoalScorersView extends ConstraintLayout {

    /**
     * Injected only outside edit mode, so it stays null in the layout editor; setPlay needs it for
     * the shootout and unassisted texts.
     */
    @Inject
    StringProvider strings;

    @BindView(R.id.txtGoalScorerName)
    TextView scorerTextView;
    @BindView(R.id.txtPlayerAssists)
    TextView assistsTextView;

    /**
     * Shared by the assists text colour and by each PlayerLinkSpan when it draws.
     */
    private int linkColor;
    private boolean showSeasonTotals = true;

    public GoalScorersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public GoalScorersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Injection is skipped in the layout editor, leaving strings null there.
        if (!isInEditMode()) {
            ((NHLApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
        }
        LayoutInflater.from(context).inflate(R.layout.view_goal_scorers, this, true);
        ButterKnife.bind(this);

        if (attrs != null) {
            // recycle() runs in finally, so the TypedArray is returned even if reading a value
            // throws.
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GoalScorersView, 0, 0);

            // TRANSPARENT and -1 mean "not set", and only set values are applied afterwards. A
            // colour given as fully transparent therefore counts as unset.
            int scorerTextColor = Color.TRANSPARENT;
            int assistsTextSize = -1;
            int scorerTextSize = -1;
            int assistsTextTopMargin = -1;
            String scorerFontFamily = null;
            String assistsFontFamily = null;

            try {
                //Read all style values
                scorerTextColor = a.getColor(R.styleable.GoalScorersView_scorersTextNameColor, Color.TRANSPARENT);
                // Defaults to a colour resource rather than TRANSPARENT, so unless the style sets
                // transparent, the assists text always receives a link colour.
                linkColor = a.getColor(R.styleable.GoalScorersView_scorersTextLinkColor, ContextCompat.getColor(getContext(), R.color.schedule_calendar_day_text));
                assistsTextSize = a.getDimensionPixelSize(R.styleable.GoalScorersView_scorersAssistsSize, assistsTextSize);
                scorerTextSize = a.getDimensionPixelSize(R.styleable.GoalScorersView_scorersNameSize, scorerTextSize);
                showSeasonTotals = a.getBoolean(R.styleable.GoalScorersView_scorersSeasonTotals, true);
                scorerFontFamily = a.getString(R.styleable.GoalScorersView_scorersNameFont);
                assistsFontFamily = a.getString(R.styleable.GoalScorersView_scorersAssistsFont);
                assistsTextTopMargin = a.getDimensionPixelSize(R.styleable.GoalScorersView_scorersAssistsTopMargin, assistsTextTopMargin);
            } finally {
                a.recycle();
            }

            //Apply all values that are set
            if (scorerTextColor != Color.TRANSPARENT) {
                scorerTextView.setTextColor(scorerTextColor);
            }

            if (assistsTextSize != -1) {
                assistsTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, assistsTextSize);
            }

            if (scorerTextSize != -1) {
                scorerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scorerTextSize);
            }

            if (linkColor != Color.TRANSPARENT) {
                assistsTextView.setTextColor(linkColor);
            }

            if (scorerFontFamily != null) {
                scorerTextView.setTypeface(Typeface.create(scorerFontFamily, Typeface.NORMAL));
            }

            if (assistsFontFamily != null) {
                assistsTextView.setTypeface(Typeface.create(assistsFontFamily, Typeface.NORMAL));
            }

            // The cast requires the assists view to sit directly inside a ConstraintLayout in the
            // inflated layout.
            if (assistsTextTopMargin != -1) {
                ConstraintLayout.LayoutParams assistsParams = (ConstraintLayout.LayoutParams) assistsTextView.getLayoutParams();
                assistsParams.topMargin = assistsTextTopMargin;
                assistsTextView.setLayoutParams(assistsParams);
            }
        }
    }

    /**
     * The shooter stands in when there is no scorer. The early returns leave both text views
     * showing whatever they held before.
     */
    public void setPlay(ScoringPlay scoringPlay, PlayerClickListener playerClickListener) {
        //Don't display anything without a scorer
        ScoringPlay.Player scorer = scoringPlay.getScorer();

        if (scorer == null) {
            scorer = scoringPlay.getShooter();
        }

        if (scorer == null || scorer.getPlayer() == null) {
            return;
        }

        String scorerPlayerName = scorer.getPlayer().getFormattedPlayerName();

        if (TextUtils.isEmpty(scorerPlayerName)) {
            return;
        }

        // With season totals, a scorer with a total of 12 reads "Name (12)"; shootout goals and a
        // disabled attribute show the name alone.
        if (scoringPlay.isShootout() || !showSeasonTotals) {
            scorerTextView.setText(scorerPlayerName);
        } else {
            String scoreText = String.format("%s (%s)", scorerPlayerName, scorer.getSeasonTotal());
            scorerTextView.setText(scoreText);
        }

        if (playerClickListener != null) {
            // This effectively final copy is needed because scorer is reassigned above, and the
            // lambda can only capture effectively final variables.
            ScoringPlay.Player clickedScorer = scorer;
            scorerTextView.setOnClickListener(view -> notifyPlayerClick(playerClickListener, clickedScorer, scoringPlay, view));
        }

        // For shootouts the second line shows the shooter's number, the team's tri-code and the
        // position code through a format string; it is empty when the player, position or team is
        // missing.
        if (scoringPlay.isShootout()) {
            Person player = scorer.getPlayer();
            String shootoutScorerText = "";

            //Null checking, just in case
            if (player != null && player.getPrimaryPosition() != null && scoringPlay.getTeam() != null) {
                Object[] formatArgs = {player.getPrimaryNumber(), scoringPlay.getTeam().getTriCode(), player.getPrimaryPosition().getCode()};
                shootoutScorerText = strings.getStringWithFormat(R.string.player_star_info_format, formatArgs);
            }

            assistsTextView.setText(shootoutScorerText);
        } else { //If not a shootout, build the list of assists
            //Use span text builder to apply styles to players separately
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder();

            //Get list of assisting players
            List<ScoringPlay.Player> players = scoringPlay.getAssistPlayers();

            // Builds "Name (total)" entries separated by commas. Nameless players are skipped
            // without adding a comma. Assists A (5) and B (9) become "A (5), B (9)", with spans
            // over characters 0–5 and 7–12.
            for (int i = 0; i < players.size(); i++) {
                //Get the players name to display
                ScoringPlay.Player player = players.get(i);
                String assistsPlayerName = player.getPlayer().getFormattedPlayerName();

                //Skip players without a name
                if (TextUtils.isEmpty(assistsPlayerName)) {
                    continue;
                }

                //If a player is already shown, add a dividing comma
                if (spanBuilder.length() > 0) {
                    spanBuilder.append(", ");
                }

                //Append to string builder at appropriate index, then set its span
                int index = spanBuilder.length();
                String assistPlayerText = String.format("%s (%s)", assistsPlayerName, player.getSeasonTotal());
                spanBuilder.append(assistPlayerText);
                // The listener may be null here; PlayerLinkSpan.onClick checks it before calling.
                PlayerLinkSpan span = new PlayerLinkSpan(player, scoringPlay.getTeam(), playerClickListener);
                // SPAN_EXCLUSIVE_EXCLUSIVE, so text appended later, like ", ", does not take the
                // link.
                spanBuilder.setSpan(span, index, index + assistPlayerText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            CharSequence assistPlayerText = spanBuilder;

            //If the span builder is 0, we have no assist players
            if (spanBuilder.length() == 0) {
                assistPlayerText = strings.getString(R.string.scores_goal_unassisted);
            }

            assistsTextView.setText(assistPlayerText);
        }

        assistsTextView.setClickable(true);
        // ClickableSpan taps only reach the spans through LinkMovementMethod. The transparent
        // highlight hides the selection tint when a name is tapped.
        assistsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        assistsTextView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Reports the scorer's Person id from getPlayer().getId() together with the play's team.
     */
    private static void notifyPlayerClick(PlayerClickListener playerClickListener, ScoringPlay.Player player, ScoringPlay scoringPlay, View view) {
        playerClickListener.onPlayerClicked(player.getPlayer().getId(), scoringPlay.getTeam());
    }

    /**
     * A non-static inner class, so it reads the outer view's current linkColor each time it draws.
     */
    class PlayerLinkSpan extends ClickableSpan {

        private final ScoringPlay.Player player;
        private final ScoringPlay.Team team;
        private final PlayerClickListener listener;

        PlayerLinkSpan(ScoringPlay.Player player, ScoringPlay.Team team, PlayerClickListener listener) {
            this.player = player;
            this.team = team;
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            // Spans are created even without a listener, in which case a tap does nothing.
            if (listener != null) {
                listener.onPlayerClicked(player.getPlayerId(), team);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(linkColor);
        }
    }

    /**
     * Receives the tapped player's id and the team of the scoring play.
     */
    public interface PlayerClickListener {
        void onPlayerClicked(PersonId playerId, ScoringPlay.Team team);
    }
}
