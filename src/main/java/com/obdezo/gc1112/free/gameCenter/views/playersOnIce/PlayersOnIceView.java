/*
 * Shows the players on the ice and in the penalty box for both teams of a game. setScores writes
 * the two team names and then calls bindOnIce and bindPenaltyBoxes. bindOnIce splits each side's
 * on-ice player ids into other skaters, defence and goalies, filling the skaters layout (skaters,
 * a divider, defence) and the goalies layout; bindPenaltyBoxes fills the penalty layout. Every
 * section pairs away and home entries by index into OnIcePlayerRow rows, giving the shorter side
 * null cells. Each call clears all three layouts before adding rows, so calling setScores again
 * replaces the previous content.
 */
package com.obdezo.gc1112.free.gameCenter.views.playersOnIce;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.core.model.club.PrimaryPosition;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.ClubColors;
import com.obdezo.core.model.games.RosterEntry;
import com.obdezo.core.model.games.TeamBoxScore;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import java.util.ArrayList;
import java.util.List;

public class PlayersOnIceView extends ConstraintLayout {
    @BindView(R.id.on_ice_away_team)
    TextView onIceAwayTeam;
    @BindView(R.id.on_ice_home_team)
    TextView onIceHomeTeam;
    @BindView(R.id.on_ice_skaters_layout)
    LinearLayout onIceSkatersLayout;
    @BindView(R.id.on_ice_goalies_layout)
    LinearLayout onIceGoaliesLayout;
    @BindView(R.id.on_ice_penalty_layout)
    LinearLayout onIcePenaltyLayout;

    public PlayersOnIceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlayersOnIceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Adds one row per index up to the larger list size, pairing entries of equal index and giving
     * the shorter side null entries. For example, 3 away and 2 home entries make 3 rows, and the
     * third row's home cell is blank or shows the placeholder. Two empty lists add no rows.
     * Nothing is removed from parent here, so callers clear it first.
     */
    private void addRows(
            @NonNull LinearLayout parent,
            @NonNull List<RosterEntry> awayList,
            @NonNull List<RosterEntry> homeList,
            @NonNull ClubColors colors,
            @NonNull String statType,
            boolean showPlaceholderText
    ) {
        int awaySize = awayList.size();
        int homeSize = homeList.size();

        for (int i = 0; i < awaySize || i < homeSize; ++i) {
            RosterEntry awayEntry = i < awaySize ? awayList.get(i) : null;
            RosterEntry homeEntry = i < homeSize ? homeList.get(i) : null;
            OnIcePlayerRow playerRow = new OnIcePlayerRow(getContext());

            playerRow.bindStats(awayEntry, homeEntry, colors, statType, showPlaceholderText);

            parent.addView(playerRow);
        }
    }

    /**
     * Null entries, whether from ids missing in the players map or from the shorter side's
     * padding, are dropped. Defence is checked before goalie, so a position reporting both goes to
     * defence, and anything that is neither goes to skaters. getPosition must not return null.
     */
    private void sortByPosition(@Nullable RosterEntry entry, @NonNull List<RosterEntry> skaters, @NonNull List<RosterEntry> defence, @NonNull List<RosterEntry> goalies) {
        if (entry == null) {
            return;
        }

        PrimaryPosition position = entry.getPosition();
        if (position.isDefense()) {
            defence.add(entry);
        } else if (position.isGoalie()) {
            goalies.add(entry);
        } else {
            skaters.add(entry);
        }
    }

    /**
     * Moves skaters from the end of the list onto defence until defence has two players or skaters
     * run out. For example, 4 skaters and 1 defence become 3 and 2. With no skaters left, defence
     * stays below two.
     */
    private void ensureMinimumDefense(@NonNull List<RosterEntry> skaters, @NonNull List<RosterEntry> defence) {
        while (defence.size() < 2 && !skaters.isEmpty()) {
            RosterEntry skaterOnDefense = skaters.remove(skaters.size() - 1);
            defence.add(skaterOnDefense);
        }
    }

    @NonNull
    private String playerKey(int id) {
        return "ID" + id;
    }

    private void init() {
        if (!isInEditMode()) {
            ((NHLApplication) this.getContext().getApplicationContext()).getApplicationComponent().inject(this);
        }
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        inflater.inflate(R.layout.players_on_ice_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Adds one row per index up to the longer penalty list, passing each box's time remaining as
     * the stat text. A side's placeholder flag is true only when that side's list is empty, so a
     * shorter but non-empty side shows blank cells. An id not found in the players map gives a
     * null entry, and that cell shows a message instead of the player and drops the time.
     */
    private void bindPenaltyBoxes(@NonNull TeamBoxScore awayBoxScore, @NonNull TeamBoxScore homeBoxScore, @NonNull ClubColors colors) {
        onIcePenaltyLayout.removeAllViews();

        int awayPenalties = awayBoxScore.getPenaltyBox().size();
        int homePenalties = homeBoxScore.getPenaltyBox().size();
        int i;

        for (i = 0; i < awayPenalties || i < homePenalties; ++i) {

            RosterEntry awayEntry = null;
            RosterEntry homeEntry = null;
            String awayStat = null;
            String homeStat = null;

            if (i < awayPenalties) {
                TeamBoxScore.PenaltyBox box = awayBoxScore.getPenaltyBox().get(i);
                awayEntry = awayBoxScore.getPlayers().get(playerKey(box.getPlayerId()));
                awayStat = box.getTimeRemaining();
            }

            if (i < homePenalties) {
                TeamBoxScore.PenaltyBox box = homeBoxScore.getPenaltyBox().get(i);
                homeEntry = homeBoxScore.getPlayers().get(playerKey(box.getPlayerId()));
                homeStat = box.getTimeRemaining();
            }

            OnIcePlayerRow row = new OnIcePlayerRow(getContext());
            row.bindPenalty(
                    awayEntry,
                    awayStat,
                    awayPenalties == 0,
                    homeEntry,
                    homeStat,
                    homePenalties == 0,
                    colors
            );
            onIcePenaltyLayout.addView(row);
        }

        // i ends equal to the larger count, so zero means both lists are empty. Without this block
        // the penalty section would have no rows.
        if (i == 0) {
            // No penalties on either side: show a placeholder row
            OnIcePlayerRow row = new OnIcePlayerRow(getContext());
            row.bindPenalty(
                    null,
                    null,
                    true,
                    null,
                    null,
                    true,
                    colors
            );
            onIcePenaltyLayout.addView(row);
        }
    }

    /**
     * One pass sorts both sides. Within each group, entries keep the order of the on-ice id list.
     */
    private void bindOnIce(@NonNull TeamBoxScore awayBoxScore, @NonNull TeamBoxScore homeBoxScore, @NonNull ClubColors colors) {

        int awayOnIce = awayBoxScore.getOnIce().size();
        int homeOnIce = homeBoxScore.getOnIce().size();

        List<RosterEntry> awaySkaters = new ArrayList<>();
        List<RosterEntry> awayDefence = new ArrayList<>();
        List<RosterEntry> awayGoalies = new ArrayList<>();
        List<RosterEntry> homeSkaters = new ArrayList<>();
        List<RosterEntry> homeDefence = new ArrayList<>();
        List<RosterEntry> homeGoalies = new ArrayList<>();

        for (int i = 0; i < awayOnIce || i < homeOnIce; ++i) {

            RosterEntry awayEntry = null;
            RosterEntry homeEntry = null;

            if (i < awayOnIce) {
                int playerId = awayBoxScore.getOnIce().get(i);
                awayEntry = awayBoxScore.getPlayers().get(playerKey(playerId));
            }
            if (i < homeOnIce) {
                int playerId = homeBoxScore.getOnIce().get(i);
                homeEntry = homeBoxScore.getPlayers().get(playerKey(playerId));
            }

            sortByPosition(awayEntry, awaySkaters, awayDefence, awayGoalies);
            sortByPosition(homeEntry, homeSkaters, homeDefence, homeGoalies);
        }

        // Runs after sorting, so each defence group reaches two wherever there are enough skaters.
        // This changes which players appear below the divider.
        ensureMinimumDefense(awaySkaters, awayDefence);
        ensureMinimumDefense(homeSkaters, homeDefence);

        onIceSkatersLayout.removeAllViews();
        addRows(onIceSkatersLayout, awaySkaters, homeSkaters, colors, "timeOnIce", false);

        // The divider is added even when both defence lists are empty.
        OnIcePlayerDivider divider = new OnIcePlayerDivider(getContext());
        onIceSkatersLayout.addView(divider);

        addRows(onIceSkatersLayout, awayDefence, homeDefence, colors, "timeOnIce", false);

        onIceGoaliesLayout.removeAllViews();
        // Goalies use the save percentage stat and show the placeholder, so a side with fewer
        // goalies than the other shows the no-goalies label. If neither side has a goalie, no
        // goalie row is added at all.
        addRows(onIceGoaliesLayout, awayGoalies, homeGoalies, colors, "savePercentage", true);
    }

    /**
     * The box scores' getTeam must not return null. The on-ice and penalty sections write to
     * separate layouts.
     */
    public void setScores(
            @NonNull TeamBoxScore awayBoxScore,
            @NonNull TeamBoxScore homeBoxScore,
            @NonNull ClubColors clubColors
    ) {
        Team awayTeam = awayBoxScore.getTeam();
        Team homeTeam = homeBoxScore.getTeam();

        onIceAwayTeam.setText(awayTeam.getTeamName());
        onIceHomeTeam.setText(homeTeam.getTeamName());

        bindOnIce(awayBoxScore, homeBoxScore, clubColors);
        bindPenaltyBoxes(awayBoxScore, homeBoxScore, clubColors);
    }

}
