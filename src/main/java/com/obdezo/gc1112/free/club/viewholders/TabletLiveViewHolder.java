/*
 * Shows a live scoreboard on tablets, with a ViewPager and a TabLayout of dots that follow the
 * carousel. When the carousel presenter is created, the tab layout is tied to the pager, and a
 * pre-draw hook makes every tab ignore touches. The adapter is single- or multi-carousel depending
 * on a constructor flag. On each bind, both dot views are hidden in portrait and shown in
 * landscape.
 */
package com.obdezo.gc1112.free.club.viewholders;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.google.android.material.tabs.TabLayout;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.User;
import com.obdezo.core.model.clocks.ClockManager;
import com.obdezo.core.model.club.ShortContent;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.core.scores.ClockState;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.playoffs.intents.PlayoffIntentFactory;
import com.obdezo.gc1112.free.scores.adapters.CarouselAdapterFactory;
import com.obdezo.gc1112.free.scores.adapters.GameCarouselAdapter;
import com.obdezo.gc1112.free.scores.model.ScoreboardViewModel;
import com.obdezo.gc1112.free.scores.viewholders.CarouselPresenter;
import com.obdezo.gc1112.free.scores.views.CarouselHeaderRecyclerView;

import unnamed.ClubPageAnalyticsTracker;
import unnamed.ScoreboardTracker;
import unnamed.ConfigRepository;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.GameActionPage;
import unnamed.ImageLoader;
import unnamed.ScoreboardListView;

public class TabletLiveViewHolder extends ClubPageScoreboardViewHolderBase {

    /**
     * Picks the carousel adapter in createCarouselPresenter: true gives the single-carousel
     * adapter, false the multi-carousel one.
     */
    private final boolean singleCarousel;

    @BindView(R.id.tabletDotsViewPager)
    ViewPager tabletDotsViewPager;
    @BindView(R.id.tabletDotsTabLayout)
    TabLayout tabletDotsTabLayout;

    TabletLiveViewHolder(View itemView, ScoreboardListView scoreboard, int displayMode, ScoreboardConfig scoreboardConfig,
                         GameActionPage gameActionPage, int index, CarouselAdapterFactory carouselAdapterFactory,
                         GameCarouselAdapter.GameItemListener gameItemListener, ScoreboardTracker analyticsTracker, ClubPageAnalyticsTracker clubTracker,
                         boolean singleCarousel, ShortContent shortContent, String sourceName, CarouselPresenter.Factory carouselFactory,
                         PlayoffIntentFactory playoffIntents, StringProvider strings, ConfigRepository configRepository,
                         ImageLoader imageLoader, GameStateUtil gameColors, ClockState.Factory clockStateFactory, ClockManager clockManager,
                         Platform deviceType, User user) {
        super(itemView, scoreboard, displayMode, scoreboardConfig, gameActionPage,
                index, carouselAdapterFactory, gameItemListener, analyticsTracker, clubTracker, shortContent, sourceName,
                carouselFactory, playoffIntents, strings, configRepository, imageLoader, gameColors,
                clockStateFactory, clockManager, deviceType, user);
        // Stored after the super call, so anything the superclass constructor runs cannot yet see
        // it.
        this.singleCarousel = singleCarousel;
    }

    @Override
    public void bind(ScoreboardViewModel scoreboardViewModel) {
        super.bind(scoreboardViewModel);

        // Orientation is read on every bind, so a holder bound again after rotation picks up the
        // new layout rule.
        final boolean portrait = itemView.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        // Both lines give the same result: portrait hides the tab layout and the pager, and
        // landscape shows both.
        setVisibilityIfChanged(tabletDotsTabLayout, portrait ? View.GONE : View.VISIBLE);
        setVisibilityIfChanged(tabletDotsViewPager, !portrait ? View.VISIBLE : View.GONE);
    }

    @Override
    protected CarouselPresenter createCarouselPresenter(CarouselHeaderRecyclerView view, Platform deviceType) {
        // The tabs follow the pager's pages, and with the second argument true the tab layout
        // refreshes when the pager's adapter changes.
        tabletDotsTabLayout.setupWithViewPager(tabletDotsViewPager, true);

        // Runs before every draw of the tab layout, not once. Tabs created after setup therefore
        // also get the touch-blocking listener.
        tabletDotsTabLayout.getViewTreeObserver().addOnPreDrawListener(this::attachTabTouchListeners);

        GameCarouselAdapter adapter =
                singleCarousel ? carouselAdapterFactory.createSingleCarouselAdapter(carouselCallback) : carouselAdapterFactory.createMultiCarouselAdapter(carouselCallback);

        // The pager is handed to the presenter along with the adapter, so the dots follow the
        // carousel it drives.
        return carouselFactory.create(view, tabletDotsViewPager, true, adapter);
    }

    /**
     * Consumes every touch, so tapping a dot never switches pages; the dots only show the
     * position.
     */
    private static boolean onTabTouch(View view, MotionEvent motionEvent) {
        // consume touch event
        return true;
    }

    private boolean attachTabTouchListeners() {
        // Assumes the TabLayout's first child is a LinearLayout holding one view per tab. A
        // different first child makes this cast fail.
        LinearLayout tabStrip = (LinearLayout) tabletDotsTabLayout.getChildAt(0);

        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);

            //noinspection AndroidLintClickableViewAccessibility
            tabView.setOnTouchListener(TabletLiveViewHolder::onTabTouch);
        }

        // Returning true lets the pending draw go ahead.
        return true;
    }

    private void setVisibilityIfChanged(View view, int visibility) {
        // Calls setVisibility only when the value differs, so repeated binds with an unchanged
        // orientation leave the views alone.
        if (view.getVisibility() != visibility) view.setVisibility(visibility);
    }
}
