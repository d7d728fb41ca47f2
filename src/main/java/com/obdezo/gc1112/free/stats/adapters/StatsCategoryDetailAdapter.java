/*
 * Lists the leaders of one stat category. It picks a row layout and holder from the stat type
 * given at construction: skaters, goalies, or teams for any other value. Every row is bound with
 * its leader, the selected category to highlight, and one shared click listener. Both formatters
 * are created once here and shared by every holder of the matching type.
 */
package com.obdezo.gc1112.free.stats.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.stats.StatCategoryLeader;
import com.obdezo.gc1112.free.stats.util.PlayerStatsFormatterHelper;
import com.obdezo.gc1112.free.stats.util.StatsUtil;
import com.obdezo.gc1112.free.stats.util.TeamStatsFormatterHelper;

import java.util.List;

public class StatsCategoryDetailAdapter extends RecyclerView.Adapter<StatsCategoryDetailViewHolder> {
    private View.OnClickListener clickListener;
    private TeamStatsFormatterHelper teamStatsFormatter;
    private PlayerStatsFormatterHelper playerStatsFormatter;
    private List<StatCategoryLeader> leaders;
    private String selectedCategory;
    /**
     * The stat type is fixed for the adapter's life. Because onCreateViewHolder ignores viewType,
     * every row uses the one layout this value selects.
     */
    private int statType;

    public StatsCategoryDetailAdapter(List<StatCategoryLeader> leaders, String selectedCategory, int statType, View.OnClickListener clickListener) {
        this.selectedCategory = selectedCategory;
        this.leaders = leaders;
        this.statType = statType;
        this.clickListener = clickListener;
        teamStatsFormatter = new TeamStatsFormatterHelper();
        playerStatsFormatter = new PlayerStatsFormatterHelper();
    }

    @Override
    public StatsCategoryDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StatsCategoryDetailViewHolder viewHolder;
        if(statType == StatsUtil.TYPE_SKATERS_STATS) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stats_category_detail_skater_item, parent, false);
            viewHolder = new StatsCategoryDetailSkaterViewHolder(view, playerStatsFormatter);
        } else if(statType == StatsUtil.TYPE_GOALIES_STATS) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stats_category_detail_goalie_item, parent, false);
            viewHolder = new StatsCategoryDetailGoalieViewHolder(view, playerStatsFormatter);
        } else {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stats_category_detail_team_item, parent, false);
            viewHolder = new StatsCategoryDetailTeamViewHolder(view, teamStatsFormatter);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(StatsCategoryDetailViewHolder holder, int position) {
        // The goalie and skater holders set this listener on the row and tag the row with its
        // leader, so one handler can tell which leader was tapped.
        holder.bindData(leaders.get(position), selectedCategory, clickListener);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return leaders == null ? 0 : leaders.size();
    }
}
