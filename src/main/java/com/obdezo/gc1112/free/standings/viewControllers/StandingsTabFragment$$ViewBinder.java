package com.obdezo.gc1112.free.standings.viewControllers;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.ViewPagerTabBarView;

/**
 * Looks up the two views by id and stores them on the fragment; both are required, so a missing id
 * fails at bind time.
 */
public class StandingsTabFragment$$ViewBinder<T extends StandingsTabFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
        target.tabBarView = (ViewPagerTabBarView) finder.castView((View) finder.findRequiredView(source, R.id.tabBarView, "field 'tabBarView'"), R.id.tabBarView, "field 'tabBarView'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops references to the old view hierarchy once the view is gone.
        target.viewPager = null;
        target.tabBarView = null;
    }
}
