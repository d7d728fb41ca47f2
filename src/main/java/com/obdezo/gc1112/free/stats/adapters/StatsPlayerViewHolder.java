/*
 * Binds one category card: a title, up to three leader rows and a "view more" link. The link and
 * every row carry the category as tag and share the detail listener. Only the last row shown can
 * get tie text, which counts how many leaders from that position on share its rank. One of two
 * strings is then chosen, depending on whether the row above has the same rank.
 */
package com.obdezo.gc1112.free.stats.adapters;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.core.model.stats.Leader;
import com.obdezo.core.model.stats.Leaders;
import com.obdezo.gc1112.free.stats.util.PlayerStatsFormatterHelper;
import com.obdezo.gc1112.free.stats.views.StatsPlayerItemView;

import unnamed.StatFormatter;

/**
 * View holder for displaying the stats player category list
 */
class StatsPlayerViewHolder extends BaseViewHolder {
    @BindView(R.id.stats_item_title)
    TextView statsTitle;

    @BindView(R.id.stats_leader_container)
    LinearLayout statsContainer;

    @BindView(R.id.stats_view_more)
    TextView viewMore;

    StatsPlayerViewHolder(View itemView) {
        super(itemView);
    }

    public void bindData(Leaders leaders, String title, PlayerStatsFormatterHelper statsFormatterHelper, View.OnClickListener detailClickListener) {
        String leaderCategory = leaders.getLeaderCategory();
        statsTitle.setText(title);
        viewMore.setTag(leaderCategory);
        viewMore.setOnClickListener(detailClickListener);

        // Rows are created fresh on each bind, so the container is emptied first; otherwise a
        // recycled card would keep piling up rows.
        statsContainer.removeAllViews();

        final Context context = statsTitle.getContext();
        Leader [] leadersList = leaders.getLeaders();

        // At most three rows; a shorter array shows fewer rows, and an empty one shows none.
        int leadersCount = leadersList.length > 3 ? 3 : leadersList.length;

        Leader previousLeader = null;
        for (int i = 0; i < leadersCount; i++) {
            Leader leader = leadersList[i];

            String playersTiedString = null;
            // Tie text applies only to the last visible row, because the tied players after it are
            // not shown.
            if (i == leadersCount - 1) {
                int numberOfTiedPlayers = getNumberOfTiedPlayers(leadersList, leader.getRank(), i);
                if (numberOfTiedPlayers > 1) {
                    String statValue = statsFormatterHelper.format(leaderCategory, leader.getValue());
                    // The choice of string depends on whether this row shares its rank with the
                    // row shown just above it.
                    if (leader.getRank() == previousLeader.getRank()) {
                        playersTiedString = context.getString(R.string.stats_players_tied1, String.valueOf(numberOfTiedPlayers), statValue);
                    } else {
                        playersTiedString = context.getString(R.string.stats_players_tied2, String.valueOf(numberOfTiedPlayers), statValue);
                    }
                }
            }
            StatsPlayerItemView view = new StatsPlayerItemView(context);
            view.bindLeader(leader, leaderCategory, playersTiedString, new StatFormatter());
            view.setTag(leaderCategory);
            view.setOnClickListener(detailClickListener);
            statsContainer.addView(view);
            previousLeader = leader;
        }
    }

    /**
     * Scans forward from index i, counting entries whose rank equals the given rank, and stops
     * once it has read a greater rank. Example: ranks [1,2,3,3,3,5] with i = 2 and rank 3 count
     * three entries, then read 5 and stop, returning 3. The scan relies on ranks being in
     * ascending order.
     */
    private int getNumberOfTiedPlayers(Leader [] leadersList, int rank, int i) {
        int count = 0;
        int leadersCount = leadersList.length;
        // Starting at 0 lets the loop enter for any rank of zero or more.
        int compareRank = 0;
        while (i < leadersCount && compareRank <= rank) {
            compareRank = leadersList[i++].getRank();
            if (compareRank == rank) {
                count++;
            }
        }
        return count;
    }
}
