/*
 * Shows one page of standings in a RecyclerView and serves as the view that the injected presenter
 * writes to. The presenter is added as a lifecycle observer once the view exists. Results arrive
 * through setItems or showEmptyView, which both hide the loading spinner and stop the
 * swipe-refresh animation. The standings type is passed in the fragment arguments as a string.
 */
package com.obdezo.gc1112.free.standings.viewControllers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.obdezo.core.model.standings.StandingsType;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;

import java.util.List;

import javax.inject.Inject;

import unnamed.AudioListAdapter;
import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.DividerItemDecoration;
import unnamed.Layouts;
import unnamed.StandingsPresenter;
import unnamed.StandingsView;
import unnamed.StickyHeaderDecoration;

public class StandingsListFragment extends BaseContentFragment implements StandingsView
{
    @BindView(R.id.standings_list) RecyclerView standingRecyclerView;
    @BindView(R.id.standings_leagues_headers) View headerView;
    @BindView(R.id.standings_empty_view) TextView emptyTextView;
    @BindView(R.id.loading_indicator) ProgressBar progressBar;
    @BindView(R.id.standings_swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
    @Inject StandingsPresenter presenter;

    /**
     * Created with the fragment rather than the view, so it keeps its data when the view is
     * recreated.
     */
    private final AudioListAdapter adapter = new AudioListAdapter();

    /**
     * Stores the type by its toString value, which getType reads back with valueOf, so the two
     * must stay matched.
     */
    public static StandingsListFragment newInstanceForType(final StandingsType type)
    {
        final Bundle args = new Bundle();
        args.putString("standingsType", type.toString());
        final StandingsListFragment fragment = new StandingsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** The kind of standings this page shows, as newInstanceForType was given it. */
    public StandingsType getType()
    {
        // Throws if the fragment has no arguments; valueOf throws if the key is missing or is not
        // a constant name.
        return StandingsType.valueOf(requireArguments().getString("standingsType"));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState)
    {
        return super.createContentView(inflater, container, savedInstanceState, R.layout.fragment_standings_content);
    }

    @Override public void onDestroyView()
    {
        // Detaching lets the destroyed view's RecyclerView be released while the adapter lives on
        // for the next view.
        standingRecyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        standingRecyclerView
                .addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL,
                        androidx.core.content.ContextCompat.getColor(context, R.color.gray)));
        standingRecyclerView.setAdapter(adapter);
        standingRecyclerView.addItemDecoration(
                new StickyHeaderDecoration(standingRecyclerView, false, this::isSubHeader));
        // A parent fragment that handles refresh comes before the activity; if neither does, the
        // pull gesture has no listener.
        if (getParentFragment() instanceof SwipeRefreshLayout.OnRefreshListener)
        {
            swipeRefreshLayout.setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) getParentFragment());
        }
        else if (getActivity() instanceof SwipeRefreshLayout.OnRefreshListener)
        {
            swipeRefreshLayout.setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) getActivity());
        }
        // On a recreated view the adapter may already hold items, and then the spinner stays
        // hidden.
        progressBar.setVisibility(adapter.getItemCount() != 0 ? View.GONE : View.VISIBLE);
        // Observes the fragment's own lifecycle, not the view's.
        getLifecycle().addObserver(presenter);
    }

    /**
     * Called by the sticky-header decoration with an adapter position; it returns true for
     * standings sub-header items so those stick.
     */
    private Boolean isSubHeader(final Integer integer)
    {
        BindableItem item = adapter.getItem(integer);
        return item.getLayout() == Layouts.standingsSubHeader;
    }

    /**
     * Called by StandingsFragment. Turning the spinner on is optional here, and setItems or
     * showEmptyView turns it off again.
     */
    void refreshStandings(boolean showRefreshIcon)
    {
        if (showRefreshIcon)
        {
            swipeRefreshLayout.setRefreshing(true);
        }
        presenter.refresh();
    }

    @Override public void setItems(final List<BindableItem<? extends BaseBinding>> data)
    {
        adapter.setData(data);
        progressBar.setVisibility(View.GONE);
        emptyTextView.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override public void showEmptyView()
    {
        progressBar.setVisibility(View.GONE);
        emptyTextView.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override public void showHeader()
    {
        headerView.setVisibility(View.VISIBLE);
    }
}
