/*
 * Supplies one ViewPager page per category name and asks the StatsCategoryView to build each
 * page's fragment for its category. The category list sets the page count and order, and the pages
 * carry no titles.
 */
package com.obdezo.gc1112.free.stats.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obdezo.gc1112.free.stats.presenters.StatsCategoryView;

import java.util.List;

public class StatsCategoriesPagerAdapter extends FragmentPagerAdapter {
    private StatsCategoryView view;
    private List<String> categories;

    public StatsCategoriesPagerAdapter(FragmentManager fm, StatsCategoryView view, List<String> categories) {
        super(fm);
        this.view = view;
        this.categories = categories;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when a page has no fragment yet, so each category's
        // leaders view is built on demand.
        return view.buildCategoryLeadersView(categories.get(position));
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }
}
