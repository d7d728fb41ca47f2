/*
 * Passes the loading and empty callbacks straight to the page and turns the ranked lists into
 * bindable items for page.showItems. The filter is only stored: applyFilter starts no fetch, and
 * getFilter returns the last filter applied, or null before any.
 */
package com.obdezo.gc1112.free.stats.presenters;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.core.model.stats.TeamStatsByCategory;
import com.obdezo.gc1112.free.stats.viewcontroller.wrappers.StatsTeamCategoryWrapper;
import com.obdezo.gc1112.free.stats.viewcontroller.wrappers.StatsTeamWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.CategoryNames;

/**
 * The teams stats page (StatsTeamsFragment, StatsTeamsCategoryFragment) as the StatsTeamsPresenter's
 * view: the ranked lists become a card per category, or on a category page the rows of that
 * category's teams.
 */
public class StatsTeamsPageView implements StatsTeamsView {

    /**
     * Supplies the category and stats type and receives the built items.
     */
    private final unnamed.StatsTeamsView page;
    private final CategoryNames categoryNames;
    private final StatsTeamCategoryWrapper.Factory categoryWrapperFactory;
    private final StatsTeamWrapper.Factory teamWrapperFactory;
    private StatFilter filter;

    @Inject
    public StatsTeamsPageView(unnamed.StatsTeamsView page, CategoryNames categoryNames,
                              StatsTeamCategoryWrapper.Factory categoryWrapperFactory,
                              StatsTeamWrapper.Factory teamWrapperFactory) {
        this.page = page;
        this.categoryNames = categoryNames;
        this.categoryWrapperFactory = categoryWrapperFactory;
        this.teamWrapperFactory = teamWrapperFactory;
    }

    @Override
    public void showLoadingSpinner() {
        page.showLoading();
    }

    @Override
    public void showLeaders(List<TeamStatsByCategory> teams) {
        // Read again on every call, so the layout always follows the page's current category.
        String category = page.getStatsCategory();
        ArrayList<BindableItem<? extends BaseBinding>> items = new ArrayList<>();
        for (TeamStatsByCategory categoryLeaders : teams) {
            if (category == null) {
                // The card title comes from CategoryNames for the list's category key, and a tap
                // on the card goes to page.onCategoryClicked.
                items.add(categoryWrapperFactory.create(categoryLeaders,
                        categoryNames.getCategoryTitle(categoryLeaders.getStatCategory()), page::onCategoryClicked));
            } else if (category.equals(categoryLeaders.getStatCategory())) {
                for (Team team : categoryLeaders.getLeaders()) {
                    items.add(teamWrapperFactory.create(team, category));
                }
            }
        }
        page.showItems(items);
    }

    @Override
    public void showEmptyView() {
        page.showEmptyView();
    }

    @Override
    public void applyFilter(StatFilter filter) {
        this.filter = filter;
    }

    @Override
    public StatFilter getFilter() {
        return filter;
    }

    @Override
    public int getStatsType() {
        return page.getStatsType();
    }
}
