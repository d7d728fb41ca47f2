/*
 * Feeds a RecyclerView one card per stat category, each card listing that category's leading
 * teams. Each position's TeamStatsByCategory goes to a StatsTeamViewHolder together with a display
 * title and the click listener. A single TeamStatsFormatterHelper is built here and shared by
 * every holder this adapter creates.
 */
package com.obdezo.gc1112.free.stats.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.stats.TeamStatsByCategory;
import com.obdezo.gc1112.free.stats.util.StatsUtil;
import com.obdezo.gc1112.free.stats.util.TeamStatsFormatterHelper;

import java.util.List;
import java.util.Map;

public class StatsTeamsAdapter extends RecyclerView.Adapter<StatsTeamViewHolder> {

    private List<TeamStatsByCategory> leaders;
    private Map<String, String> statsCategoriesTitles;
    private TeamStatsFormatterHelper statsFormatter;
    private View.OnClickListener clickListener;

    public StatsTeamsAdapter(Context context, List<TeamStatsByCategory> leaders, View.OnClickListener clickListener) {
        // A null list leaves the field null, and getItemCount then reports an empty list.
        if (leaders != null) {
            this.leaders = leaders;
        }
        statsCategoriesTitles = StatsUtil.getTeamStatCategories(context);
        this.clickListener = clickListener;
        statsFormatter = new TeamStatsFormatterHelper();
    }

    @Override
    public StatsTeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stats_player_category_item, parent, false);
        return new StatsTeamViewHolder(view, statsFormatter);
    }

    @Override
    public void onBindViewHolder(StatsTeamViewHolder holder, int position) {
        TeamStatsByCategory item = leaders.get(position);
        String statCategory = item.getStatCategory();
        String title = statsCategoriesTitles.get(statCategory);
        // When the title map has no entry for the category key, the raw key is shown as the title.
        holder.bindData(item, title == null ? statCategory : title, clickListener);
    }

    @Override
    public int getItemCount() {
        return leaders == null ? 0 : leaders.size();
    }
}
