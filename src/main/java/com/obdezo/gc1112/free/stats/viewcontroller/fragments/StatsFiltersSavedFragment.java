/*
 * Lists the saved stat filters for one stats type and lets the user remove or pick one.
 * newInstance stores the type in the fragment arguments. onViewCreated builds the adapter from the
 * DAO's filters for that type and attaches an ItemTouchHelper driven by DragSwipeSimpleCallback. A
 * removed item is deleted from the DAO and the list is reloaded. A selected item is broadcast
 * through StatsUtil, and then the host activity is finished. The injected fields must be set
 * before onViewCreated, because building the adapter reads them.
 */
package com.obdezo.gc1112.free.stats.viewcontroller.fragments;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.core.views.dragdrop.DragSwipeSimpleCallback;
import com.obdezo.gc1112.free.stats.adapters.SavedFilterAdapter;
import com.obdezo.gc1112.free.stats.data.StatsResourcesDao;
import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.gc1112.free.stats.util.StatsUtil;

import javax.inject.Inject;

/**
 * use {@link StatsFiltersSavedFragment#newInstance(int)}
 * instead of constructor
 */

public class StatsFiltersSavedFragment extends BaseContentFragment {

    /**
     * Argument key that newInstance writes and buildSavedFiltersAdapter reads back.
     */
    private static final String KEY_STATS_TYPE = "statsType";

    @Inject
    protected StatsResourcesDao statsResourcesDao;
    @Inject
    protected ClubListManager clubListManager;
    @Inject
    protected NHLImageUtil nhlImageUtil;
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;

    /**
     * The remove callback refers to this field, so it must be assigned before any row can be
     * removed.
     */
    private SavedFilterAdapter adapter;

    public static StatsFiltersSavedFragment newInstance(int statsType) {

        Bundle args = new Bundle();
        args.putInt(KEY_STATS_TYPE, statsType);

        StatsFiltersSavedFragment fragment = new StatsFiltersSavedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectDaggerMembers() {
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.stats_filters_saved_fragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tells RecyclerView that item changes never resize the view itself, so it can skip a full
        // relayout on each update.
        this.recyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // The adapter has to exist before the touch callback below wraps it.
        adapter = buildSavedFiltersAdapter();
        recyclerView.setAdapter(adapter);

        final DragSwipeSimpleCallback simpleItemTouchCallback =
                new DragSwipeSimpleCallback(adapter);
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    private SavedFilterAdapter buildSavedFiltersAdapter() {

        final Bundle bundle = getArguments();
        // Missing arguments fall back to type 0, so a fragment built with the plain constructor
        // lists the filters of type 0.
        final int statsType = bundle != null
                ? bundle.getInt(KEY_STATS_TYPE)
                : 0;

        final SavedFilterItemListener listener = new SavedFilterItemListener() {
            @Override
            public void onRemoveItem(StatFilter statFilter) {
                statsResourcesDao.remove(statFilter);

                // Replaces the whole list with a fresh DAO query instead of dropping one row, so
                // the adapter always mirrors what is stored.
                adapter.setItems(statsResourcesDao.getFilters(statsType));
            }

            @Override
            public void onItemSelected(StatFilter statFilter) {
                StatsUtil.broadcastSelectedFilter(getContext(), statFilter);

                // Selecting a filter closes the hosting screen right after the broadcast.
                getActivity().finish();
            }
        };

        return new SavedFilterAdapter(statsResourcesDao.getFilters(statsType), clubListManager, nhlImageUtil, listener);
    }

    /**
     * The adapter reports row actions through this interface; the only implementation is the
     * anonymous one in buildSavedFiltersAdapter.
     */
    public interface SavedFilterItemListener {
        void onRemoveItem(StatFilter item);

        void onItemSelected(StatFilter item);
    }

}
