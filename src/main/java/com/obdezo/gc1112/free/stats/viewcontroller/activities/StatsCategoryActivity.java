/*
 * Shows stats for one category per pager page, with a toolbar spinner listing the same categories;
 * each widget's listener moves the other to the chosen position. All state lives in the launching
 * intent's extras (category name, stats type, filter and category list), which newIntent and start
 * write alike. setupContent builds the spinner and pager from onPostCreate, and the pager asks
 * this activity, as its fragment factory, for each page. A filter change rewrites the filter extra
 * and tells the adapter to refresh.
 */
package com.obdezo.gc1112.free.stats.viewcontroller.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsPlayersCategoryFragment;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsTeamsCategoryFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.CategoryFragmentFactory;
import unnamed.CategoryNames;
import unnamed.CategoryPagerAdapter;
import unnamed.CategorySpinnerAdapter;
import unnamed.FilterChangeListener;

public class StatsCategoryActivity extends NHLSimpleActivity implements CategoryFragmentFactory, ViewPager.OnPageChangeListener,
        AdapterView.OnItemSelectedListener, FilterChangeListener {

    @Inject
    CategoryNames categoryNames;
    @BindView(R.id.statsCategoryViewPager)
    ViewPager viewPager;

    private Spinner categorySpinner;

    /**
     * Copies the list into an ArrayList so it can be read back with getStringArrayListExtra; a
     * null list leaves the extra out, which getCategories turns into an empty list.
     */
    public static Intent newIntent(Context ctx, String category, List<String> categories, int statsType, StatFilter statFilter) {
        Intent intent = new Intent(ctx, StatsCategoryActivity.class);
        intent.putExtra("categoryName", category);
        intent.putExtra("statsType", statsType);
        intent.putExtra("statFilter", statFilter);
        if (categories != null) {
            intent.putExtra("categories", new ArrayList<>(categories));
        }
        return intent;
    }

    /**
     * Row i holds the simple name and title of category i in list order, so spinner position i
     * matches pager page i.
     */
    private String[][] buildCategoryPairs() {
        List<String> categories = getCategories();
        int length = categories.size();
        // Reads the categories extra; a missing extra gives no rows.
        String[][] categoryPairs = new String[length][2];
        for (int i = 0; i < categories.size(); i++) {
            String category = categories.get(i);
            String simpleName = categoryNames.getSimpleName(category);
            String title = categoryNames.getTitle(category);
            categoryPairs[i][0] = simpleName;
            categoryPairs[i][1] = title;
        }
        return categoryPairs;
    }

    private List<String> getCategories() {
        Intent intent = getIntent();
        List<String> categories = intent.getStringArrayListExtra("categories");
        return categories != null ? categories : new ArrayList<String>();
    }

    private StatFilter getStatFilter() {
        return getIntent().getParcelableExtra("statFilter");
    }

    private void setupContent() {
        Intent intent = getIntent();
        String category = intent.getStringExtra("categoryName");
        // Gives -1 when the category is not in the list, which ViewPager treats as page 0; with
        // categories a, b, c and category b it gives 1, opening the second page and entry.
        int selectedPosition = new ArrayList<>(getCategories()).indexOf(category);

        final Toolbar toolbar = getToolbar();
        // Cleared so the spinner added below stands in for the title.
        toolbar.setTitle(null);

        CategorySpinnerAdapter statsTypeAdapter = new CategorySpinnerAdapter(buildCategoryPairs());
        View view = View.inflate(this, R.layout.toolbar_spinner, null);
        categorySpinner = view.findViewById(R.id.spin_stat_type);
        categorySpinner.setOnItemSelectedListener(this);
        categorySpinner.setAdapter(statsTypeAdapter);
        categorySpinner.setBackgroundResource(0);

        PagerAdapter pagerAdapter = new CategoryPagerAdapter(getSupportFragmentManager(), this, getCategories());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(selectedPosition);
        categorySpinner.setSelection(selectedPosition);

        toolbar.addView(view);
    }

    /**
     * Writes the same extras as newIntent; change both together.
     */
    public static void start(Context context, String category, List<String> categories, int statsType, StatFilter statFilter) {
        Intent intent = new Intent(context, StatsCategoryActivity.class);
        intent.putExtra("categoryName", category);
        intent.putExtra("statsType", statsType);
        intent.putExtra("statFilter", statFilter);
        if (categories != null) {
            intent.putExtra("categories", new ArrayList<>(categories));
        }
        context.startActivity(intent);
    }

    @Override
    public Fragment createCategoryFragment(String category) {
        // A missing stats type counts as 1; only 3 picks the team fragment and any other value
        // picks the player one. The filter is read at creation, so pages built after
        // onFilterChanged get the new filter.
        int statsType = getIntent().getIntExtra("statsType", 1);
        Fragment categoryFragment;
        if (3 == statsType) {
            categoryFragment = StatsTeamsCategoryFragment.newInstance(statsType, category, getStatFilter());
        } else {
            categoryFragment = StatsPlayersCategoryFragment.newInstance(statsType, category, getStatFilter());
        }
        return categoryFragment;
    }

    @Override
    public void onFilterChanged(StatFilter newFilter) {
        StatFilter statFilter = getStatFilter();

        // newFilter must not be null, since equals is called on it; an equal filter changes
        // nothing, and a missing stored filter never equals a new one.
        if (!newFilter.equals(statFilter)) {
            Intent intent = getIntent();
            // Overwrites the extra on this activity's own intent, so getStatFilter and later
            // createCategoryFragment calls see the new filter.
            intent.putExtra("statFilter", newFilter);
            CategoryPagerAdapter adapter = (CategoryPagerAdapter) viewPager.getAdapter();
            if(adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stats_category);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        categorySpinner.setSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate has set the content view, so the pager and toolbar it configures
        // exist.
        setupContent();
        onAppBarSetup();
    }
}
