/*
 * Shows the user's saved stat filters in a list that supports drag and swipe, and forwards
 * selections, deletions and list changes to the presenter and the saved filter manager.
 * onViewCreated builds the adapter with this fragment as its listener, attaches the touch helper,
 * and then asks the presenter to load filters. showFilters and showEmptyView switch which of the
 * list and the empty view is visible. The presenter is released when the view is destroyed.
 */
package com.obdezo.gc1112.free.stats.viewcontroller.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.stats.adapters.SavedFiltersAdapter;
import com.obdezo.gc1112.free.stats.presenters.SavedFiltersPresenter;

import java.util.List;

import javax.inject.Inject;

import unnamed.ImageLoader;
import com.obdezo.gc1112.free.core.views.dragdrop.DragSwipeSimpleCallback;
import unnamed.SavedFilterManager;
import unnamed.StatFilterListener;

public class StatsSavedFiltersFragment extends BaseContentFragment implements StatFilterListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.statsNoData)
    View emptyView;

    @Inject
    SavedFiltersPresenter presenter;

    @Inject
    ImageLoader imageLoader;

    @Inject
    SavedFilterManager filterManager;

    @Inject
    ClubListManager clubListManager;

    /**
     * Created in onViewCreated. showFilters dereferences it, so no filters can be shown before the
     * view exists.
     */
    private SavedFiltersAdapter adapter;

    public static StatsSavedFiltersFragment newInstance() {
        return new StatsSavedFiltersFragment();
    }

    @Override
    public void finish() {
        // Needs an attached fragment, because getActivity() returns null otherwise.
        getActivity().finish();
    }

    @Override
    public void onFilterSelected(StatFilter filter) {
        // The presenter is told first and the manager second; deletion below keeps the same order.
        presenter.selectFilter(filter);
        filterManager.filterSelected(filter);
    }

    @Override
    public void onFilterDeleted(StatFilter filter) {
        presenter.deleteFilter(filter);
        filterManager.filterDeleted(filter);
    }

    @Override
    public void onFiltersChanged(List<StatFilter> filteredSavedFilters) {
        presenter.updateFilters(filteredSavedFilters);
    }

    @Override
    public void showFilters(List<StatFilter> list) {
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter.setFilters(list);
    }

    @Override
    public void showEmptyView() {
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            Bundle savedInstanceState) {
        return super.createContentView(inflater, container, savedInstanceState, R.layout.fragment_stats_saved_filters);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // super.onDestroyView runs before the presenter is released.
        presenter.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setHasFixedSize(true);
        adapter = new SavedFiltersAdapter(clubListManager, imageLoader, this);
        recyclerView.setAdapter(adapter);

        // The callback wraps the adapter, so drag and swipe gestures reach it through the
        // ItemTouchHelper.
        DragSwipeSimpleCallback callback = new DragSwipeSimpleCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // Loading starts only after the adapter is attached, so showFilters finds an adapter if it
        // is called during this load.
        presenter.loadFilters();
    }

}
