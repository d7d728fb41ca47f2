/*
 * Renders one playoff standings row that compares two teams. Each team gets a logo, a name with
 * its clinch mark and seed, points, overall record, and games left with its next opponent. Factory
 * gets its string, image and club-list dependencies by injection and passes them, with the two
 * StandingsRowModel objects, to the private constructor. bind fills the team-one views and then
 * the team-two views through the same helpers. buildTeamName and bindRemainingGames both overwrite
 * the shared nameText field, so each caller must read it before the next helper runs.
 */
package com.obdezo.gc1112.free.standings.viewControllers.wrappers;

import com.obdezo.gc1112.free.R;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.standings.StandingsRowModel;
import com.obdezo.gc1112.free.R;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.ImageLoader;
import unnamed.Layouts;

public class StandingsPlayoffsWrapper extends BindableItem<StandingsPlayoffsWrapper.Binding> {

    private final StringProvider strings;
    private final ImageLoader imageLoader;
    private final ClubListManager clubListManager;

    private final StandingsRowModel teamOne;
    private final StandingsRowModel teamTwo;
    /**
     * Scratch buffer shared by buildTeamName and bindRemainingGames. Each call replaces it with a
     * new builder, so its content is valid only until the next helper runs.
     */
    private StringBuilder nameText;

    private StandingsPlayoffsWrapper(StringProvider strings, ImageLoader imageLoader, ClubListManager clubListManager, StandingsRowModel teamOne, StandingsRowModel teamTwo) {
        super(Layouts.standingsPlayoffs);
        this.strings = strings;
        this.imageLoader = imageLoader;
        this.clubListManager = clubListManager;
        this.teamOne = teamOne;
        this.teamTwo = teamTwo;
    }

    /**
     * Constructs the display name for the team with its clinch indicator and its division rank or wildcard spot.
     *
     * @param team StandingsRowModel
     */
    private void buildTeamName(StandingsRowModel team) {
        // Example: clinch indicator "x", name "Team A" and rank 2 give "x - Team A (#2)". No
        // indicator with rank 5 gives "Team A (WC)".
        nameText = new StringBuilder();

        if (!TextUtils.isEmpty(team.getClinchIndicator())) {
            nameText.append(team.getClinchIndicator()).append(" - ");
        }
        nameText.append(team.getTeamName())
                .append(" (");
        // Ranks up to 3 are shown as a seed number; any larger rank is shown as a wildcard spot.
        if (Integer.valueOf(team.getDivisionRank()) <= 3) {
            nameText.append("#").append(team.getDivisionRank());
        } else {
            nameText.append("WC");
        }
        nameText.append(")");
    }

    private void bindRemainingGames(TextView textView, StandingsRowModel team) {
        // Calculate Games Remaining
        int seasonSize = Integer.parseInt(strings.getString(R.string.standings_unformatted_season_game_count));
        // The season length comes from a string resource and is parsed, which throws if it is not
        // an integer. For a 10-game season with 7 games played, remainingGames is 3.
        int remainingGames = seasonSize - team.getGamesPlayed();
        nameText = new StringBuilder();
        nameText.append(String.format(strings.getString(R.string.standings_games_remaining), remainingGames));

        // With no next game the text is only the games-remaining count; otherwise the opponent and
        // the date are appended to it.
        if (team.isHasNextGame()) {
            // The opponent is the side of the next game that is not this team: the away team when
            // this team is home, otherwise the home team. Each case uses its own format string.
            if (team.getNextGameHomeId() == team.getTeamId()) {
                // CURRENT TEAM IS HOME TEAM
                Team awayTeam = clubListManager.getTeamWithId(team.getNextGameAwayId());
                // If the club list has no team for the id, an empty abbreviation is formatted in
                // instead.
                String awayTeamAbbrev = "";
                if (awayTeam != null) {
                    awayTeamAbbrev = awayTeam.getAbbreviation();
                }
                nameText.append(String.format(strings.getString(R.string.standings_game_against), awayTeamAbbrev));
            } else {
                // CURRENT TEAM IS AWAY TEAM
                Team homeTeam = clubListManager.getTeamWithId(team.getNextGameHomeId());
                String homeTeamAbbrev = "";
                if (homeTeam != null) {
                    homeTeamAbbrev = homeTeam.getAbbreviation();
                }
                nameText.append(String.format(strings.getString(R.string.standings_game_against_at), homeTeamAbbrev));
            }

            // Append the date of the next game
            nameText.append(" ").append(DateTimeFormat.forPattern(strings.getString(R.string.standings_games_remaining_date)).print(team.getNextGameDate()));
        }

        // The view gets the finished text in one call, so the count, opponent and date appear
        // together.
        textView.setText(nameText.toString());
    }

    /**
     * Set the style of the TextView if the team is Favorite or Followed.
     *
     * @param textView   TextView
     * @param teamRecord StandingsRowModel
     */
    private void applyNameStyle(TextView textView, StandingsRowModel teamRecord) {
        // Favorite
        if (teamRecord.isFavorite()) {
            // Favorite is checked first, so a team that is both favorite and followed gets the
            // favorite style.
            textView.setTextAppearance(textView.getContext(), R.style.TextStyle_MenuItemName_Favorite);
        } else if (teamRecord.isFollowed()) {
            textView.setTextAppearance(textView.getContext(), R.style.TextStyle_MenuItemName_Followed);
        } else {
            textView.setTextAppearance(textView.getContext(), R.style.TextStyle_MenuItemName);
        }
        // Gravity is set after whichever style was applied, so names stay left-aligned in all
        // three cases.
        textView.setGravity(Gravity.LEFT);
    }

    /**
     * Each team's section sets the name view from nameText right after buildTeamName, before
     * bindRemainingGames overwrites that field.
     */
    @Override
    public void bind(Binding binding) {
        // Team One
        imageLoader.loadTeamImage(binding.teamOneLogoImageView, teamOne.getTeamTriCode());
        buildTeamName(teamOne);
        binding.teamOneNameTextView.setText(nameText.toString());
        applyNameStyle(binding.teamOneNameTextView, teamOne);
        binding.teamOnePointsTextView.setText(String.format(strings.getString(R.string.standings_points), teamOne.getPoints()));
        binding.teamOneRecordTextView.setText(teamOne.getOverallRecord());
        bindRemainingGames(binding.teamOneRemainingGamesTextView, teamOne);

        // Team Two
        imageLoader.loadTeamImage(binding.teamTwoLogoImageView, teamTwo.getTeamTriCode());
        // Team two repeats the team-one steps, in the same order, against its own views.
        buildTeamName(teamTwo);
        binding.teamTwoNameTextView.setText(nameText.toString());
        applyNameStyle(binding.teamTwoNameTextView, teamTwo);
        binding.teamTwoPointsTextView.setText(String.format(strings.getString(R.string.standings_points), teamTwo.getPoints()));
        binding.teamTwoRecordTextView.setText(teamTwo.getOverallRecord());
        bindRemainingGames(binding.teamTwoRemainingGamesTextView, teamTwo);
    }

    /**
     * Holds the three shared dependencies, so callers supply only the two rows; each create call
     * returns a new wrapper.
     */
    public static class Factory {

        @Inject
        StringProvider strings;

        @Inject
        ClubListManager clubListManager;

        @Inject
        ImageLoader imageLoader;


        /**
         * Field injection fills the three fields after this constructor returns, so create needs
         * an instance that has already been injected.
         */
        @Inject
        Factory() {
        }

        public StandingsPlayoffsWrapper create(StandingsRowModel teamOne, StandingsRowModel teamTwo) {
            // Arguments follow the private constructor's order: strings, imageLoader,
            // clubListManager, then the two rows. teamOne fills the team-one views.
            return new StandingsPlayoffsWrapper(strings, imageLoader, clubListManager, teamOne, teamTwo);
        }
    }

    /**
     * Holds the row's views. StandingsPlayoffsWrapper$Binding_ViewBinding fills these annotated
     * fields and nulls them again on unbind.
     */
    public static class Binding extends BaseBinding {
        @BindView(R.id.team_one_logo_image_view)
        ImageView teamOneLogoImageView;
        @BindView(R.id.team_one_name_text_view)
        TextView teamOneNameTextView;
        @BindView(R.id.team_one_points_text_view)
        TextView teamOnePointsTextView;
        @BindView(R.id.team_one_record_text_view)
        TextView teamOneRecordTextView;
        @BindView(R.id.team_one_remaining_games_text_view)
        TextView teamOneRemainingGamesTextView;
        @BindView(R.id.team_two_logo_image_view)
        ImageView teamTwoLogoImageView;
        @BindView(R.id.team_two_name_text_view)
        TextView teamTwoNameTextView;
        @BindView(R.id.team_two_points_text_view)
        TextView teamTwoPointsTextView;
        @BindView(R.id.team_two_record_text_view)
        TextView teamTwoRecordTextView;
        @BindView(R.id.team_two_remaining_games_text_view)
        TextView teamTwoRemainingGamesTextView;

        public Binding(View v) {
            super(v);
        }
    }
}
