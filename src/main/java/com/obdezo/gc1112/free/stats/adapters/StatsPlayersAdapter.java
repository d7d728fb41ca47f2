/*
 * Recycler adapter showing one category card per Leaders entry. Each card's title is looked up in
 * the category map from StatsUtil, falling back to the raw category key. One formatter helper and
 * one click listener are shared by every holder.
 */
package com.obdezo.gc1112.free.stats.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.stats.Leaders;
import com.obdezo.gc1112.free.stats.util.PlayerStatsFormatterHelper;
import com.obdezo.gc1112.free.stats.util.StatsUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class StatsPlayersAdapter extends RecyclerView.Adapter<StatsPlayerViewHolder> {
    private List<Leaders> leaders;
    private View.OnClickListener clickListener;
    private PlayerStatsFormatterHelper statsFormatterHelper;
    private Map<String, String> statsCategories;

    public StatsPlayersAdapter(Context context, Leaders[] leadersList, final View.OnClickListener clickListener) {
        // Arrays.asList wraps the array without copying it; a null array leaves the list null,
        // which getItemCount reports as zero items.
        if (leadersList != null) {
            leaders = Arrays.asList(leadersList);
        }

        statsCategories = StatsUtil.getPlayerStatCategories(context);

        this.clickListener = clickListener;
        statsFormatterHelper = new PlayerStatsFormatterHelper();
    }

    @Override
    public StatsPlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.stats_player_category_item, parent, false);
        return new StatsPlayerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(StatsPlayerViewHolder holder, int position) {
        Leaders leaders = StatsPlayersAdapter.this.leaders.get(position);
        String category = leaders.getLeaderCategory();
        // A category missing from the map shows its raw key as the title.
        String title = statsCategories.get(category);
        holder.bindData(leaders, (title == null) ? category : title, statsFormatterHelper, clickListener);
    }

    @Override
    public int getItemCount() {
        return leaders == null ? 0 : leaders.size();
    }
}
