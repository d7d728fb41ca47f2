/*
 * Recycler adapter listing every leader of a single category, one StatsPlayerItemView per row,
 * with no cap on the count. Each bind passes the holder the category name, the shared formatter
 * helper and the shared click listener.
 */
package com.obdezo.gc1112.free.stats.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.obdezo.core.model.stats.Leader;
import com.obdezo.gc1112.free.stats.util.PlayerStatsFormatterHelper;
import com.obdezo.gc1112.free.stats.views.StatsPlayerItemView;

import java.util.Arrays;
import java.util.List;

public class StatsPlayersCategoryAdapter extends RecyclerView.Adapter<StatsPlayerCategoryViewHolder> {
    private String categoryName;
    private List<Leader> leaders;
    private View.OnClickListener clickListener;
    private PlayerStatsFormatterHelper statsFormatterHelper;

    public StatsPlayersCategoryAdapter(String categoryName, Leader[] leadersList, final View.OnClickListener clickListener) {
        this.categoryName = categoryName;
        // A null array leaves the list null, which getItemCount reports as zero rows.
        if (leadersList != null) {
            leaders = Arrays.asList(leadersList);
        }

        this.clickListener = clickListener;
        statsFormatterHelper = new PlayerStatsFormatterHelper();
    }

    @Override
    public StatsPlayerCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row view is built in code rather than inflated from a layout, and the holder wraps
        // it directly.
        return new StatsPlayerCategoryViewHolder(new StatsPlayerItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(StatsPlayerCategoryViewHolder holder, int position) {
        holder.bind(leaders.get(position), categoryName, statsFormatterHelper, clickListener);
    }

    @Override
    public int getItemCount() {
        return leaders == null ? 0 : leaders.size();
    }
}
