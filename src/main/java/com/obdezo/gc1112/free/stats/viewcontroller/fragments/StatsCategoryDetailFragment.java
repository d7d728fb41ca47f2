/*
 * Shows a single category's leaders in a table with fixed headers. onViewCreated wires the filter
 * bar, applies any filter found in the arguments and starts the presenter, which then calls
 * showLoadingSpinner, showLeaders or showEmptyView. Those three switch which of the table, the
 * empty view and the spinner is visible, and do nothing while the fragment has no view. The
 * adapter gets this fragment as its click listener, so row taps land in onClick.
 */
package com.obdezo.gc1112.free.stats.viewcontroller.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.stats.StatCategoryLeader;
import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;
import com.obdezo.gc1112.free.stats.adapters.StatsCategoryDetailAdapter;
import com.obdezo.gc1112.free.stats.presenters.StatsCategoryDetailPresenter;
import com.obdezo.gc1112.free.stats.presenters.StatsCategoryDetailView;
import com.obdezo.gc1112.free.stats.views.StatsCategoryDetailTableFixHeaders;

import java.util.List;

import javax.inject.Inject;

import unnamed.StatsFilterListener;

/**
 * One stats category's leaders as a table (skater, goalie or team rows), loaded by the category
 * detail presenter; its arguments name the category ("categoryName"), the stats type ("statsType")
 * and, optionally, the filter bar's filter ("statFilter"). A tapped player row opens the player's
 * page; a filter chosen in the filter bar goes to the host, as on the other stats pages.
 */
public class StatsCategoryDetailFragment extends StatsBaseFragment implements StatsCategoryDetailView, StatsFilterListener,
        View.OnClickListener {

    /**
     * Used without a null check by the show methods and onDestroyView, unlike the empty view and
     * the spinner, which may be absent.
     */
    StatsCategoryDetailTableFixHeaders tableFixHeaders;
    View emptyView;
    View loadingSpinner;

    /**
     * The module builds it with this fragment as its view, so its callbacks arrive at the show
     * methods below.
     */
    @Inject StatsCategoryDetailPresenter presenter;

    @Override
    public int getStatsType() {
        return presenter.getStatsType();
    }

    @Override
    public String getStatsCategory() {
        return presenter.getCategoryName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.createContentView(inflater, container, savedInstanceState, R.layout.stats_category_detail_fragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering the listener first lets changes made in the bar reach onFilterChanged.
        statsFilterBar.setFilterListener(this);
        // A filter is applied only when the arguments carry one; otherwise the bar is left as it
        // is.
        if (getArguments() != null && getArguments().getParcelable("statFilter") != null) {
            statsFilterBar.setStatFilter(getArguments().getParcelable("statFilter"));
        }
        // Loading starts only after the bar is set up.
        presenter.start();
    }

    @Override
    public void onFilterChanged(StatFilter statFilter) {
        // The presenter is not told here; the new filter goes to the host through the base class.
        notifyFilterChanged(statFilter);
    }

    @Override
    public void showLoadingSpinner() {
        // Guards against presenter callbacks that arrive while the fragment has no view.
        if (getView() != null) {
            tableFixHeaders.setVisibility(View.GONE);
            setVisible(emptyView, false);
            setVisible(loadingSpinner, true);
        }
    }

    @Override
    public void showLeaders(List<StatCategoryLeader> leaders) {
        if (getView() != null) {
            // A new adapter is made for each result; it carries the category name and stats type
            // for the rows and this fragment as the click listener.
            tableFixHeaders.setAdapter(new StatsCategoryDetailAdapter(leaders, presenter.getCategoryName(), getStatsType(), this));
            tableFixHeaders.setVisibility(View.VISIBLE);
            setVisible(emptyView, false);
            setVisible(loadingSpinner, false);
        }
    }

    @Override
    public void showEmptyView() {
        if (getView() != null) {
            tableFixHeaders.setVisibility(View.GONE);
            setVisible(emptyView, true);
            setVisible(loadingSpinner, false);
        }
    }

    @Override
    public void onClick(View v) {
        // Expects the clicked row to carry its StatCategoryLeader as the view tag; a leader with
        // no person is ignored.
        StatCategoryLeader leader = (StatCategoryLeader) v.getTag();
        Person person = leader.getPerson();
        if (person == null) {
            return;
        }
        Team team = leader.getTeam();
        statsTracker.trackPlayerSelected(person);
        // The page URL is a format string resource filled with the person's id; the team id is
        // passed only when the leader has a team, otherwise null.
        WebViewActivity.startWebView(requireContext(),
            String.format(stringProvider.getString(R.string.stats_player_page_url), person.getId()),
            person.getFullName(),
            false,
            team != null ? team.getId() : null);
    }

    @Override
    public void onDestroyView() {
        // Clearing the adapter stops the table holding the leaders and this fragment as a listener
        // after the view is gone.
        tableFixHeaders.setAdapter(null);
        super.onDestroyView();
    }

    private static void setVisible(View view, boolean visible) {
        // The empty view and the spinner are optional in the layout.
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
