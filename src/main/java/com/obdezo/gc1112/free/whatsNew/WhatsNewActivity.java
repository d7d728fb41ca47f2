/*
 * A what's-new screen that shows pages from a loaded config. onCreate binds the views and hands
 * the lifecycle to the presenter, which loads the config and calls onConfigLoaded. With no pages
 * the screen closes. Otherwise it records the seen version and sets up the pager, and the next and
 * skip buttons then move through it or close it. The injected fields must be filled before
 * onCreate reaches the presenter.
 */
package com.obdezo.gc1112.free.whatsNew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.obdezo.core.model.whatsNew.WhatsNewConfig;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity;
import com.obdezo.gc1112.free.whatsNew.page.WhatsNewPagePresenter;

import javax.inject.Inject;

import unnamed.WhatsNewPageCreator;
import unnamed.WhatsNewPresenterContract;
import unnamed.WhatsNewViewContract;

public class WhatsNewActivity extends BaseActivity implements WhatsNewViewContract {

    @BindView(R.id.whats_new_progress)
    ProgressBar progressBar;

    @BindView(R.id.whats_new_pager)
    ViewPager viewPager;

    @BindView(R.id.whats_new_tabs)
    TabLayout tabLayout;

    @BindView(R.id.whats_new_next_button)
    Button nextButton;

    @BindView(R.id.whats_new_skip_button)
    View skipButton;

    @Inject
    WhatsNewPageCreator pageCreator;

    @Inject
    WhatsNewPagePresenter pagerAdapter;

    @Inject
    WhatsNewPresenterContract presenter;

    public static Intent createIntent(final Context context) {
        return new Intent(context, WhatsNewActivity.class);
    }

    private void setupPages(final WhatsNewConfig config) {
        pagerAdapter.setConfig(config);

        // The offscreen limit equals the page count, so all pages stay alive. With 3 pages the
        // limit is 3 and no page is rebuilt while swiping.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);

        // With a single page there is nothing to step through, so the tabs and skip are hidden and
        // the next button gets the single-page text.
        if (pagerAdapter.getCount() < 2) {
            tabLayout.setVisibility(View.GONE);
            skipButton.setVisibility(View.GONE);
            nextButton.setText(getResources().getString(R.string.whats_new_single_page));
        }

        tabLayout.setupWithViewPager(viewPager, true);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // The last index is count minus one. With 3 pages, position 2 hides skip and shows
                // the last-page text, while positions 0 and 1 show skip again.
                final boolean lastPage = position == pagerAdapter.getCount() - 1;
                skipButton.setVisibility(lastPage ? View.GONE : View.VISIBLE);
                nextButton.setText(getResources().getString(lastPage ? R.string.whats_new_last_page : R.string.whats_new_next_page));
            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }
        });
    }

    @Override
    public void onConfigLoaded(final WhatsNewConfig config) {
        progressBar.setVisibility(View.GONE);

        // createPages is used here only to test for emptiness. The adapter builds its pages from
        // the same config in setupPages.
        if (pageCreator.createPages(config).isEmpty()) {
            close();
        } else {
            // The version is stored only when at least one page will be shown.
            presenter.saveSeenVersion();
            setupPages(config);
        }
    }

    @Override
    @OnClick(R.id.whats_new_skip_button)
    public void close() {
        finish();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.whats_new_activity);

        // Views must be bound before the presenter starts, since its callbacks touch progressBar
        // and the pager.
        ButterKnife.bind(this);

        presenter.bindLifecycle(getLifecycle());
    }

    @OnClick(R.id.whats_new_next_button)
    void onNextButtonClicked() {
        // With 3 pages, a click on page 1 animates to page 2, and a click on page 2 closes the
        // screen.
        if (viewPager.getCurrentItem() == pagerAdapter.getCount() - 1) {
            close();
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        }
    }

    @Override
    protected float getWidthRatio() {
        return 1;
    }
}
