/*
 * Fills one standings table row: it picks a text appearance for the row's stat cells, loads the
 * team logo, then writes the team code and each stat column from a StandingsRowModel. Every bound
 * view is nullable, so one holder can serve layouts with fewer columns; styling walks a fixed
 * array of the text views, while the extended record columns are written only when the home-record
 * view exists. The image utility is passed in by the adapter and used once per bind.
 */
package com.obdezo.gc1112.free.standings.adapters;

import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.core.model.standings.StandingsRowModel;

public class StandardGridRowViewHolder extends BaseViewHolder {

    /**
     * Text cells that share the row's text appearance, in column order; the array keeps the field
     * values seen right after super(itemView) returns, so later reassignment of a field is not
     * reflected here.
     */
    private TextView[] textViews;

    @Nullable
    @BindView(R.id.teamLogoImageView)
    ImageView teamLogoImageView;

    @Nullable
    @BindView(R.id.teamCodeTextView)
    TextView teamCodeTextView;

    @Nullable
    @BindView(R.id.gamesPlayedTextView)
    TextView gamesPlayedTextView;

    @Nullable
    @BindView(R.id.winsTextView)
    TextView winsTextView;

    @Nullable
    @BindView(R.id.lossesTextView)
    TextView lossesTextView;

    @Nullable
    @BindView(R.id.overTimeTextView)
    TextView overTimeTextView;

    @Nullable
    @BindView(R.id.pointsTextView)
    TextView pointsTextView;

    @Nullable
    @BindView(R.id.rowTextView)
    TextView rowTextView;

    @Nullable
    @BindView(R.id.diffTextView)
    TextView diffTextView;

    @Nullable
    @BindView(R.id.homeRecordTextView)
    TextView homeRecordTextView;

    @Nullable
    @BindView(R.id.awayRecordTextView)
    TextView awayRecordTextView;

    @Nullable
    @BindView(R.id.shootOutTextView)
    TextView shootOutTextView;

    @Nullable
    @BindView(R.id.L10TextView)
    TextView l10TextView;

    @Nullable
    @BindView(R.id.streakTextView)
    TextView streakTextView;

    private NHLImageUtil nhlImageUtil;

    public StandardGridRowViewHolder(View itemView, NHLImageUtil nhlImageUtil) {
        super(itemView);
        textViews = new TextView[] {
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
        this.nhlImageUtil = nhlImageUtil;
    }

    public void bind(final StandingsRowModel data) {
        // Styling runs before any text or color is set, so the diff colors applied below come
        // after the appearance and take effect over it.
        styleRow(data);
        // team logo
        nhlImageUtil.loadTeamImage(teamLogoImageView, data.getTeamTriCode());
        // team name with clinch indicator
        if (!TextUtils.isEmpty(data.getClinchIndicator())) {
            teamCodeTextView.setText(String.format("%s-%s", data.getClinchIndicator(), data.getTeamTriCode()));
        } else {
            teamCodeTextView.setText(data.getTeamTriCode());
        }

        gamesPlayedTextView.setText(String.valueOf(data.getGamesPlayed()));
        winsTextView.setText(String.valueOf(data.getWins()));
        lossesTextView.setText(String.valueOf(data.getLosses()));
        overTimeTextView.setText(String.valueOf(data.getOt()));
        pointsTextView.setText(String.valueOf(data.getPoints()));
        rowTextView.setText(String.valueOf(data.getRow()));
        // Goal differential, e.g. 250 scored and 230 against gives 20, shown as "+20" in the
        // positive color; 200 and 210 gives "-10" in the negative color; zero shows "0" and leaves
        // the color unchanged.
        final int diff = data.getGoalsScored() - data.getGoalsAgainst();
        if (diff > 0) {
            diffTextView.setText("+" + diff);
            diffTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.standingsDiffPositive));
        } else if (diff < 0) {
            diffTextView.setText(String.valueOf(diff));
            diffTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.standingsDiffNegative));
        } else {
            diffTextView.setText(String.valueOf(diff));
        }
        // Only the home-record view is checked; the other four extended views are assumed to be
        // present whenever it is.
        if (homeRecordTextView != null) {
            homeRecordTextView.setText(data.getHomeRecord());
            awayRecordTextView.setText(data.getAwayRecord());
            shootOutTextView.setText(data.getShootOut());
            l10TextView.setText(data.getLast10());
            streakTextView.setText(data.getStreakCode());
        }
    }

    /**
     * Favorite takes precedence over followed, so a team that is both gets the favorite
     * appearance.
     */
    private void styleRow(StandingsRowModel data) {
        int style;
        if (data.isFavorite()) {
            style = R.style.TextAppearance_NHL_Standings_StatFav;
        } else if (data.isFollowed()) {
            style = R.style.TextAppearance_NHL_Standings_StatFollow;
        } else {
            style = R.style.TextAppearance_NHL_Standings_Stat;
        }
        TextView textView;
        // The loop stops at the first null entry rather than skipping it, so any views after a
        // missing one keep their previous appearance.
        for (int i = 0; (i < textViews.length && (textView = textViews[i]) != null); i++) {
            textView.setTextAppearance(itemView.getContext(), style);
        }
    }
}
