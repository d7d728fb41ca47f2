/*
 * Lists every team in one stat category as its own row, each row a StatsTeamItemView built in code
 * rather than inflated from a layout. The category name and click listener are fixed at
 * construction and passed to every bind. One formatter helper is shared by all holders.
 */
package com.obdezo.gc1112.free.stats.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.stats.util.TeamStatsFormatterHelper;
import com.obdezo.gc1112.free.stats.views.StatsTeamItemView;

import java.util.List;

public class StatsTeamsCategoryAdapter extends RecyclerView.Adapter<StatsTeamCategoryViewHolder> {

    private String categoryName;
    private List<Team> leaders;
    private TeamStatsFormatterHelper formatterHelper;
    private View.OnClickListener clickListener;

    public StatsTeamsCategoryAdapter(String categoryName, List<Team> leaders, View.OnClickListener clickListener) {
        this.categoryName = categoryName;
        this.leaders = leaders;
        this.clickListener = clickListener;
        formatterHelper = new TeamStatsFormatterHelper();
    }

    @Override
    public StatsTeamCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StatsTeamCategoryViewHolder(new StatsTeamItemView(parent.getContext()), formatterHelper);
    }

    @Override
    public void onBindViewHolder(StatsTeamCategoryViewHolder holder, int position) {
        holder.bind(leaders.get(position), categoryName, clickListener);
    }

    @Override
    public int getItemCount() {
        // A null team list shows no rows.
        return leaders == null ? 0 : leaders.size();
    }
}
