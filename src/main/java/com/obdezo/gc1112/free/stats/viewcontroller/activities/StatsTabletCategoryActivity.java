/*
 * Tablet stats screen that shows player, goalie and team tabs in one pager, where stats types 1, 2
 * and 3 map to pages 0, 1 and 2. onCreate reads the category name, stats type and filter extras
 * and opens the page for the given type. That page is titled with the given category, and the
 * others with their type's default category. A filter change rewrites the filter extra and
 * refreshes the adapter.
 */
package com.obdezo.gc1112.free.stats.viewcontroller.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleBackButtonActivity;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import unnamed.CategoryNames;
import unnamed.FilterChangeListener;
import unnamed.StatsTabletPagerAdapter;

public class StatsTabletCategoryActivity extends NHLSimpleBackButtonActivity implements FilterChangeListener {

    @Inject
    CategoryNames categoryNames;
    @BindView(R.id.statsTabletViewPager)
    ViewPager viewPager;

    private String categoryName;
    private int statsType;
    private StatsTabletPagerAdapter pagerAdapter;

    public static Intent newIntent(Context ctx, String category, int statsType, StatFilter statFilter) {
        Intent intent = new Intent(ctx, StatsTabletCategoryActivity.class);
        intent.putExtra("categoryName", category);
        intent.putExtra("statsType", statsType);
        intent.putExtra("statFilter", statFilter);
        return intent;
    }

    private String getCategoryTitle(int type) {
        // For example, with stats type 2 and a category c, type 2 yields c while types 1 and 3
        // yield their default categories.
        return statsType == type ? categoryName : categoryNames.getDefaultCategory(type);
    }

    private StatFilter getStatFilter() {
        return getIntent().getParcelableExtra("statFilter");
    }

    public static void start(Context context, String category, int statsType, StatFilter statFilter) {
        Intent intent = new Intent(context, StatsTabletCategoryActivity.class);
        intent.putExtra("categoryName", category);
        intent.putExtra("statsType", statsType);
        intent.putExtra("statFilter", statFilter);
        context.startActivity(intent);
    }

    @Override
    public void onFilterChanged(StatFilter newFilter) {
        StatFilter statFilter = getStatFilter();

        // newFilter must not be null; an equal filter leaves the intent and pages as they are.
        if (!newFilter.equals(statFilter)) {
            Intent intent = getIntent();
            intent.putExtra("statFilter", newFilter);

            if (pagerAdapter != null) {
                pagerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stats_tablet_category);

        Intent intent = getIntent();
        categoryName = intent.getStringExtra("categoryName");
        // A missing stats type counts as 1, the player page.
        statsType = intent.getIntExtra("statsType", 1);
        StatFilter statFilter = intent.getParcelableExtra("statFilter");

        TabLayout tabLayout = (TabLayout) View.inflate(this, R.layout.toolbar_tablayout, null);
        List<String> fragTitles = Arrays.asList(getString(R.string.stats_type_player), getString(R.string.stats_type_goalie), getString(R.string.stats_type_team));
        // Needs categoryName and statsType set above, since getCategoryTitle reads them.
        List<String> titles = Arrays.asList(getCategoryTitle(1), getCategoryTitle(2), getCategoryTitle(3));
        pagerAdapter = new StatsTabletPagerAdapter(getSupportFragmentManager(), fragTitles, titles, statFilter);

        viewPager.setAdapter(pagerAdapter);
        // Type 3 opens page 2; ViewPager clamps out-of-range values to the first or last page.
        viewPager.setCurrentItem(statsType - 1);
        // With three pages, a limit of 2 keeps all of them alive whichever one is shown.
        viewPager.setOffscreenPageLimit(2);

        appBarLayout.addView(tabLayout);
        tabLayout.setupWithViewPager(viewPager);
    }
}
