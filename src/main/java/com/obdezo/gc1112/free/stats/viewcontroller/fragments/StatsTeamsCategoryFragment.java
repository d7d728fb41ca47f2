/*
 * Shows team stats for one category as a vertical list, reusing the team stats fragment's views,
 * presenter and adapter. The creation arguments carry the stats type, the category name and the
 * filter. onCreate hands the category to the presenter. Each time items are shown or the page
 * becomes visible, the category view is reported to the stats tracker.
 */
package com.obdezo.gc1112.free.stats.viewcontroller.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.core.model.stats.TeamStatsByCategory;

import java.util.ArrayList;

import unnamed.BaseBinding;
import unnamed.BindableItem;

public class StatsTeamsCategoryFragment extends StatsTeamsFragment {

    public static StatsTeamsCategoryFragment newInstance(int statsType, String categoryName,
            StatFilter statFilter) {
        final Bundle args = new Bundle();
        args.putInt("statsType", statsType);
        args.putString("categoryName", categoryName);
        args.putParcelable("statFilter", statFilter);
        final StatsTeamsCategoryFragment fragment = new StatsTeamsCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCategoryClicked(TeamStatsByCategory statsByCategory) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStatsCategory reads the categoryName argument, so the fragment must have been built
        // through newInstance; without it the presenter gets null.
        presenter.setCategory(getStatsCategory());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated and replaces the grid layout the parent sets on tablets,
        // so this list is vertical on every platform.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Unlike the parent, this checks only that the presenter exists and not isVisible(),
        // because loadStats reads from the presenter.
        if (presenter != null && isVisibleToUser) {
            loadStats();
        }
    }

    @Override
    public void loadStats() {
        String category = statsRepository.getCategoryTitle(getStatsCategory());
        String inputOrder = presenter.getInputOrder();
        // Reports the category's display title, not its id, together with the presenter's input
        // order.
        statsTracker.trackCategoryStats(getStatFilter(), category, inputOrder);
    }

    @Override
    public void showItems(ArrayList<BindableItem<? extends BaseBinding>> items) {
        adapter.setData(items);
        if (items.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        loadingSpinner.setVisibility(View.GONE);
        // With 0 items the empty view shows and the list hides; with 4 items it is the reverse.
        // The spinner is hidden in both cases.
        recyclerView.setVisibility(items.size() > 0 ? View.VISIBLE : View.GONE);
        if (getUserVisibleHint()) {
            loadStats();
        }
    }
}
