/*
 * Sits between the players stats page and a StatsPlayersPresenter loader. setFilter builds the
 * loader on first use from a comma-joined category list and the page size, then asks it to fetch.
 * The loader reports back through this class's StatsPlayersView methods, which turn the leaders
 * into bindable items for the page. The loader, the category and the filter the loader last
 * reported are shared state. setCategory must come before setFilter on a category page, because it
 * discards the loader so that the next setFilter builds one for that category alone.
 */
package com.obdezo.gc1112.free.stats.presenters;

import android.text.TextUtils;

import com.obdezo.core.model.stats.Leader;
import com.obdezo.core.model.stats.Leaders;
import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.core.model.stats.Stats;
import com.obdezo.core.model.stats.TeamLeaders;
import com.obdezo.gc1112.free.stats.interactors.StatsPlayersInteractor;
import com.obdezo.gc1112.free.stats.viewcontroller.wrappers.StatsPlayerCategoryWrapper;
import com.obdezo.gc1112.free.stats.viewcontroller.wrappers.StatsPlayerWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.CategoryNames;
import unnamed.StatsLeaderListener;

/**
 * The players stats page's presenter (StatsPlayersFragment, and StatsPlayersCategoryFragment once a
 * category is set): the leaders of the page's categories for the filter, loaded by the
 * StatsPlayersPresenter, shown as a card per category or, on a category page, a row per leader.
 */
public class StatsPresenter implements StatsPlayersView, StatsLeaderListener {

    /**
     * The page this presenter reports to; it also supplies the stats type and the page size.
     */
    private final unnamed.StatsPlayersView view;
    private final StatsPlayersInteractor interactor;
    private final CategoryNames categoryNames;
    private final StatsPlayerWrapper.Factory playerWrapperFactory;
    private final StatsPlayerCategoryWrapper.Factory categoryWrapperFactory;

    /**
     * Null until the first setFilter builds it, and nulled again by setCategory.
     */
    private StatsPlayersPresenter loader;
    private String category;
    /**
     * Assigned only in showLoadingSpinner, from the loader's current filter; setFilter itself does
     * not store it.
     */
    private StatFilter filter;
    /**
     * Starts true and is cleared only by detach; nothing sets it back, so a detached instance
     * stays detached.
     */
    private boolean attached = true;

    @Inject
    public StatsPresenter(unnamed.StatsPlayersView view, StatsPlayersInteractor interactor, CategoryNames categoryNames,
                          StatsPlayerWrapper.Factory playerWrapperFactory,
                          StatsPlayerCategoryWrapper.Factory categoryWrapperFactory) {
        this.view = view;
        this.interactor = interactor;
        this.categoryNames = categoryNames;
        this.playerWrapperFactory = playerWrapperFactory;
        this.categoryWrapperFactory = categoryWrapperFactory;
    }

    public void setCategory(String category) {
        this.category = category;
        // Dropping the loader makes the next setFilter build one for just this category instead of
        // reusing one made for the full list.
        loader = null;
    }

    /**
     * The categories of the page's stats type (goalies or skaters).
     */
    public List<String> getCategoryType() {
        return view.getStatsType() == Stats.TYPE_GOALIES_STATS
                ? categoryNames.getGoalieCategories() : categoryNames.getSkaterCategories();
    }

    public void setFilter(StatFilter filter) {
        if (loader == null) {
            // Example: with category null and the stats type's categories "A" and "B", the loader
            // gets "A,B"; with category "A" it gets just "A".
            String categories = category != null ? category : TextUtils.join(",", getCategoryType());
            loader = new StatsPlayersPresenter(interactor, this, categories, view.getPageSize());
        }
        // Each call starts a fetch on the same loader, even when the filter has not changed.
        loader.fetchStats(filter);
    }

    @Override
    public StatFilter getFilter() {
        return filter;
    }

    /**
     * How the page's filter was reached, for the page view: the default one, a saved one or one
     * the user picked.
     */
    public String getReferrer() {
        // A null filter covers a page whose loader has not yet reported loading.
        if (filter == null || filter.isDefaultFilter()) {
            return "default";
        }
        return filter.isSaved() ? "saved" : "custom";
    }

    /**
     * Cancels the pending request; results that arrive afterwards are dropped.
     */
    public void detach() {
        attached = false;
        if (loader != null) {
            loader.stop();
        }
    }

    @Override
    public void applyFilter(StatFilter filter) {
        // Routing to setFilter means an applied filter triggers a new fetch.
        setFilter(filter);
    }

    @Override
    public int getStatsType() {
        return view.getStatsType();
    }

    @Override
    public void showLoadingSpinner() {
        // Runs even when detached, so getFilter and getReferrer still follow the loader; it reads
        // loader, so setFilter must already have built one.
        filter = loader.getFilter();
        if (attached) view.showLoading();
    }

    @Override
    public void showLeaders(TeamLeaders teamLeaders) {
        if (!attached) return;
        ArrayList<BindableItem<? extends BaseBinding>> items = new ArrayList<>();
        for (Leaders leaders : teamLeaders.getTeamLeaders()) {
            // Example: three Leaders entries give three category cards on the overview page; on a
            // category page they give one row per leader of each entry, skipping entries whose
            // leader list is null.
            if (category == null) {
                items.add(categoryWrapperFactory.create(leaders, this));
            } else if (leaders.getLeaders() != null) {
                for (Leader leader : leaders.getLeaders()) {
                    items.add(playerWrapperFactory.create(leader, null, this));
                }
            }
        }
        // An empty list is still passed to showLeaders here, not to showEmptyState.
        view.showLeaders(items);
    }

    @Override
    public void showEmptyView() {
        if (attached) view.showEmptyState();
    }

    @Override
    public void onPlayerClicked(Leader leader) {
        view.onLeaderClicked(leader);
    }

    @Override
    public void onMoreClicked() {
        // Taps on "more" go to the page's onShareClicked.
        view.onShareClicked();
    }

    @Override
    public void onCategoryClicked(Leaders leaders) {
        view.onLeaderCategoryClicked(leaders);
    }
}
