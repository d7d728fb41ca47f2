/*
 * Turns one section's list of game stats into a list item shown in a StatsComparisonView. A
 * factory builds each item from a presenter, the stats and a section checker. The base item
 * matches old and new items with isItemSame, then isContentSame. bind hands the section name and
 * stats to the view, asking the checker whether that section was already seen.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import com.obdezo.gc1112.free.R;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.obdezo.gc1112.free.gameCenter.model.GameStat;
import com.obdezo.gc1112.free.gameCenter.presenters.SectionPresenter;
import com.obdezo.gc1112.free.gameCenter.views.StatsComparisonView;

import java.util.List;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;
import unnamed.SectionChecker;

public class StatsComparisonWrapper extends BindableItem<StatsComparisonWrapper.Binding> {
    private final SectionPresenter presenter;
    private final List<GameStat> stats;
    private final SectionChecker checker;

    /**
     * Content counts as unchanged when the two stat lists give equal hash codes, so lists with
     * equal elements in the same order match.
     */
    @Override
    protected boolean isContentSame(BindableItem<? extends BaseBinding> otherItem) {
        StatsComparisonWrapper other = (StatsComparisonWrapper) otherItem;
        return stats.hashCode() == other.stats.hashCode();
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> otherItem) {
        StatsComparisonWrapper other = (StatsComparisonWrapper) otherItem;
        return presenter == other.presenter;
    }

    private StatsComparisonWrapper(SectionPresenter presenter, List<GameStat> stats, SectionChecker checker) {
        super(Layouts.statsComparison);
        this.stats = stats;
        this.presenter = presenter;
        this.checker = checker;
    }

    @Override
    public void bind(final Binding b) {
        // The checker is asked by the presenter's name, so every item from one presenter gets the
        // same seen state.
        boolean immediate = checker.isSectionSeen(presenter.name());
        b.statsView.setSection(presenter.name());
        // The second argument is true only when the checker reports the section as not yet seen.
        b.statsView.setStats(stats, !immediate);
        b.statsView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
    }

    /**
     * Its constructor takes no arguments and is marked for injection, so callers can get a factory
     * and still pass every value per item.
     */
    public static class StatsComparisonWrapperFactory {

        @Inject
        StatsComparisonWrapperFactory(){}

        public StatsComparisonWrapper create(SectionPresenter presenter, List<GameStat> stats, SectionChecker checker) {
            return new StatsComparisonWrapper(presenter, stats, checker);
        }
    }

    /**
     * The generated view binding fills statsView from view_statscomparison in the inflated item
     * view.
     */
    public static class Binding extends BaseBinding {

        @BindView(R.id.view_statscomparison)
        StatsComparisonView statsView;

        public Binding(View itemView) {
            super(itemView);
        }
    }
}
