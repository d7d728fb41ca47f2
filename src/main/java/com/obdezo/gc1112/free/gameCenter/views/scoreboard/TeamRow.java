/*
 * Fills one team's row of a scoreboard from the game's status, scores and standings. bind works
 * out once whether the game has started (live or finished) and passes that flag to helpers that
 * switch the row between two modes. Before the game, the row shows the full team name and the
 * standings records. Once the game has started, it shows the abbreviation, the nested line score
 * and shots on goal. The logo loads in both modes.
 */
package com.obdezo.gc1112.free.gameCenter.views.scoreboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.OverrideStrings;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.Status;
import com.obdezo.core.model.games.TeamAndGoal;
import com.obdezo.core.model.games.TeamAndScore;
import com.obdezo.core.model.standings.StandingsRowModel;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Inject;

import unnamed.ImageLoader;
import unnamed.LineScoreHelper;

// This is the ConstraintLayout showing a Teams row.
public class TeamRow extends ConstraintLayout {
    @Inject
    public ImageLoader teamLogoLoader;
    @Inject
    public User user;
    @Inject
    public LineScoreHelper linescoreHelper;
    @Inject
    public OverrideStrings overrideStrings;

    @BindView(R.id.linescore_view)
    LineScoreView linescoreView;
    @BindView(R.id.teamName)
    TextView teamName;
    @BindView(R.id.overallRecord)
    TextView overallRecord;
    @BindView(R.id.lastTenRecord)
    TextView lastTenRecord;
    @BindView(R.id.bottomLabel)
    TextView bottomLabel;
    @BindView(R.id.teamLogo)
    ImageView teamLogo;

    public TeamRow(Context context) {
        super(context);
        init(context);
    }

    public TeamRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TeamRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Injection comes before inflation, so teamLogoLoader and overrideStrings are set before bind
     * can be called; in edit mode they stay null.
     */
    private void init(Context context) {
        if (!isInEditMode()) {
            ((NHLApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
        }

        LayoutInflater.from(context).inflate(R.layout.scoreboard_team_row, this, true);
        ButterKnife.bind(this);
    }

    public final void bind(Status status,
                     TeamAndScore teamAndScore,
                     LineScore lineScore,
                     StandingsRowModel record,
                     boolean homeTeam,
                     boolean allStar) {
        Team team = teamAndScore.getTeam();
        // lineScore is read here for every status, so callers must pass a non-null LineScore even
        // before the game starts. The homeTeam flag picks its home or away side.
        TeamAndGoal teamAndGoal = homeTeam ? lineScore.getHomeTeam() : lineScore.getAwayTeam();

        // Any other status, such as scheduled, counts as not started.
        boolean gameStarted = status.isLive() || status.isFinished();

        setTeamLogo(team);
        setTeamName(team, gameStarted);
        updateRecords(record, gameStarted);
        updateLineScore(status, lineScore, allStar, homeTeam, gameStarted);
        updateShotsOnGoal(teamAndGoal, gameStarted);
    }

    private void setTeamLogo(Team team) {
        teamLogoLoader.loadTeamImage(teamLogo, team.getAbbreviation());
    }

    /**
     * Example: the same team reads as its abbreviation in a live or finished game and as its full
     * team name before the game.
     */
    private void setTeamName(Team team, boolean gameStarted) {
        final String name = gameStarted ? team.getAbbreviation() : team.getTeamName();

        teamName.setText(name);
    }

    private void updateLineScore(Status status,
                                 LineScore lineScore,
                                 boolean allStar,
                                 boolean homeTeam,
                                 boolean gameStarted) {
        if (gameStarted) {
            linescoreView.updateScores(status, lineScore, allStar, homeTeam);
            linescoreView.setVisibility(VISIBLE);
        } else {
            // Before the game, the line score is removed from layout and its texts are not
            // updated.
            linescoreView.setVisibility(GONE);
        }
    }

    private void updateRecords(StandingsRowModel standings,
                               boolean gameStarted) {
        // A null standings row hides both records, the same as a started game.
        if (gameStarted || standings == null) {
            overallRecord.setVisibility(GONE);
            lastTenRecord.setVisibility(GONE);
        } else {
            overallRecord.setText(standings.getOverallRecord());
            overallRecord.setVisibility(VISIBLE);
            lastTenRecord.setVisibility(VISIBLE);
            // The last-ten record needs at least ten games played. With 7 games the overall record
            // shows and last ten is hidden; with 10 both show.
            if (standings.getGamesPlayed() >= 10) {
                lastTenRecord.setText(String.format(overrideStrings.getString(R.string.last_ten_format),
                        standings.getLast10()));
            } else {
                lastTenRecord.setVisibility(GONE);
            }
        }
    }

    private void updateShotsOnGoal(TeamAndGoal teamAndGoal,
                                   boolean gameStarted) {
        if (gameStarted) {
            bottomLabel.setVisibility(VISIBLE);
            // Shots come from the lineScore side chosen in bind, not from teamAndScore.
            bottomLabel.setText(
                    overrideStrings.getStringWithFormat(R.string.gameSOGFormat, Integer.valueOf(teamAndGoal.getShotsOnGoal())));
        } else {
            bottomLabel.setVisibility(GONE);
        }
    }
}
