/*
 * Base for club page sections that list media in a RecyclerView inflated from
 * club_page_media_fragment, typed by the section class it shows. After the parent's onViewCreated,
 * the list is configured according to the inherited deviceType. On phones it scrolls horizontally
 * with horizontal spacing; on any other platform it uses a vertical
 * NonScrollingLinearLayoutManager with a negative item spacing.
 */
package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdezo.core.club.interactors.ClubInteractor;
import com.obdezo.core.model.club.pageSections.ClubPageSection;
import com.obdezo.gc1112.free.R;
import unnamed.DisplayUtils;
import com.obdezo.gc1112.free.club.adapters.NonScrollingLinearLayoutManager;

import javax.inject.Inject;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.SpacingItemDecoration;
import unnamed.HorizontalSpacingDecoration;

public abstract class ClubPageMediaFragment<T extends ClubPageSection> extends ClubPageContentFragment<T> {

    @Inject ClubInteractor clubInteractor;

    @BindView(R.id.club_media_list) RecyclerView recyclerView;
    @BindView(R.id.club_media_ad_container) LinearLayout adContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.createContentView(inflater, container, savedInstanceState, R.layout.club_page_media_fragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecycler();
    }

    /**
     * Runs on every view creation against the new RecyclerView, so each view instance gets one
     * decoration.
     */
    protected void setupRecycler() {
        recyclerView.setLayoutManager(createLayoutManager());
        if (deviceType == Platform.Phone) {
            recyclerView.addItemDecoration(new HorizontalSpacingDecoration(getContext(), 0));
        } else {
            // A negative spacing of -11dp is passed on to SpacingItemDecoration.
            int spacingInPixels = DisplayUtils.dpToPx(getContext(), -11);
            recyclerView.addItemDecoration(new SpacingItemDecoration(spacingInPixels, true));
        }
    }

    /**
     * Uses the same platform check as setupRecycler, so orientation and spacing always match.
     */
    private LinearLayoutManager createLayoutManager() {
        if(deviceType == Platform.Phone) {
            return new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        } else {
            return new NonScrollingLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        }
    }
}
