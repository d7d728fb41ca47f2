/*
 * Tablet form of the scoreboard list that lays items out in a grid whose column count comes from
 * the scoreboard_columns resource. newInstance packs the date, view type and refresh flag into the
 * fragment arguments.
 */
package com.obdezo.gc1112.free.scores.viewcontrollers;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdezo.gc1112.free.R;
import org.joda.time.LocalDate;

import com.obdezo.gc1112.free.scores.adapters.ScoreboardPagerAdapter;

public class ScoreboardTabletListFragment extends ScoreboardListFragment {

    public static ScoreboardListFragment newInstance(LocalDate date,
            ScoreboardPagerAdapter.ViewType scoreboardViewType, boolean isFirstDayOfGamecast) {
        Bundle args = new Bundle();
        args.putSerializable("DATE", date);
        // The view type is stored as an Integer, not the enum: 1 for CardView, 0 for any other
        // value including null.
        args.putSerializable("VIEW_TYPE",
                ScoreboardPagerAdapter.ViewType.CardView == scoreboardViewType ? 1 : 0);
        args.putBoolean("REFRESH", isFirstDayOfGamecast);
        ScoreboardListFragment fragment = new ScoreboardTabletListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),
                getResources().getInteger(R.integer.scoreboard_columns));
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items flagged by the adapter take the whole row
                if (adapter.isFullSpanItem(position)) {
                    return getResources().getInteger(R.integer.scoreboard_columns);
                }
                // Every other item fills one column, so with three columns three ordinary items
                // share a row.
                return 1;
            }
        });
        return layoutManager;
    }

}
