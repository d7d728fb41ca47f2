/*
 * Renders one team's line in a standings table. Factory injects an image loader, the club list and
 * a Context, and creates one wrapper per StandingsRowModel along with a StandingsType and a
 * StandingsConfig. bind chooses which rank to show from the type and config, styles the text views
 * by favorite or followed state, highlights the points or point percent column, and fills the
 * columns. rowTextView and homeRecordTextView are checked for null before the column groups that
 * depend on them are filled.
 */
package com.obdezo.gc1112.free.standings.viewControllers.wrappers;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.StandingsConfig;
import com.obdezo.core.model.standings.StandingsRowModel;
import com.obdezo.core.model.standings.StandingsType;

import java.text.DecimalFormat;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.ImageLoader;
import unnamed.Layouts;

public class StandingsItemWrapper extends BindableItem<StandingsItemWrapper.Binding> {

    private final ImageLoader logoLoader;
    private final ClubListManager clubs;
    private final StandingsRowModel row;
    private final StandingsType type;
    private final StandingsConfig config;
    /**
     * Always prints three decimals and drops a zero integer part, so 0.5 shows as .500 and 1.0 as
     * 1.000.
     */
    private final DecimalFormat pointPercentFormat = new DecimalFormat("#.000");
    /**
     * Resolved once in the constructor from the injected Context, so every bind reuses the same
     * color value.
     */
    private final int highlightColor;

    private StandingsItemWrapper(Context context, ClubListManager clubs, ImageLoader logoLoader,
                                 StandingsRowModel row, StandingsType type, StandingsConfig config) {
        super(Layouts.standingsItem);
        this.clubs = clubs;
        this.logoLoader = logoLoader;
        this.row = row;
        this.type = type;
        this.config = config;
        this.highlightColor = ContextCompat.getColor(context, R.color.standingsFavoriteRow);
    }

    @Override
    public void bind(final Binding binding) {
        String rank = "-";
        String pointPercentage;
        String points;

        // Styling runs first so that the diff color set further down is not replaced by a text
        // color the style may carry.
        applyTextAppearance(binding, row);

        if (!config.displayRankNumbers()) {
            //Show dash if we aren't supposed to show ranks at all
            rank = "-";
        } else if (type == StandingsType.WC) {
            // Show wildcard rank if available, otherwise show division rank
            rank = row.getWildCardRank();
            // The string "0" counts the same as a missing wildcard rank. A row whose
            // getWildCardRank is "0" falls back to getDivisionRankPointPct when usePointPercent is
            // on, and to getDivisionRank otherwise.
            if ("0".equals(rank) || TextUtils.isEmpty(rank)) {
                if (config.usePointPercent()) {
                    rank = row.getDivisionRankPointPct();
                } else {
                    rank = row.getDivisionRank();
                }
            }
        } else if (type == StandingsType.LEAGUE) {
            // Show league rank
            if (config.usePointPercent()) {
                // LEAGUE, CONFERENCE and the final branch make the same choice: the point-percent
                // variant of the rank when usePointPercent is true, otherwise the plain one.
                rank = row.getLeagueRankPointPct();
            } else {
                rank = row.getLeagueRank();
            }
        } else if (type == StandingsType.CONFERENCE) {
            // Show conference rank
            if (config.usePointPercent()) {
                rank = row.getConferenceRankPointPct();
            } else {
                rank = row.getConferenceRank();
            }
        } else {
            // Show division rank
            if (config.usePointPercent()) {
                // Any type not matched above, PLAYOFF included, ends up showing the division rank.
                rank = row.getDivisionRankPointPct();
            } else {
                rank = row.getDivisionRank();
            }
        }

        // The clinched indicator
        if (TextUtils.isEmpty(row.getClinchIndicator())) {
            // INVISIBLE rather than GONE keeps the space the indicator occupies in the layout.
            binding.clinchedIndicatorTextView.setVisibility(View.INVISIBLE);
        } else {
            binding.clinchedIndicatorTextView.setVisibility(View.VISIBLE);
            binding.clinchedIndicatorTextView.setText(row.getClinchIndicator());
        }

        /* Highlight the points or the point percentage column, whichever one the rank is based on.
         */
        if (config.displayRankNumbers()) {
            // Points are highlighted for WC and PLAYOFF and whenever point percent is off; point
            // percent is highlighted only for the other types with usePointPercent on. Nothing is
            // highlighted while rank numbers are hidden.
            if ((type == StandingsType.WC) || (type == StandingsType.PLAYOFF) || (!config.usePointPercent())) {
                binding.pointsTextView.setBackgroundColor(highlightColor);
            } else {
                binding.pointPercentTextView.setBackgroundColor(highlightColor);
            }
        }


        binding.teamRankTextView.setText(rank);
        logoLoader.loadTeamImage(binding.teamLogoImageView, row.getTeamTriCode());
        binding.teamCodeTextView.setText(row.getTeamTriCode());
        binding.gamesPlayedTextView.setText(String.valueOf(row.getGamesPlayed()));
        binding.winsTextView.setText(String.valueOf(row.getWins()));
        binding.lossesTextView.setText(String.valueOf(row.getLosses()));
        binding.overTimeTextView.setText(String.valueOf(row.getOt()));
        points = String.valueOf(row.getPoints());
        binding.pointsTextView.setText(points);
        // rowTextView alone decides whether both the rw and row columns are written.
        if (binding.rowTextView != null) {
            binding.rwTextView.setText(String.valueOf(row.getRegulationWins()));
            binding.rowTextView.setText(String.valueOf(row.getRow()));
        }
        pointPercentage = pointPercentFormat.format(row.getPointPercentage());
        binding.pointPercentTextView.setText(pointPercentage);

        // Determine the difference between goals scored and goals allowed
        int diff = row.getGoalsScored() - row.getGoalsAgainst();
        // String.valueOf adds a sign only to negatives, so a plus is prepended by hand. With 30
        // scored and 25 against the cell shows "+5" in the positive color; with 25 and 30 it shows
        // "-5" in the negative color.
        if (diff > 0) {
            binding.diffTextView.setText("+" + diff);
            binding.diffTextView.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.standingsDiffPositive));
        } else if (diff < 0) {
            binding.diffTextView.setText(String.valueOf(diff));
            binding.diffTextView.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.standingsDiffNegative));
        } else {
            // Zero shows "0" and sets no color here.
            binding.diffTextView.setText(String.valueOf(diff));
        }

        // homeRecordTextView decides whether the whole home, away, shootout, L10, streak and next
        // game group is written.
        if (binding.homeRecordTextView != null) {
            binding.homeRecordTextView.setText(row.getHomeRecord());

            binding.awayRecordTextView.setText(row.getAwayRecord());

            binding.shootOutTextView.setText(row.getShootOut());

            binding.l10TextView.setText(row.getLast10());

            binding.streakTextView.setText(row.getStreakCode());

            int nextGameTeamId = row.getNextGameTeamId();
            String nextGameTeamAbbreviation = "-";
            // A next game team id of 0 skips the club lookup and leaves a dash. Any other id is
            // resolved through ClubListManager to that team's abbreviation.
            if (nextGameTeamId != 0) {
                nextGameTeamAbbreviation = clubs.getTeamWithId(nextGameTeamId).getAbbreviation();
            }
            binding.nextGameTextView.setText(nextGameTeamAbbreviation);
        }
    }

    /**
     * Picks one style per row, with favorite taking precedence over followed, and applies it to
     * each non-null entry of the binding's textViews. Rank, clinched indicator, point percent, rw
     * and next game are not in that array and keep their layout styling.
     */
    private void applyTextAppearance(StandingsItemWrapper.Binding binding, StandingsRowModel row) {
        int style = R.style.TextAppearance_NHL_Standings_Stat;
        if (row.isFavorite()) {
            style = R.style.TextAppearance_NHL_Standings_StatFav;
        } else if (row.isFollowed()) {
            style = R.style.TextAppearance_NHL_Standings_StatFollow;
        }
        // Skips null views, so columns absent from the layout are passed over and the rest are
        // still styled.
        for (int i = 0; i < binding.getTextViews().length; i++) {
            if (binding.getTextViews()[i] != null) {
                binding.getTextViews()[i].setTextAppearance(binding.getRoot().getContext(), style);
            } else {
                continue;
            }
        }
    }

    public static class Binding extends BaseBinding {
        @BindView(R.id.rank) TextView teamRankTextView;
        @BindView(R.id.teamLogo) ImageView teamLogoImageView;
        @BindView(R.id.teamCode) TextView teamCodeTextView;
        @BindView(R.id.clinchedIndicator) TextView clinchedIndicatorTextView;
        @BindView(R.id.gamesPlayed) TextView gamesPlayedTextView;
        @BindView(R.id.wins) TextView winsTextView;
        @BindView(R.id.losses) TextView lossesTextView;
        @BindView(R.id.overtime) TextView overTimeTextView;
        @BindView(R.id.points) TextView pointsTextView;
        @BindView(R.id.pointPct) TextView pointPercentTextView;
        @BindView(R.id.rw) TextView rwTextView;
        @BindView(R.id.row) TextView rowTextView;
        @BindView(R.id.diff) TextView diffTextView;
        @BindView(R.id.home) TextView homeRecordTextView;
        @BindView(R.id.away) TextView awayRecordTextView;
        @BindView(R.id.shootout) TextView shootOutTextView;
        @BindView(R.id.L10) TextView l10TextView;
        @BindView(R.id.streak) TextView streakTextView;
        @BindView(R.id.nextGame) TextView nextGameTextView;
        /**
         * Filled in onViewsBound; the style loop skips any null entry.
         */
        private TextView [] textViews;

        public Binding(View view) {
            super(view);
        }

        @Override
        protected void onViewsBound() {
            super.onViewsBound();
            // The array copies the field values at this moment, so it must be built after the
            // fields are set. A column absent from the layout leaves a null entry here.
            this.textViews = new TextView [] {
                    teamCodeTextView,
                    gamesPlayedTextView,
                    winsTextView,
                    lossesTextView,
                    overTimeTextView,
                    pointsTextView,
                    rowTextView,
                    diffTextView,
                    homeRecordTextView,
                    awayRecordTextView,
                    shootOutTextView,
                    l10TextView,
                    streakTextView
            };
        }

        TextView[] getTextViews() {
            return this.textViews;
        }
    }

    /**
     * Holds the injected loader, clubs and Context, so callers supply only per-row data. Each
     * create returns a new wrapper that shares them.
     */
    public static class Factory {

        @Inject ImageLoader logoLoader;
        @Inject ClubListManager clubs;
        @Inject Context context;

        @Inject Factory() {}

        public StandingsItemWrapper create(StandingsRowModel row, StandingsType type, StandingsConfig config) {
            return new StandingsItemWrapper(context, clubs, logoLoader, row, type, config);
        }
    }
}
