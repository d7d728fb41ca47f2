package com.obdezo.gc1112.free.scores.adapters;

import android.content.res.Resources;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.video.interactors.VideoPlaybackInteractor;

import unnamed.ScoresAnalyticsTracker;
import unnamed.CategoryNames;
import unnamed.TeamColorProvider;

/**
 * A game carousel of cards of one width: the single carousel (one wide card at a time, its first
 * card set off by the extra padding) or the multi carousel (several narrower cards side by side).
 * The card width is each carousel's own hook (getBaseItemWidth): the base class reads it in its
 * constructor, before a field of this class would be set.
 */
abstract class FixedWidthGameCarouselAdapter extends GameCarouselAdapter {

    private final int visibleItemCount;

    FixedWidthGameCarouselAdapter(int visibleItemCount, Resources resources, StringProvider strings,
                                  ScoresAnalyticsTracker analytics, VideoPlaybackInteractor videoInteractor, Platform deviceType,
                                  CategoryNames statsProvider, TeamColorProvider logoResolver, GameItemListener listener,
                                  User user, CompanionBridge companionBridge) {
        super(resources, strings, analytics, videoInteractor, deviceType, statsProvider, logoResolver, listener, user, companionBridge);
        this.visibleItemCount = visibleItemCount;
    }

    @Override
    protected int getBaseItemSpacing(Resources resources) {
        return resources.getDimensionPixelSize(R.dimen.game_carousel_item_spacing);
    }

    @Override
    protected int getLeaderLayoutRes() {
        return R.layout.game_carousel_leader_item;
    }

    @Override
    protected int getMediaLayoutRes() {
        return R.layout.game_carousel_media_item;
    }

    @Override
    protected int getEditorialLayoutRes() {
        return R.layout.game_carousel_editorial_item;
    }

    @Override
    protected int getRecapLayoutRes() {
        return R.layout.game_carousel_recap_item;
    }

    @Override
    protected int getScoringLayoutRes() {
        return R.layout.game_carousel_scoring_item;
    }

    @Override
    public int getVisibleItemCount() {
        return visibleItemCount;
    }

    @Override
    protected boolean shouldAddExtraPadding() {
        return visibleItemCount == 1;
    }
}
