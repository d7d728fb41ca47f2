/*
 * Shows team stats in a list on phones or a grid on other platforms, with a filter bar whose
 * changes go to the presenter and then to the base fragment. The presenter drives the view through
 * showLoading, showItems and showEmptyView, and each of these leaves exactly one of the list, the
 * spinner and the empty view visible. Showing items, or becoming visible to the user, reports a
 * team stats view to the tracker. Tapping a category opens a category screen chosen by platform.
 */
package com.obdezo.gc1112.free.stats.viewcontroller.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.core.model.stats.TeamStatsByCategory;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.stats.presenters.StatsTeamsPresenter;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsCategoryActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsTabletCategoryActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import unnamed.AudioListAdapter;
import unnamed.BaseBinding;
import unnamed.BindableItem;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.StatsTeamsView;

public class StatsTeamsFragment extends StatsBaseFragment implements StatsTeamsView {
    /**
     * Created with the fragment rather than with its view, so the same adapter instance is
     * reattached when the view is recreated.
     */
    protected final AudioListAdapter adapter = new AudioListAdapter();

    @BindView(R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.loadingSpinner)
    View loadingSpinner;
    @BindView(R.id.statsNoData)
    View emptyView;

    @Inject
    StatsTeamsPresenter presenter;

    public static StatsTeamsFragment newInstance(StatFilter statFilter) {
        StatsTeamsFragment fragment = new StatsTeamsFragment();
        final Bundle args = new Bundle();
        args.putParcelable("statFilter", statFilter);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            Bundle savedInstanceState) {
        return super.createContentView(inflater, container, savedInstanceState, R.layout.fragment_stats_teams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is released only when injection has set it.
        if (presenter != null) presenter.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (statsSettings == Platform.Phone) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        } else {
            // The column count comes from the repository; for example, a count of 3 gives three
            // items per row.
            final int itemsPerRow = statsRepository.getColumnCount();
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), itemsPerRow));
        }
        recyclerView.setAdapter(adapter);
        // This fragment receives filter bar changes through onFilterChanged.
        statsFilterBar.setFilterListener(this);
        // Puts the filter passed to newInstance into the bar. With no arguments or no filter, the
        // bar keeps its current filter.
        if (getArguments() != null &&
                getArguments().getParcelable("statFilter") != null) statsFilterBar.setStatFilter((StatFilter) getArguments()
                .getParcelable("statFilter"));
    }

    public void loadStats() {
        StatFilter statFilter = getStatFilter();
        String inputOrder = presenter.getInputOrder();
        // Only reports the current filter and input order to the tracker; no data is loaded here.
        statsTracker.trackTeamStats(statFilter, inputOrder);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() requires the fragment to be added with a shown view, so a hint that arrives
        // earlier reports nothing and showItems reports later instead.
        if (isVisible() && isVisibleToUser) loadStats();
    }

    @Override
    public void showItems(ArrayList<BindableItem<? extends BaseBinding>> items) {
        adapter.setData(items);
        loadingSpinner.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // Reports again each time items arrive while this page is the one the user sees.
        if (getUserVisibleHint()) loadStats();
    }

    @Override
    public void onCategoryClicked(TeamStatsByCategory statsCategorySelected) {
        final String statCategory = statsCategorySelected.getStatCategory();
        if (statsSettings == Platform.Phone) {
            // Phones also pass the presenter's categories; tablets get only the chosen category.
            StatsCategoryActivity.start(getContext(), statCategory, presenter.getCategories(), getStatsType(), getStatFilter());
        } else {
            StatsTabletCategoryActivity.start(getContext(), statCategory, getStatsType(), getStatFilter());
        }
    }

    @Override
    public void showEmptyView() {
        // Skips the update when the fragment has no view, so a late presenter callback does not
        // touch the view fields.
        if (getView() != null) {
            recyclerView.setVisibility(View.GONE);
            loadingSpinner.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        if (getView() != null) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            loadingSpinner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFilterChanged(StatFilter statFilter) {
        presenter.setFilter(statFilter);
        // The presenter gets the filter before the base fragment is notified.
        notifyFilterChanged(statFilter);
    }

    @Override
    public String getStatsCategory() {
        final Bundle args = getArguments();
        // Null when there are no arguments or no categoryName entry, as with this class's own
        // newInstance, which stores only the filter.
        return args != null ? args.getString("categoryName") : null;
    }

    @Override
    public int getStatsType() {
        return 3;
    }
}
