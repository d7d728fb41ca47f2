/*
 * Shows the away and home goaltenders of a game, each with a player view and four stat cells:
 * record, goals-against average, save percentage and shutouts. bindGoalies drives everything. It
 * wires the stat-cell clicks and binds each player view. It then passes each side's stat map
 * through bindGoaltenderStats, whose formatters turn raw strings into display text or the shared
 * placeholder. A tap on a player reports that player's id and team abbreviation, while a tap on a
 * stat cell reports a fixed category key; both go to the one PlayerClickListener that was passed
 * in.
 */
package com.obdezo.gc1112.free.gameCenter.views.goaltender;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.club.Roster;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import java.text.DecimalFormat;
import java.util.Map;

import javax.inject.Inject;

import unnamed.PlayerClickListener;

public class GoaltenderView extends ConstraintLayout {

    @Inject StringProvider strings;
    @BindView(R.id.goaltender_player_away_top) GoaltenderPlayerView goalTenderPlayerAwayTop;
    @BindView(R.id.goaltender_player_home_top) GoaltenderPlayerView goalTenderPlayerHomeTop;
    @BindView(R.id.goaltender_home_record) GoaltenderStatCell goalTenderHomeRecord;
    @BindView(R.id.goaltender_home_avg_goals_against) GoaltenderStatCell goalTenderHomeGAA;
    @BindView(R.id.goaltender_home_save_percent) GoaltenderStatCell goalTenderHomeSV;
    @BindView(R.id.goaltender_home_shutouts) GoaltenderStatCell goalTenderHomeSO;
    @BindView(R.id.goaltender_away_record) GoaltenderStatCell goalTenderAwayRecord;
    @BindView(R.id.goaltender_away_avg_goals_against) GoaltenderStatCell goalTenderAwayGAA;
    @BindView(R.id.goaltender_away_save_percent) GoaltenderStatCell goalTenderAwaySV;
    @BindView(R.id.goaltender_away_shutouts) GoaltenderStatCell goalTenderAwaySO;

    /**
     * Text shown for any stat that is absent or empty; it stays null in edit mode, where strings
     * is not injected.
     */
    private String placeholder;

    public GoaltenderView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public GoaltenderView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    /**
     * Reads six keys from the person's stat map and fills four cells. A key absent from the map
     * yields null, which the formatters treat the same as an empty string.
     */
    private void bindGoaltenderStats(final Person person,
                                     final GoaltenderStatCell record,
                                     final GoaltenderStatCell gaa,
                                     final GoaltenderStatCell sv,
                                     final GoaltenderStatCell so) {
        final Map<String, String> stats = person.getStatMap();
        final String wins = stats.get("wins");
        final String losses = stats.get("losses");
        final String ot = stats.get("ot");
        final String goalsAgainstAvg = stats.get("goalAgainstAverage");
        final String savePct = stats.get("savePercentage");
        final String shutouts = stats.get("shutouts");
        // Wins, losses and OT share one cell, while each of the other three stats has its own
        // label and format pattern.
        record.setStats(strings.getString(R.string.record_team_form), formatRecord(wins, losses, ot));
        gaa.setStats(strings.getString(R.string.gc_goals_against_average_full), formatStat(goalsAgainstAvg, "0.00"));
        sv.setStats(strings.getString(R.string.gc_save_pct_full), formatStat(savePct, "#.000"));
        so.setStats(strings.getString(R.string.shutouts_full), formatStat(shutouts, null));
    }

    /**
     * Wins and losses are both required, and OT defaults to "0". For example, wins "30", losses
     * "12" and ot null give "30-12-0", but wins "30" with losses "" gives the placeholder.
     */
    private String formatRecord(final String wins, final String losses, final String ot) {
        final String overtime = TextUtils.isEmpty(ot) ? "0" : ot;
        return TextUtils.isEmpty(wins) || TextUtils.isEmpty(losses) ?
            placeholder : String.format("%s-%s-%s", wins, losses, overtime);
    }

    /**
     * With a null format the raw string passes through unchanged, as for shutouts. Otherwise the
     * string is parsed as a float and formatted with the pattern: "2.456" with "0.00" gives
     * "2.46", and "0.915" with "#.000" gives ".915", because "#" drops the leading zero. The
     * decimal separator follows the default locale. Text that is not a number makes Float.valueOf
     * throw NumberFormatException.
     */
    private String formatStat(final String stat, final String format) {
        if (TextUtils.isEmpty(stat)) {
            return placeholder;
        }
        return format == null ? stat : new DecimalFormat(format).format(Float.valueOf(stat));
    }

    private void init() {
        if (!isInEditMode()) {
            ((NHLApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
        }

        inflate(getContext(), R.layout.view_goaltender, this);
        ButterKnife.bind(this);

        // Guarded like the injection above, because strings is null in edit mode.
        if (!isInEditMode()) {
            placeholder = strings.getString(R.string.placeholder_text_stat_field);
        }
    }

    /**
     * Both sides are bound in the same sequence: the player view, its click listener, its
     * accessibility setting, then its four stat cells. Each roster must hold a person, since its
     * id, name and stat map are read.
     */
    public void bindGoalies(final Roster away, final String awayTeamAbbreviation, final Roster home,
                            final String homeTeamAbbreviation, final PlayerClickListener clickListener) {
        setOnStatCategoryClickedListener(clickListener);
        goalTenderPlayerAwayTop.bindPlayer(away.getJerseyNumber(), away.getPerson());
        goalTenderPlayerAwayTop.setOnPlayerClickedListener(
            v -> onAwayPlayerClicked(clickListener, away, awayTeamAbbreviation, v));
        // Accessibility services skip this player view and its children.
        goalTenderPlayerAwayTop.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        bindGoaltenderStats(
            away.getPerson(), goalTenderAwayRecord, goalTenderAwayGAA, goalTenderAwaySV, goalTenderAwaySO);
        goalTenderPlayerHomeTop.bindPlayer(home.getJerseyNumber(), home.getPerson());
        goalTenderPlayerHomeTop.setOnPlayerClickedListener(
            v -> onHomePlayerClicked(clickListener, home, homeTeamAbbreviation, v));
        // Hiding descendants also overrides any child that the importance attribute in
        // GoaltenderPlayerView marked as important.
        goalTenderPlayerHomeTop.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        bindGoaltenderStats(
            home.getPerson(), goalTenderHomeRecord, goalTenderHomeGAA, goalTenderHomeSV, goalTenderHomeSO);
    }

    /**
     * Reports the away goaltender's person id with the away abbreviation captured when bindGoalies
     * ran.
     */
    private static void onAwayPlayerClicked(
            final PlayerClickListener listener, final Roster away, final String awayTeamAbbreviation, final View v) {
        listener.onPlayerClicked(away.getPerson().getId(), awayTeamAbbreviation);
    }

    /**
     * Reports the home goaltender's person id with the home abbreviation captured when bindGoalies
     * ran.
     */
    private static void onHomePlayerClicked(
            final PlayerClickListener listener, final Roster home, final String homeTeamAbbreviation, final View v) {
        listener.onPlayerClicked(home.getPerson().getId(), homeTeamAbbreviation);
    }

    /**
     * Each of these four handlers sends one fixed category key with the same value, 2, whichever
     * side's cell was tapped.
     */
    private static void onWinsClicked(final PlayerClickListener listener, final View v) {
        listener.onStatCategoryClicked("wins", 2);
    }

    private static void onGaaClicked(final PlayerClickListener listener, final View v) {
        listener.onStatCategoryClicked("goalAgainstAverage", 2);
    }

    private static void onSavePctClicked(final PlayerClickListener listener, final View v) {
        listener.onStatCategoryClicked("savePct", 2);
    }

    private static void onShutoutsClicked(final PlayerClickListener listener, final View v) {
        listener.onStatCategoryClicked("shutouts", 2);
    }

    /**
     * The home and away cells of a stat share one handler, so the listener cannot tell which side
     * was tapped. Calling this again replaces all eight listeners.
     */
    public void setOnStatCategoryClickedListener(final PlayerClickListener clickListener) {
        goalTenderHomeRecord.setOnClickListener(v -> onWinsClicked(clickListener, v));
        goalTenderAwayRecord.setOnClickListener(v -> onWinsClicked(clickListener, v));
        goalTenderHomeGAA.setOnClickListener(v -> onGaaClicked(clickListener, v));
        goalTenderAwayGAA.setOnClickListener(v -> onGaaClicked(clickListener, v));
        goalTenderHomeSV.setOnClickListener(v -> onSavePctClicked(clickListener, v));
        goalTenderAwaySV.setOnClickListener(v -> onSavePctClicked(clickListener, v));
        goalTenderHomeSO.setOnClickListener(v -> onShutoutsClicked(clickListener, v));
        goalTenderAwaySO.setOnClickListener(v -> onShutoutsClicked(clickListener, v));
    }

}
