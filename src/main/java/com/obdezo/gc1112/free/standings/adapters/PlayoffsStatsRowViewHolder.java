/*
 * Fills one playoffs standings row that shows a favorite team beside one opponent, each from its
 * own StandingsRowModel. bind walks both teams through the same steps: logo, name string, name
 * style, formatted points, record and a games-remaining line. The name and the games-remaining
 * text are both assembled in the shared stringBuilder field, and each helper replaces it with a
 * new builder, so its text must be read right after it is built. Text templates come from
 * OverrideStrings and opponent abbreviations from ClubListManager.
 */
package com.obdezo.gc1112.free.standings.adapters;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.core.model.standings.StandingsRowModel;

import org.joda.time.format.DateTimeFormat;

public class PlayoffsStatsRowViewHolder extends BaseViewHolder {

    /**
     * Scratch builder shared by buildTeamNameString and setGamesRemaining; each of them assigns a
     * fresh instance, discarding the previous contents.
     */
    private StringBuilder stringBuilder;

    private OverrideStrings overrideStrings;
    private NHLImageUtil nhlImageUtil;
    private ClubListManager clubListManager;

    @BindView(R.id.teamOneLogoImageView)
    ImageView teamOneLogoImageView;

    @BindView(R.id.teamOneNameTextView)
    TextView teamOneNameTextView;

    @BindView(R.id.teamOnePointsTextView)
    TextView teamOnePointsTextView;

    @BindView(R.id.teamOneRemainingGamesTextView)
    TextView teamOneRemainingGamesTextView;

    @BindView(R.id.teamOneRecordTextView)
    TextView teamOneRecordTextView;


    @BindView(R.id.teamTwoLogoImageView)
    ImageView teamTwoLogoImageView;

    @BindView(R.id.teamTwoNameTextView)
    TextView teamTwoNameTextView;

    @BindView(R.id.teamTwoPointsTextView)
    TextView teamTwoPointsTextView;

    @BindView(R.id.teamTwoRemainingGamesTextView)
    TextView teamTwoRemainingGamesTextView;

    @BindView(R.id.teamTwoRecordTextView)
    TextView teamTwoRecordTextView;


    /**
     * Keeps the collaborators bind relies on: OverrideStrings for text templates, ClubListManager
     * for opponent abbreviations and the image utility for logos.
     */
    public PlayoffsStatsRowViewHolder(View itemView, OverrideStrings overrideStrings, ClubListManager clubListManager, NHLImageUtil nhlImageUtil) {
        super(itemView);

        this.overrideStrings = overrideStrings;
        this.clubListManager = clubListManager;
        this.nhlImageUtil = nhlImageUtil;
    }

    /**
     * The favorite's values go into the teamOne views and the opponent's into the teamTwo views.
     */
    public void bind(StandingsRowModel favoriteTeamRow, StandingsRowModel opponentRow) {

        // Favorite Team
        // Logo
        nhlImageUtil.loadTeamImage(teamOneLogoImageView, favoriteTeamRow.getTeamTriCode());

        // Name
        buildTeamNameString(favoriteTeamRow);

        // Read here, before setGamesRemaining replaces stringBuilder with the games-remaining
        // text.
        teamOneNameTextView.setText(stringBuilder.toString());
        setTeamNameStyle(teamOneNameTextView, favoriteTeamRow);

        // Points
        teamOnePointsTextView.setText(String.format(overrideStrings.getString(R.string.points_formatted),
                favoriteTeamRow.getPoints()));

        // Record and remaining games
        teamOneRecordTextView.setText(favoriteTeamRow.getOverallRecord());
        setGamesRemaining(teamOneRemainingGamesTextView, favoriteTeamRow);


        // Opponent
        // Logo
        nhlImageUtil.loadTeamImage(teamTwoLogoImageView, opponentRow.getTeamTriCode());


        // Name
        buildTeamNameString(opponentRow);

        teamTwoNameTextView.setText(stringBuilder.toString());
        setTeamNameStyle(teamTwoNameTextView, opponentRow);

        // Points
        teamTwoPointsTextView.setText(String.format(overrideStrings.getString(R.string.points_formatted),
                opponentRow.getPoints()));


        // Record and remaining games
        teamTwoRecordTextView.setText(opponentRow.getOverallRecord());
        setGamesRemaining(teamTwoRemainingGamesTextView, opponentRow);
    }

    /**
     * Example: clinch indicator "x", name "Team A", division rank 3 gives "x - Team A (#3)"; a
     * rank of 4 or more gives "x - Team A (WC)", and an empty indicator drops the "x - " prefix.
     */
    private void buildTeamNameString(StandingsRowModel standingsRowModel) {
        stringBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(standingsRowModel.getClinchIndicator())) {
            stringBuilder.append(standingsRowModel.getClinchIndicator()).append(" - ");
        }

        stringBuilder.append(standingsRowModel.getTeamName()).append(" (");

        if (Integer.valueOf(standingsRowModel.getDivisionRank()) <= 3) {
            stringBuilder.append("#").append(standingsRowModel.getDivisionRank());
        } else {
            stringBuilder.append("WC");
        }

        stringBuilder.append(")");
    }

    private void setTeamNameStyle(TextView textView, StandingsRowModel standingsRowModel) {
        // Favorite wins over followed when both flags are set; every branch sets left gravity, so
        // only the text appearance differs.
        if (standingsRowModel.isFavorite()) {
            textView.setTextAppearance(itemView.getContext(), R.style.TextAppearance_NHL_Standings_StatFav);
            textView.setGravity(Gravity.LEFT);
        } else if (standingsRowModel.isFollowed()) {
            textView.setTextAppearance(itemView.getContext(), R.style.TextAppearance_NHL_Standings_StatFollow);
            textView.setGravity(Gravity.LEFT);
        } else {
            textView.setTextAppearance(itemView.getContext(), R.style.TextAppearance_NHL_Standings_Stat);
            textView.setGravity(Gravity.LEFT);
        }
    }

    private void setGamesRemaining(TextView textView, StandingsRowModel standingsRowModel) {
        final int gamesPlayed = standingsRowModel.getGamesPlayed();
        // Remaining games are 82 minus games played, e.g. 70 played gives 12, which fills the
        // games_remaining_formatted template.
        final int gamesRemaining = 82 - gamesPlayed;

        stringBuilder = new StringBuilder();

        // Total games remaining
        stringBuilder.append(String.format(overrideStrings.getString(R.string.games_remaining_formatted), gamesRemaining));

        // Next Game
        if(standingsRowModel.isHasNextGame()) {
            // Portion
            // Home ie. vs OPP
            if (standingsRowModel.getNextGameHomeId() == standingsRowModel.getTeamId()) {
                // When the next game's home id equals this team's id the team is at home, so the
                // opponent is the away team and the home template is used; otherwise the opponent
                // is the home team with the away template.
                stringBuilder.append(String.format(overrideStrings.getString(R.string.games_remaining_next_portion_formatted_home_game), clubListManager.getTeamWithId(standingsRowModel.getNextGameAwayId()).getAbbreviation()));
            } else {
                stringBuilder.append(String.format(overrideStrings.getString(R.string.games_remaining_next_portion_formatted_away_game), clubListManager.getTeamWithId(standingsRowModel.getNextGameHomeId()).getAbbreviation()));
            }

            // Date
            stringBuilder.append(" ").append(DateTimeFormat.forPattern(overrideStrings.getString(R.string.standings_next_game_date_format)).print(standingsRowModel.getNextGameDate()));
        }

        // The opponent portion and the date are appended only when isHasNextGame is true, so
        // otherwise the text holds just the remaining-games count.
        textView.setText(stringBuilder.toString());
    }
}
