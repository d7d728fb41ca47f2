/*
 * Holds the shared services a game carousel needs, injected once, and combines them with a
 * caller's click listener in a new FixedWidthGameCarouselAdapter on each call. The two create
 * methods differ only in the visible item count (1 or 3) and in the dimension resource that sets
 * each card's width. Resources are read from the stored context each time an adapter is made, and
 * every call returns a separate adapter.
 */
package com.obdezo.gc1112.free.scores.adapters;

import android.content.Context;
import android.content.res.Resources;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.video.interactors.VideoPlaybackInteractor;

import javax.inject.Inject;

import unnamed.ScoresAnalyticsTracker;
import unnamed.CategoryNames;
import unnamed.TeamColorProvider;

/**
 * Makes a row's game carousel adapter: the single carousel (one wide card at a time) or the multi
 * carousel (several narrower cards side by side), each handing clicks to the given listener.
 */
public class CarouselAdapterFactory {

    /**
     * Used only to fetch Resources when an adapter is made, not kept in any adapter directly.
     */
    private final Context context;
    private final StringProvider strings;
    private final ScoresAnalyticsTracker analytics;
    private final VideoPlaybackInteractor videoInteractor;
    private final Platform deviceType;
    private final CategoryNames statsProvider;
    private final TeamColorProvider logoResolver;
    private final User user;
    private final CompanionBridge companionBridge;

    /**
     * Stores all nine dependencies unchanged. Only the listener varies between adapters from the
     * same factory.
     */
    @Inject
    public CarouselAdapterFactory(Context context, StringProvider strings, ScoresAnalyticsTracker analytics,
                                  VideoPlaybackInteractor videoInteractor, Platform deviceType, CategoryNames statsProvider,
                                  TeamColorProvider logoResolver, User user, CompanionBridge companionBridge) {
        this.context = context;
        this.strings = strings;
        this.analytics = analytics;
        this.videoInteractor = videoInteractor;
        this.deviceType = deviceType;
        this.statsProvider = statsProvider;
        this.logoResolver = logoResolver;
        this.user = user;
        this.companionBridge = companionBridge;
    }

    /**
     * With a visible count of 1, the fixed-width adapter's shouldAddExtraPadding returns true.
     * This is the only variant with the extra padding.
     */
    public GameCarouselAdapter createSingleCarouselAdapter(GameCarouselAdapter.GameItemListener listener) {
        return new FixedWidthGameCarouselAdapter(1, context.getResources(),
                strings, analytics, videoInteractor, deviceType, statsProvider, logoResolver, listener, user, companionBridge) {
            // Overridden inline so each variant supplies its own width. getDimensionPixelSize
            // turns the dimension into whole pixels, rounding to an integer size.
            @Override
            protected int getBaseItemWidth(Resources resources) {
                return resources.getDimensionPixelSize(R.dimen.game_carousel_single_item_width);
            }
        };
    }

    /**
     * A visible count of 3 also drives the carousel's dots pager. With 7 items it has (7 + 3 - 1)
     * / 3 = 3 pages, and scrolling to item 4 selects page 4 / 3 = 1.
     */
    public GameCarouselAdapter createMultiCarouselAdapter(GameCarouselAdapter.GameItemListener listener) {
        return new FixedWidthGameCarouselAdapter(3, context.getResources(),
                strings, analytics, videoInteractor, deviceType, statsProvider, logoResolver, listener, user, companionBridge) {
            // Same hook as the single variant, but it reads the multi width, so three cards of
            // this size sit side by side.
            @Override
            protected int getBaseItemWidth(Resources resources) {
                return resources.getDimensionPixelSize(R.dimen.game_carousel_multi_item_width);
            }
        };
    }
}
