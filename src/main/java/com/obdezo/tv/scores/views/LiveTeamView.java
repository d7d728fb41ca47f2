/*
 * Shows one team's side of a game that is under way or over: its logo, tri-code, shots on goal or
 * record, and a situation area. setGame fills the text and logo and reads whether that team's
 * goalie is pulled. setSituation and clearSituation set or reset the situation text. Each of these
 * three calls ends in updateSituation, which picks one of four flipper states from the two flags
 * held in fields. init injects the formatter and inflates the layout, while the bound view fields
 * are set only once onFinishInflate has run.
 */
package com.obdezo.tv.scores.views;

import com.obdezo.tv.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.core.games.util.ScoreFormatter;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.TeamAndScore;
import com.obdezo.tv.application.NHLApplication;
import com.obdezo.tv.core.views.TeamLogoImageView;

import javax.inject.Inject;

public class LiveTeamView extends LinearLayout {

    @Inject
    ScoreFormatter scoreFormatter;

    @BindView(R.id.logo)
    TeamLogoImageView logo;

    @BindView(R.id.empty_net_label)
    TextView emptyNetLabel;

    @BindView(R.id.situation_clock)
    TextView situationClock;

    @BindView(R.id.situation_label)
    TextView situationLabel;

    @BindView(R.id.sog_or_record)
    TextView sogOrRecord;

    @BindView(R.id.tri)
    TextView tri;

    /**
     * Child 0 is the one shown for a pulled goalie and child 1 the one shown for a situation; when
     * both apply the flipper alternates between them.
     */
    @BindView(R.id.situation_flipper)
    ViewFlipper situationFlipper;

    @BindView(R.id.empty_net)
    ViewGroup emptyNet;

    @BindView(R.id.situation_ll)
    ViewGroup situation;

    /**
     * Set by setGame from the chosen team's line score and read only by updateSituation.
     */
    boolean goaliePulled;
    /**
     * True after setSituation and false after clearSituation, even if the situation text given was
     * empty.
     */
    boolean hasSituation;

    /**
     * Both constructors run init, so the formatter is injected and the layout inflated whichever
     * constructor creates the view.
     */
    public LiveTeamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LiveTeamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Leaves the flipper on child 0 if the goalie is still pulled, otherwise hides it.
     */
    public void clearSituation() {
        situationClock.setText("");
        situationLabel.setText("");

        hasSituation = false;
        updateSituation();
    }

    void startSituationFlipping() {
        // Animations are set and flipping started only when not already flipping, so repeated
        // clock updates don't restart the cycle.
        if (!situationFlipper.isFlipping()) {
            situationFlipper.setOutAnimation(getContext(), R.anim.tv_situation_out);
            situationFlipper.setInAnimation(getContext(), R.anim.tv_situation_in);
            situationFlipper.startFlipping();
        }

        if (situationFlipper.getVisibility() != View.VISIBLE) {
            situationFlipper.setVisibility(View.VISIBLE);
        }

        // While flipping, the empty-net area gets the highlight background with highlight-text
        // colored label; showFirstSituation uses the empty-net background with a highlight-colored
        // label instead.
        emptyNet.setBackgroundResource(R.color.tv_situation_highlight);
        emptyNetLabel.setTextColor(getLabelColor(false));
    }

    void showFirstSituation() {
        if (situationFlipper.isFlipping()) {
            situationFlipper.stopFlipping();
        }

        // Animations are cleared before the jump so the switch to child 0 is immediate;
        // startSituationFlipping sets them again when flipping resumes.
        if (situationFlipper.getDisplayedChild() != 0) {
            situationFlipper.setInAnimation(null);
            situationFlipper.setOutAnimation(null);
            situationFlipper.setDisplayedChild(0);
        }

        if (situationFlipper.getVisibility() != View.VISIBLE) {
            situationFlipper.setVisibility(View.VISIBLE);
        }

        emptyNet.setBackgroundResource(R.color.tv_situation_empty_net);
        emptyNetLabel.setTextColor(getLabelColor(true));
    }

    void showSecondSituation() {
        if (situationFlipper.isFlipping()) {
            situationFlipper.stopFlipping();
        }

        // Same immediate switch as showFirstSituation, but to child 1; the empty-net colors are
        // left as they were.
        if (situationFlipper.getDisplayedChild() != 1) {
            situationFlipper.setInAnimation(null);
            situationFlipper.setOutAnimation(null);
            situationFlipper.setDisplayedChild(1);
        }

        if (situationFlipper.getVisibility() != View.VISIBLE) {
            situationFlipper.setVisibility(View.VISIBLE);
        }
    }

    /**
     * alt true gives the highlight color and false the highlight text color, both resolved through
     * the label's context.
     */
    int getLabelColor(boolean alt) {
        if (alt) {
            return ContextCompat.getColor(emptyNetLabel.getContext(), R.color.tv_situation_highlight);
        } else {
            return ContextCompat.getColor(emptyNetLabel.getContext(), R.color.tv_situation_highlight_text);
        }
    }

    /**
     * Returns null for a null or preseason game, which setGame turns into empty text. Live or
     * finished games give the chosen team's shots on goal as a string, e.g. 27 gives "27"; any
     * other status gives the record from scoreFormatter.
     */
    String getRecordOrShots(Game game, boolean isHome) {
        String statLabel = null;

        if (game != null && !game.isPreseason()) {
            if (game.getStatus().isLive() || game.getStatus().isFinished()) {
                statLabel = String.valueOf((isHome ? game.getLineScore().getHomeTeam() : game.getLineScore().getAwayTeam()).getShotsOnGoal());
            } else {
                TeamAndScore team = isHome ? game.getHomeTeam() : game.getAwayTeam();
                statLabel = scoreFormatter.formatRecord(game, team);
            }
        }

        return statLabel;
    }

    void hideSituation() {
        if (situationFlipper.isFlipping()) {
            situationFlipper.stopFlipping();
        }

        // INVISIBLE rather than GONE keeps the flipper's space in the layout, so the row doesn't
        // shift when a situation ends.
        if (situationFlipper.getVisibility() != View.INVISIBLE) {
            situationFlipper.setVisibility(View.INVISIBLE);
        }
    }

    void init(Context context) {
        // In edit mode nothing is injected, so scoreFormatter stays null in the layout preview.
        if (!isInEditMode()) {
            ((NHLApplication) context.getApplicationContext()).getComponent().inject(this);
        }

        inflate(context, R.layout.tv_view_live_team, this);
    }

    // Flips between the two children when the goalie is pulled during a situation,
    // otherwise shows the one that applies or hides the flipper.
    void updateSituation() {
        // The both-true case must come first, or the goalie-pulled branch would take it and
        // flipping would never start.
        if (goaliePulled && hasSituation) {
            startSituationFlipping();
        } else if (goaliePulled) {
            showFirstSituation();
        } else if (hasSituation) {
            showSecondSituation();
        } else {
            hideSituation();
        }

    }

    /**
     * primaryTeam true selects the home team and false the away team for the goalie flag, stat,
     * tri-code and logo. A null game returns at once and leaves the previous content on screen.
     */
    public void setGame(Game game, boolean primaryTeam, boolean globalLanguageEnglish) {
        if (game == null) {
            return;
        }

        final LineScore lineScore = game.getLineScore();

        goaliePulled = (primaryTeam ? lineScore.getHomeTeam() : lineScore.getAwayTeam()).isGoaliePulled();

        final String sogOrRecord = getRecordOrShots(game, primaryTeam);
        final String triCode = (primaryTeam ? game.getHomeTeam() : game.getAwayTeam()).getTeam().getAbbreviation();
        // The stat is shown only for games that are not all-star, when the language flag is true
        // and a stat exists; otherwise the text is blanked.
        final boolean showRecord = !game.isAllStar() && globalLanguageEnglish && sogOrRecord != null;

        this.sogOrRecord.setText(!showRecord ? "" : sogOrRecord);
        this.tri.setText(triCode != null ? triCode : "");

        this.logo.updateTeam(triCode, game.isAllStar(), game.getSeason());

        // Re-evaluates the flipper with the new goalie flag and whatever hasSituation was left by
        // the last situation call.
        updateSituation();
    }

    /**
     * Null arguments become empty text, and the call marks a situation as present either way.
     */
    public void setSituation(String clock, String situation) {
        situationClock.setText(clock == null ? "" : clock);
        situationLabel.setText(situation == null ? "" : situation);
        hasSituation = true;

        updateSituation();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
