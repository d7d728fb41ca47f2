/*
 * Shared base for horizontally scrolling media sections. It inflates wch_page_media_fragment and,
 * after the base sets the title and more button, gives the recycler a horizontal
 * LinearLayoutManager. Subclasses attach their adapter and may insert an ad at the top of
 * rootLinearLayout in onResume, which runs after onActivityCreated, so the layout manager is
 * already in place.
 */
package com.obdezo.gc1112.free.wch.viewcontrollers.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.obdezo.core.model.club.pageSections.ClubPageSection;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.SnapRecyclerView;

public abstract class WchPageMediaFragment<T extends ClubPageSection> extends WchPageContentFragment<T> {
    @BindView(R.id.teamMediaRecyclerView)
    SnapRecyclerView teamMediaRecyclerView;

    @BindView(R.id.rootLinearLayout)
    LinearLayout rootLinearLayout;

    protected LinearLayoutManager layoutManager;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.createContentView(inflater, container, savedInstanceState, R.layout.wch_page_media_fragment);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A fresh manager each time, since a recreated view brings a new recycler that needs its
        // own; false keeps the items in normal order.
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false);

        teamMediaRecyclerView.setLayoutManager(layoutManager);
    }
}
